package unnamed;

/**
 * An abstract type for representing bytes
 */
public interface ByteSequence
{
    /**
     * Returns the size of the byte sequence.
     * 
     * @return the number of bytes present.
     */
    int size();

    /**
     * Return the byte at the specified byte offset.
     * 
     * @param index zero based position of the byte to retrieve.
     * @return the byte found at position index.
     */
    byte byteAt(
        int index);
}
