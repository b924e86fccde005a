/*
 * Parses a response body's byte stream with LoganSquare into the target type fixed at
 * construction. A plain class is parsed directly, a parameterized type goes through
 * parseParameterizedType, and any other type yields null. The body is closed in every case, even
 * when parsing throws.
 */
package unnamed;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public final class LoganSquareConverter implements Converter<ResponseBody, Object> {
    public final Type type;

    public LoganSquareConverter(Type type) {
        this.type = type;
    }

    @Override
    public Object convert(ResponseBody responseBody) throws IOException {
        try {
            InputStream stream = responseBody.byteStream();
            return type instanceof Class
                    ? LoganSquare.parse(stream, (Class<Object>) type)
                    : type instanceof ParameterizedType ? parseParameterizedType(stream) : null;
        } finally {
            responseBody.close();
        }
    }

    private Object parseParameterizedType(InputStream in) throws IOException {
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type[] types = parameterizedType.getActualTypeArguments();
        Type boundedType = types[0];
        Type mapOrListType = parameterizedType.getRawType();
        if (mapOrListType == Map.class) {
            // For Map the second type argument is the value type; for example, Map<String, User>
            // parses its values as User.
            return LoganSquare.parseMap(in, (Class<Object>) types[1]);
        } else if (mapOrListType == List.class) {
            // For List the first type argument is the element type, so List<User> parses each
            // entry as User.
            return LoganSquare.parseList(in, (Class<Object>) boundedType);
        } else {
            // Other generic types, for example Wrapper<User>, are wrapped with ConverterUtils and
            // passed to LoganSquare's generic parse.
            return LoganSquare.parse(in, ConverterUtils.parameterizedTypeOf(type));
        }
    }
}
