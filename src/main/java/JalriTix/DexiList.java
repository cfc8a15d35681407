package JalriTix;

import java.util.ArrayList;

/**
 * A typed list of model items.
 */
public class DexiList<T> extends ArrayList<T> {
	
	public DexiList() {
	}
	
}
