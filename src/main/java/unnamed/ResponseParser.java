/*
 * Reads an InputStream into a Response4, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseParser {
    Response4 parse(InputStream inputStream) throws IOException;
}
