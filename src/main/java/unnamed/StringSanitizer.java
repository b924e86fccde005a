package unnamed;

public class StringSanitizer {
	
	/**
	 * Removes all control chars from the message.
	 * 
	 * @param message the text to clean, may be null
	 * @return the text without control chars, or null for null input
	 */
	public synchronized static String removeControlChars(final String message) {

		String filtered = null;
		
	    if (message != null) {
	    	
	        // \p{Cntrl} covers only ASCII control chars 0 to 31 and 127; other Unicode control
	        // characters are kept.
	        filtered = message.replaceAll("\\p{Cntrl}", "");

	    }

	    return filtered;

	}

}
