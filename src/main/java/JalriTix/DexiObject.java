/*
 * Holds a name and a description that subclasses pass up or set later; both start null when the
 * no-argument constructor is used.
 */
package JalriTix;

/**
 * Base of the named model objects: a name and a description.
 */
public class DexiObject {
	String fName;
	String fDescription;
	
	public DexiObject() {
	}
	
	public DexiObject(String aName, String aDescription) {
		fName = aName;
		fDescription = aDescription;
	}
	
	public String getName() {
		return fName;
	}
	
	public void setName(String aName) {
		fName = aName;
	}
	
	public String getDescription() {
		return fDescription;
	}
	
	public void setDescription(String aDescription) {
		fDescription = aDescription;
	}
	
	public DexiObject.MetaClass GetMetaClass() {
		// Every instance returns the one shared MetaClass.Instance unless a subclass overrides
		// this.
		return DexiObject.MetaClass.Instance;
	}
	
	public static class MetaClass {
		public static final DexiObject.MetaClass Instance = new DexiObject.MetaClass();
		
		protected MetaClass() {
		}
		
		public Class ActualType() {
			return DexiObject.class;
		}
	}
	
}
