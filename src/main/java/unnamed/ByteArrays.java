package unnamed;

/**
 * Static helpers for comparing and hashing byte arrays.
 */
public final class ByteArrays {

	/**
	 * Tests two byte arrays for equal length and content. The same reference
	 * (including two nulls) is equal; a single null is not.
	 * 
	 * @param a
	 *            an array to compare
	 * @param b
	 *            another array to compare
	 * @return whether the two byte arrays hold the same bytes
	 */
	public static boolean arraysEqual(byte[] a, byte[] b) {
		if (a == b) {
			return true;
		}
		boolean error = (a == null) || (b == null);
		if (!error) {
			if (a.length != b.length) {
				return false;
			} else {
				boolean equal = true;
				for (int k = 0; k != a.length; k++) {
					if (a[k] != b[k]) {
						equal = false;
						break;
					}
				}
				return equal;
			}
		}
		return false;
	}

	/**
	 * Returns an integer hash of the byte array which differs based on
	 * the order of the bytes.
	 *
	 * @param bytes Array of bytes to hash.
	 * @return The hash, or 0 for a null array.
	 */
	public static int arrayHash(byte[] bytes) {
		if (bytes == null)
			return 0;
		int h = bytes.length+1;
		for (int i = bytes.length-1; i >= 0; --i) {
			h = 257 * h ^ bytes[i];
		}
		return h;
	}

}
