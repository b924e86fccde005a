/*
 * Contract for building a component instance from a context and scope.
 */
package unnamed;

public interface ComponentFactory2 {
    ComponentInstance createComponent(ComponentContext context, ComponentScope scope);
}
