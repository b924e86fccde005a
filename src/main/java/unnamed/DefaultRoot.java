/*
 * Concrete RootBase subclass that declares no members of its own.
 */
package unnamed;

public class DefaultRoot extends RootBase {
}
