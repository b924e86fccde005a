/*
 * Returns the current Version as text, or null when the Version class cannot be loaded at runtime.
 */
package unnamed;

public final class BuildInfoHelper {

    public static String getFieldValue() {
        try {
            return Version.Companion.getCURRENT().toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }

}
