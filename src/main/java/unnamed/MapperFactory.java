/*
 * A singleton Provider whose get builds a new Mapper on every call rather than reusing one.
 */
package unnamed;

import javax.inject.Provider;

public final class MapperFactory implements Provider {
    public static final MapperFactory INSTANCE = new MapperFactory();

    public static MapperFactory getInstance() {
        return INSTANCE;
    }

    public static Mapper newInstance() {
        return new Mapper();
    }

    @Override
    public Mapper get() {
        return newInstance();
    }
}
