/*
 * Turns a call that yields R into a value of type T. A Factory inspects a method's return type and
 * annotations and returns an adapter, or null when it cannot handle that type; its static helpers
 * delegate to TypeUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface CallAdapter<R, T> {
    Type getResponseType();

    T adapt(CancellableSource<R> call);

    public abstract static class Factory {
        public abstract @Nullable
        CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, ServiceCreator serviceCreator);

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
