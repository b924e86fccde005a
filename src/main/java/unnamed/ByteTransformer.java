package unnamed;

/**
 * Encodes and decodes byte arrays.
 */
public interface ByteTransformer {
    /**
     * Both directions may throw any exception, so callers must catch or declare Exception.
     */
    byte[] decode(byte[] data) throws Exception;

    byte[] encode(byte[] data) throws Exception;
}
