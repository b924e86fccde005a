/*
 * Value type wrapping a single string that identifies a class member. equals and hashCode depend
 * only on that string. The Companion builds the string from a name and a descriptor: methods join
 * them directly, fields put "#" between them, and withIndex appends "@" and a number.
 * fromMemberSignature chooses between the method and field forms by subtype, and fromProto first
 * resolves both parts through a NameResolver.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MemberSignature {
    public final String signature;

    @Override
    public boolean equals(Object other) {
        if ((this != other)) {
            if (other instanceof MemberSignature) {
                if (Equality.areEqual(signature, ((MemberSignature) other).signature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getSignature() {
        return signature;
    }

    @Override
    public int hashCode() {
        String value = signature;
        // A null signature hashes to 0, the same as the case that equals treats as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + signature + ")";
    }

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    /**
     * The marker argument is ignored, and construction is the same as with the one-argument form.
     */
    public MemberSignature(String signature, ConstructorMarker marker) {
        this(signature);
    }

    /**
     * Single shared factory instance. All the building methods live on it.
     */
    public static final MemberSignature.Companion Companion = new MemberSignature.Companion(null);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final MemberSignature fromMemberSignature(JvmMemberSignature jvmMemberSignature) {
            MemberSignature result;
            if (jvmMemberSignature instanceof JvmMemberSignature.Method) {
                result = concatNameDesc(jvmMemberSignature.getName(), jvmMemberSignature.getDesc());
            } else {
                if (!(jvmMemberSignature instanceof JvmMemberSignature.Field)) {
                    throw new NoWhenBranchMatchedException();
                }

                result = fromNameAndDesc(jvmMemberSignature.getName(), jvmMemberSignature.getDesc());
            }

            return result;
        }

        public final MemberSignature concatNameDesc(String name, String desc) {
            return new MemberSignature(name + desc, null);
        }

        public final MemberSignature fromNameAndDesc(String name, String desc) {
            return new MemberSignature(name + "#" + desc, null);
        }

        public final MemberSignature fromProto(NameResolver nameResolver, JvmProtos.MethodSignature signature) {
            // Name and descriptor are looked up through nameResolver and then joined in the method
            // format.
            return concatNameDesc(nameResolver.getString(signature.getName()), nameResolver.getString(signature.getDesc()));
        }

        public final MemberSignature withIndex(MemberSignature signature, int index) {
            // Example: "foo(I)V" with index 0 becomes "foo(I)V@0".
            return new MemberSignature(signature.getSignature() + "@" + index, null);
        }

        public Companion() {
        }

    }
}
