/*
 * Read-only view of a class declaration: owner kind, visibility, modifiers, source.
 */
package unnamed;

public interface ClassDescriptorView extends DeclarationHolder {

    OwnerKind getOwnerKind();

    VisibilityInfo getVisibility();

    boolean isCompanion();

    boolean isActual();

    boolean isExpect();

    SourceInfo getSource();
}
