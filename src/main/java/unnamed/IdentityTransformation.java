/*
 * A transformation that returns its input resource unchanged. One shared instance is cast to any
 * type parameter, which works because transform only passes the resource back.
 */
package unnamed;

public class IdentityTransformation<Z> implements ResourceTransformation<Z, Z> {
    public static final IdentityTransformation<?> identity = new IdentityTransformation<>();

    public static <Z> ResourceTransformation<Z, Z> getIdentity() {
        return (ResourceTransformation<Z, Z>) identity;
    }

    @Override
    public LoadedResource<Z> transform(LoadedResource<Z> resource, LoadOptions options) {
        return resource;
    }
}
