/*
 * Declares a four-question boolean policy and a shared singleton implementation that hands every
 * answer to static default methods. With those defaults only isAllowed reports true, while
 * isDeferred, isRestricted and isLocked all report false. The default methods take the asking
 * policy as a parameter but never read it, so no answer depends on the instance.
 */
package unnamed;

public interface BooleanPolicy {

    boolean isAllowed();

    boolean isDeferred();

    boolean isRestricted();

    boolean isLocked();

    /**
     * Policy that answers every check with the values from {@link PolicyDefaults}.
     */
    final class DefaultPolicy implements BooleanPolicy {

        /**
         * The class has no fields, so this one instance can serve every caller.
         */
        public static final DefaultPolicy INSTANCE = new DefaultPolicy();

        @Override
        public boolean isAllowed() {
            return PolicyDefaults.allowedByDefault(this);
        }

        @Override
        public boolean isRestricted() {
            return PolicyDefaults.deferredByDefault(this);
        }

        @Override
        public boolean isDeferred() {
            return PolicyDefaults.restrictedByDefault(this);
        }

        @Override
        public boolean isLocked() {
            return PolicyDefaults.lockedByDefault(this);
        }
    }

    /**
     * Default answers for {@link BooleanPolicy}.
     */
    final class PolicyDefaults {

        /**
         * Returns true whatever parent is passed, including null, since the parameter is never
         * read.
         */
        public static boolean allowedByDefault(BooleanPolicy parent) {
            return true;
        }

        public static boolean deferredByDefault(BooleanPolicy parent) {
            return false;
        }

        public static boolean restrictedByDefault(BooleanPolicy parent) {
            return false;
        }

        public static boolean lockedByDefault(BooleanPolicy parent) {
            return false;
        }
    }
}
