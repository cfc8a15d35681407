package JalriTix;

/**
 * An interval bound. Association 0: the bound belongs to the interval below it; 1: to the one
 * above it.
 */
public class DexiBound {
	double fBound;
	int fAssociation;
	
	public DexiBound(double aBound, int aAssociation) {
		fBound = aBound;
		fAssociation = aAssociation;
	}
	
	public double getBound() {
		return fBound;
	}
	
	public void setBound(double aBound) {
		fBound = aBound;
	}
	
	public int getAssociation() {
		return fAssociation;
	}
	
	public void setAssociation(int aAssociation) {
		fAssociation = aAssociation;
	}
	
	public DexiBound Copy() {
		return new DexiBound(fBound, fAssociation);
	}
	
	public boolean EqualTo(DexiBound aBound) {
		boolean Result = false;
		Result = (fBound == aBound.getBound()) && (fAssociation == aBound.getAssociation());
		return Result;
	}
	
}
