package TorvaRa;

/**
 * Maps a report macro key to its text.
 */
public interface RptMacroMapper {
	String Invoke(String aKey);
}
