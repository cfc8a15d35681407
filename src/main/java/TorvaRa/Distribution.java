package TorvaRa;

/**
 * Distr[i] is the membership of value Base + i.
 */
public class Distribution {
	public int Base;
	public double[] Distr = new double[0];

	/**
	 * The memberships are copied, so the clone is independent.
	 */
	@Override
	public Distribution clone() {
		Distribution Result = new Distribution();
		Result.Base = Base;
		Result.Distr = (Distr == null ? null : Distr.clone());
		return Result;
	}
}
