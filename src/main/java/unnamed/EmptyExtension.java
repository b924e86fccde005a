/*
 * Extension marker with no members of its own; instances carry no state.
 */
package unnamed;

public final class EmptyExtension implements Extension {
}
