/*
 * Declares abstract hooks for raw-type and inline-class checks, supertypes, cached scopes, class
 * creation, type refinement and classifier lookup. DefaultTypeSystemContext is the plain
 * implementation: it answers false to both checks, returns declared supertypes straight from the
 * type constructor, runs the scope supplier on every call without caching, returns types
 * unrefined, and returns null from creation and lookup.
 */
package unnamed;

import java.util.Collection;

public abstract class TypeSystemContext {

    public abstract boolean isRawType(TypeParameterModel type);

    public abstract boolean isInlineClass(GraphGroup type);

    public abstract Collection<ExpectedType> getSupertypes(ClassModel type);

    public abstract <S extends SearchScope> S getOrCompute(
            ClassModel descriptor,
            ResultSupplier2<? extends S> supplier);

    public abstract ClassModel createClassDescriptor(
            ClassIdRef id);

    public abstract ExpectedType refineType(
            ExpectedType type);

    public abstract ClassifierModel findClassifier(
            ClassifierRef ref);

    public static final class DefaultTypeSystemContext extends TypeSystemContext {

        /**
         * It holds no state, so this one shared instance serves every caller.
         */
        public static final DefaultTypeSystemContext INSTANCE = new DefaultTypeSystemContext();

        public DefaultTypeSystemContext() {
        }

        @Override
        public boolean isRawType(TypeParameterModel type) {
            return false;
        }

        @Override
        public boolean isInlineClass(GraphGroup type) {
            return false;
        }

        @Override
        public Collection<ExpectedType> getSupertypes(ClassModel type) {
            GraphGroup classDescriptor = type.getTypeConstructor();
            // Both the constructor and its supertypes must be non-null; KotlinChecks enforces this
            // and names the failing value.
            KotlinChecks.checkValueNotNull(classDescriptor, "classDescriptor.typeConstructor");
            Collection<ExpectedType> collection = classDescriptor.getSupertypes();
            KotlinChecks.checkValueNotNull(collection, "classDescriptor.typeConstructor.supertypes");
            return collection;
        }

        @Override
        public <S extends SearchScope> S getOrCompute(ClassModel descriptor, ResultSupplier2<? extends S> supplier) {
            return supplier.invoke();
        }

        @Override
        public ClassModel createClassDescriptor(ClassIdRef id) {
            return null;
        }

        @Override
        public ExpectedType refineType(ExpectedType type) {
            return type;
        }

        @Override
        public ClassModel findClassifier(ClassifierRef ref) {
            return null;
        }
    }
}
