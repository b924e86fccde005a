/*
 * A final class whose only member is one shared instance, created when the class initializes.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
