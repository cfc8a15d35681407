/*
 * Builds a model in which a continuous Temperature is the input of a three-valued Class. It fills
 * a discretize function for Class with two bounds and one value per interval, evaluates sample
 * temperatures, prints the function's text and saved lines, and parses a value from text.
 */
import JalriTix.DexiAttribute;
import JalriTix.DexiContinuousScale;
import JalriTix.DexiDiscreteScale;
import JalriTix.DexiDiscretizeFunction;
import JalriTix.DexiSettings;
import JalriTix.DexiValue;

/**
 * Discretizes a continuous temperature into the classes low, medium and high. Run after the build:
 * java -cp target/classes examples/DiscretizeExample.java
 */
public class DiscretizeExample {
	public static void main(String[] args) {
		DexiAttribute lTemp = new DexiAttribute("Temperature");
		lTemp.setScale(new DexiContinuousScale());
		DexiAttribute lClass = new DexiAttribute("Class");
		lClass.setScale(new DexiDiscreteScale("low", "medium", "high"));
		lClass.AddInput(lTemp);

		DexiDiscretizeFunction lFunct = new DexiDiscretizeFunction(lClass);
		lFunct.AddBound(10.0, 0);
		lFunct.AddBound(25.0, 1);
		lFunct.SetIntervalVal(0, 0, true);
		lFunct.SetIntervalVal(1, 1, true);
		lFunct.SetIntervalVal(2, 2, true);

		// 5.0 falls below the first bound and 30.0 above the second, while 10.0 lies exactly on
		// the first bound, so that bound's association decides its interval.
		for (double lTemperature : new double[] { 5.0, 10.0, 30.0 }) {
			DexiValue lValue = lFunct.Evaluate(new double[] { lTemperature });
			System.out.println("f(" + lTemperature + ") = " + DexiValue.ToString(lValue, true, -1));
		}
		System.out.println(lFunct.getFunctString());
		for (String lLine : lFunct.SaveToStringList(new DexiSettings())) {
			System.out.println(lLine);
		}
		DexiValue lParsed = DexiValue.FromString("{0;2}", true);
		System.out.println("parsed: " + DexiValue.ToString(lParsed, true, -1));
	}
}
