package TorvaRa;

import java.util.ArrayList;

/**
 * An object whose state can be saved and restored for undo.
 */
public interface IUndoable {
	void CollectUndoableObjects(ArrayList<IUndoable> aList);
	boolean EqualStateAs(IUndoable aObj);
	/**
	 * An independent snapshot of the state.
	 */
	IUndoable GetUndoState();
	void SetUndoState(IUndoable aState);
}
