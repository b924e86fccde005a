/*
 * Records one application of a type alias: the alias, its actual arguments, and a map from the
 * alias's type parameters to those arguments, linked to an enclosing substitution through outer.
 * Factory.create builds the map by pairing each parameter's original with the argument at the same
 * position. findSubstitution looks up a type's classifier in that map. matchesTypeAlias reports
 * whether an alias equals this one or any enclosing one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TypeAliasSubstitution {

    public static final Factory FACTORY = new Factory();

    public final TypeAliasSubstitution outer;
    public final TypeAlias typeAlias;
    public final List<GraphEdge> arguments;
    public final Map<SupertypeProvider, GraphEdge> substitution;


    public static final class Factory {

        public Factory() {
        }

        public final TypeAliasSubstitution create(TypeAliasSubstitution outer, TypeAlias typeAliasDescriptor,
                                                  List<? extends GraphEdge> arguments) {
            GraphGroup typeConstructor = typeAliasDescriptor.getTypeConstructor();
            // Both the type constructor and its parameter list must be non-null; the checks name
            // the value that failed.
            KotlinChecks.checkValueNotNull(typeConstructor, "typeAliasDescriptor.typeConstructor");
            Iterable parameters = typeConstructor.getParameters();
            KotlinChecks.checkValueNotNull(parameters, "typeAliasDescriptor.typeConstructor.parameters");

            Collection destination = new ArrayList(IterablesKt.count(parameters, 10));
            for (SupertypeProvider it : (Iterable<SupertypeProvider>) parameters) {
                KotlinChecks.checkValueNotNull(it, "it");
                // The map keys are the originals of the parameters, not the parameter objects
                // themselves.
                destination.add(it.getOriginal());
            }

            List typeConstructorParameters = (List) destination;
            // Pairs by position; for example, parameters (K, V) with arguments (String, Int) map K
            // to String and V to Int.
            Map substitution = MapUtils.toMap(ListUtils.zip(typeConstructorParameters, arguments));
            return new TypeAliasSubstitution(outer, typeAliasDescriptor, arguments, substitution);
        }
    }

    public final TypeAlias getTypeAlias() {
        return this.typeAlias;
    }

    public final List<GraphEdge> getArguments() {
        return this.arguments;
    }

    public final GraphEdge findSubstitution(GraphGroup base) {

        ClassifierModel classifierDescriptor = base.getClassifier();
        // Only a SupertypeProvider classifier can be a key, so any other classifier, or one
        // missing from the map, gives null.
        return classifierDescriptor instanceof SupertypeProvider ? substitution.get(classifierDescriptor) : null;
    }

    public final boolean matchesTypeAlias(TypeAlias typeAlias) {
        // Recurses outward through enclosing substitutions, and a null outer ends the search with
        // false. A chain of three substitutions checks up to three aliases.
        return (KotlinChecks.areEqual(this.typeAlias, typeAlias)) || (outer != null ? outer.matchesTypeAlias(typeAlias) : false);
    }

    public TypeAliasSubstitution(TypeAliasSubstitution outer, TypeAlias typeAlias,
                                 List<? extends GraphEdge> argumentReference, Map<SupertypeProvider, ? extends GraphEdge> substitution) {
        this.outer = outer;
        this.typeAlias = typeAlias;
        // Unchecked casts narrow the wildcard types to the field types; the arguments and map are
        // stored as given.
        this.arguments = (List) argumentReference;
        this.substitution = (Map) substitution;
    }
}
