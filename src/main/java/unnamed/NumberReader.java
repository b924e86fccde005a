/*
 * Reads one Number from a JsonParser3 and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
    public Number readNumber(JsonParser3 parser) throws IOException;
}
