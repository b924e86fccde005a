/*
 * Attaches a delegate expected type to an unwrapped type and reads it back. Only
 * FlexibleTypeMarker values carry a delegate; wrapWithDelegateOf copies a proxy's delegate onto a
 * type, and unwrapOrSelf returns the delegate or, lacking one, the type itself.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WrapperUtilsKt {
    public static final UnwrappedType wrapWith(UnwrappedType type, ExpectedType delegate) {
        if (delegate == null) {
            return type;
        }
        if (type instanceof SimpleType) {
            return new DelegatingSimpleType((SimpleType) type, delegate);
        }
        if (type instanceof FlexibleType) {
            return new DelegatingFlexibleType((FlexibleType) type, delegate);
        }
        // A type that is neither simple nor flexible throws, but only when a delegate is present.
        throw new NoWhenBranchMatchedException();
    }

    public static final ExpectedType extractDelegate(ExpectedType type) {
        if (type instanceof FlexibleTypeMarker) {
            return ((FlexibleTypeMarker) type).getDelegate();
        }
        return null;
    }

    public static final UnwrappedType wrapWithDelegateOf(UnwrappedType type, ExpectedType proxy) {
        return wrapWith(type, extractDelegate(proxy));
    }

    public static final ExpectedType unwrapOrSelf(ExpectedType type) {
        ExpectedType delegate = extractDelegate(type);
        return delegate != null ? delegate : type;
    }
}
