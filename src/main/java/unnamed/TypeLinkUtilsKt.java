/*
 * Helpers over ExpectedType that unwrap the type once and test what comes out. Stability checks go
 * through StableDescriptor, while link tests and forward or backward resolution go through
 * LinkedType. When the unwrapped value is not of the needed type, or the value asked of it is
 * null, each function falls back to null, false or the receiver itself.
 */
package unnamed;

public final class TypeLinkUtilsKt {

    /**
     * Returns the unwrapped type as a {@link StableDescriptor} if it is one and is stable,
     * otherwise {@code null}.
     */
    @org.jetbrains.annotations.Nullable
    public static final StableDescriptor findStableDescriptor(ExpectedType $this$findStableDescriptor) {
        UnwrappedType uType$iv;
        // Any unwrapped value that is not a StableDescriptor becomes null, so the cast below never
        // fails.
        UnwrappedType unwrappedType = $this$findStableDescriptor.unwrap();
        if (!(unwrappedType instanceof StableDescriptor)) {
            uType$iv = null;
        } else {
            uType$iv = unwrappedType;
        }
        StableDescriptor descriptor = (StableDescriptor) uType$iv;
        if (descriptor != null) {
            StableDescriptor typeDeclaration = descriptor;
            // An unstable descriptor yields null, the same as a non-descriptor, so callers cannot
            // tell the two apart.
            return typeDeclaration.isStable() ? typeDeclaration : null;
        }
        return null;
    }

    /**
     * Determines if the unwrapped type is a stable {@link StableDescriptor}.
     */
    public static final boolean isStableDescriptor(ExpectedType $this$isStableDescriptor) {
        boolean uFalse$iv;
        // Uses the same unwrap and type test as findStableDescriptor, so this is true exactly when
        // that would return non-null.
        UnwrappedType unwrappedType = $this$isStableDescriptor.unwrap();
        if (!(unwrappedType instanceof StableDescriptor)) {
            unwrappedType = null;
        }
        StableDescriptor it = (StableDescriptor)unwrappedType;
        if (it == null) {
            uFalse$iv = false;
        } else {
            uFalse$iv = it.isStable();
        }
        return uFalse$iv;
    }

    /**
     * Determines if either of the two given types is linked to the other.
     * @see LinkedType#isLinkedTo
     */
    public static final boolean haveMatchingLinks(ExpectedType $this$haveMatchingLinks, ExpectedType other) {
        boolean uTrue$iv;
        LinkedType linkedType;
        ExpectedType expectedType = $this$haveMatchingLinks;

        UnwrappedType unwrappedType = expectedType.unwrap();
        if (unwrappedType instanceof LinkedType) {
            linkedType = (LinkedType)unwrappedType;
        } else {
            linkedType = null;
        }
        LinkedType receiverLink = linkedType;
        // The receiver's link is tried first, and other's link only if that fails; isLinkedTo gets
        // the original ExpectedType, not its unwrapped form. Example: receiver not linked but
        // other linked to receiver gives true, and neither being a LinkedType gives false.
        if (receiverLink != null ? !receiverLink.isLinkedTo(other) : true) {
            unwrappedType = other.unwrap();
            if (unwrappedType instanceof LinkedType) {
                linkedType = (LinkedType)unwrappedType;
            } else {
                linkedType = null;
            }
            LinkedType otherLink = linkedType;
            if (otherLink != null ? !otherLink.isLinkedTo(expectedType) : true) {
                uTrue$iv = false;
            } else {
                uTrue$iv = true;
            }
        } else {
            uTrue$iv = true;
        }
        return uTrue$iv;
    }

    /**
     * Returns the forward type of a linked type, or the type itself.
     * @see LinkedType#getForwardType
     */
    public static final ExpectedType unwrapForward(ExpectedType $this$unwrapForward) {
        ExpectedType expectedType;
        LinkedType linkedType;
        UnwrappedType unwrappedType = $this$unwrapForward.unwrap();
        if (unwrappedType instanceof LinkedType) {
            linkedType = (LinkedType)unwrappedType;
        } else {
            linkedType = null;
        }
        LinkedType linked = linkedType;
        // The receiver comes back unchanged unless it unwraps to a LinkedType whose getForwardType
        // is non-null.
        if (linked != null && (expectedType = linked.getForwardType()) != null) {
            ExpectedType it = expectedType;
            return it != null ? it : $this$unwrapForward;
        }
        return $this$unwrapForward;
    }

    /**
     * Returns the backward type of a linked type, or the type itself.
     * @see LinkedType#getBackwardType
     */
    public static final ExpectedType unwrapBackward(ExpectedType $this$unwrapBackward) {
        ExpectedType expectedType;
        LinkedType linkedType;
        UnwrappedType unwrappedType = $this$unwrapBackward.unwrap();
        if (unwrappedType instanceof LinkedType) {
            linkedType = (LinkedType)unwrappedType;
        } else {
            linkedType = null;
        }
        LinkedType linked = linkedType;
        // Mirror of unwrapForward using getBackwardType.
        if (linked != null && (expectedType = linked.getBackwardType()) != null) {
            ExpectedType it = expectedType;
            return it != null ? it : $this$unwrapBackward;
        }
        return $this$unwrapBackward;
    }
}
