/*
 * An abstract ModelComponent subclass that adds no members of its own.
 */
package unnamed;

public abstract class ViewModelBase extends ModelComponent {
}
