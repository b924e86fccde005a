/*
 * Describes a class as an ElementInfo. The description comes from the owner's root node descriptor
 * name, and the source file is always the fixed ak8.a value. The owner, dependency provider and
 * strict flag are only stored for callers.
 */
package unnamed;

/**
 * Implementation of the ElementInfo representing a class
 */
public final class ClassElement implements ElementInfo {
    public final LogWriter owner;
    public final DependencyProvider<h14> dependencyProvider;
    public final boolean strict;

    public ClassElement(LogWriter owner, DependencyProvider<h14> dependencyProvider, boolean strict) {
        this.owner = owner;
        this.dependencyProvider = dependencyProvider;
        this.strict = strict;
    }

    @Override
    public String getDescription() {
        // For a descriptor named Foo this returns Class 'Foo'.
        return "Class '" + owner.getRootNode().getDescriptor().getName() + "'";
    }

    @Override
    public ak8 getSourceFile() {
        ak8 NO_SOURCE_FILE = ak8.a;
        no3.d(NO_SOURCE_FILE, "SourceFile.NO_SOURCE_FILE");
        return NO_SOURCE_FILE;
    }

    public final LogWriter getOwner() {
        return owner;
    }

    @Override
    public String toString() {
        final Class<? extends ClassElement> clazz = getClass();
        // Uses the runtime simple name, so this prints ClassElement followed by the owner's own
        // string form.
        return clazz.getSimpleName() + ": " + owner;
    }
}
