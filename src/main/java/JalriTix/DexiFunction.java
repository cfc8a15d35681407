package JalriTix;

import TorvaRa.IUndoable;

import java.util.ArrayList;

/**
 * Base of the functions that give an attribute's value from the values of its inputs.
 */
public abstract class DexiFunction extends DexiObject implements IUndoable {
	DexiAttribute fAttribute;
	
	public DexiFunction(DexiAttribute aAtt) {
		super();
		fAttribute = aAtt;
	}
	
	public DexiAttribute getAttribute() {
		return fAttribute;
	}
	
	public void setAttribute(DexiAttribute aAtt) {
		fAttribute = aAtt;
	}
	
	public abstract int getCount();
	
	public abstract int getClassCount(int aClass);
	
	public abstract Object CopyFunction();
	
	/**
	 * The attribute's input count, 0 without an attribute.
	 */
	public int getArgCount() {
		int Result = 0;
		Result = (fAttribute == null) ? 0 : fAttribute.getInpCount();
		return Result;
	}
	
	/**
	 * The output scale's value count, -1 without an attribute or scale.
	 */
	public int getOutValCount() {
		int Result = 0;
		Result = (fAttribute == null ? null : fAttribute.getScale()) == null ? -1 : fAttribute.getScale().getCount();
		return Result;
	}
	
	/**
	 * Compares two output values as distributions (method 3), which every integer kind has.
	 */
	public int CompareValues(DexiValue aValue1, DexiValue aValue2) {
		int Result = 0;
		Result = DexiValue.CompareValues(aValue1, aValue2, 3);
		return Result;
	}
	
	/**
	 * The class count of each output value, joined by ';'.
	 */
	public String getFunctClassDistr() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0, _to = getOutValCount() - 1; i <= _to; i++) {
			if (i > 0) {
				sb.append(';');
			}
			sb.append(getClassCount(i));
		}
		return sb.toString();
	}
	
	/**
	 * True when the output scale and every input scale are ordered.
	 */
	public boolean CanUseWeights() {
		boolean Result = false;
		Result = fAttribute.getScale() != null ? fAttribute.getScale().getIsOrdered() : false;
		for (int i = 0, _to = getArgCount() - 1; Result && i <= _to; i++) {
			DexiScale lScale = fAttribute.getInputs(i).getScale();
			Result = lScale != null ? lScale.getIsOrdered() : false;
		}
		return Result;
	}
	
	public void Clear() {
	}
	
	public boolean CanAssignFunction(DexiFunction aFnc) {
		boolean Result = false;
		Result = aFnc != null;
		return Result;
	}
	
	public void AssignFunction(DexiFunction aFnc) {
		setName(aFnc.getName());
		setDescription(aFnc.getDescription());
	}
	
	public void CollectUndoableObjects(ArrayList<IUndoable> aList) {
	}
	
	public boolean EqualStateAs(IUndoable aObj) {
		boolean Result = false;
		if (!(aObj instanceof DexiFunction)) {
			return Result;
		}
		DexiFunction lFnc = (DexiFunction) aObj;
		Result = RemObjects.Elements.RTL.String.op_Equality(getName(), lFnc.getName()) && RemObjects.Elements.RTL.String.op_Equality(getDescription(), lFnc.getDescription());
		return Result;
	}
	
	public IUndoable GetUndoState() {
		IUndoable Result = null;
		Result = (IUndoable) CopyFunction();
		return Result;
	}
	
	public void SetUndoState(IUndoable aState) {
		AssignFunction((DexiFunction) aState);
	}
	
	public static class MetaClass extends DexiObject.MetaClass {
		
		protected MetaClass() {
		}
	}
	
}
