/*
 * Serializer that does nothing. stringify returns an empty string, both write methods leave their
 * writer or stream untouched, and both read methods return null. One shared instance is exposed
 * through INSTANCE and getInstance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public final class NullSerializer implements Serializer {
    public static final NullSerializer INSTANCE = new NullSerializer();

    public static NullSerializer getInstance() {
        return INSTANCE;
    }

    @Override
    public String stringify(Map<String, Object> map) throws Exception {
        return "";
    }

    @Override
    public <T> void write(T t, Writer writer) throws IOException {
    }

    @Override
    public void writeTo(Response4 response, OutputStream outputStream) throws Exception {
    }

    @Override
    public <T> T read(Reader reader, Class<T> cls) {
        return null;
    }

    @Override
    public Response4 readTree(InputStream inputStream) {
        return null;
    }
}
