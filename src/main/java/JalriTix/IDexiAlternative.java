package JalriTix;

/**
 * A decision alternative: a name, a description and a value for each attribute.
 */
public interface IDexiAlternative {
	String getName();
	
	String getDescription();
	
	DexiValue getValue(DexiAttribute aAtt);
	
	void setValue(DexiAttribute aAtt, DexiValue aValue);
}
