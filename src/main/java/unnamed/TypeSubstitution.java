/*
 * Replaces type constructors with GraphEdge values. refine looks up a type's constructor through
 * getReplacement, which subclasses implement. The companion builds instances. If a constructor's
 * first parameter is reified, buildType creates a map-based substitution from the parameters'
 * default types plus the given arguments. Otherwise it passes parameters and arguments to
 * IndexedTypeSubstitution. Substitutions made from a map are never approximated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class TypeSubstitution extends KotlinTypeBase {
    /**
     * Single shared companion; the static helpers above delegate to it.
     */
    public static final Companion Companion = new Companion(null);

    public abstract GraphEdge getReplacement(GraphGroup key);

    public static final KotlinTypeBase createType(GraphGroup typeConstructor, List<? extends GraphEdge> list) {
        return Companion.buildType(typeConstructor, list);
    }

    public static final TypeSubstitution createFromMap(Map<GraphGroup, ? extends GraphEdge> map) {
        // Mask 2 makes the default helper replace the passed flag with false.
        return Companion.createSubstitution$default(Companion, map, false, 2, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final KotlinTypeBase buildFromType(ExpectedType type) {
            return buildType(type.getConstructor(), type.getArguments());
        }

        public final KotlinTypeBase buildType(GraphGroup typeConstructor, List<? extends GraphEdge> list) {
            List<SupertypeProvider> parameters = typeConstructor.getParameters();
            NullChecks.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
            SupertypeProvider supertypeProvider = ListUtils.firstOrNull(parameters);
            // A constructor with no parameters, or whose first parameter is not reified, skips to
            // the indexed path below.
            if (supertypeProvider != null ? supertypeProvider.isReified() : false) {
                Iterable alias = typeConstructor.getParameters();
                NullChecks.checkNotNullExpressionValue(alias, "typeConstructor.parameters");
                Collection arrayList = new ArrayList(IterablesKt.count(alias, 10));
                for (SupertypeProvider parameter : (Iterable<SupertypeProvider>) alias) {
                    NullChecks.checkNotNullExpressionValue(parameter, "it");
                    arrayList.add(parameter.getDefaultType());
                }
                return createSubstitution$default(this, MapUtils.toMap(ListUtils.plus((Collection) arrayList, (Iterable) list)), false, 2, null);
            }
            return new IndexedTypeSubstitution(parameters, list);
        }

        public static /* synthetic */ TypeSubstitution createSubstitution$default(Companion companion, Map map, boolean approximated, int mask, Object marker) {
            // Bit 2 marks approximated as omitted. For example, mask 2 forces false while mask 0
            // keeps the caller's value; the marker argument is ignored.
            if ((mask & 2) != 0) {
                approximated = false;
            }
            return companion.createSubstitution(map, approximated);
        }

        public final TypeSubstitution createSubstitution(Map<GraphGroup, ? extends GraphEdge> map, boolean approximated) {
            return new MapSubstitution(map, approximated);
        }
    }

    @Override
    public GraphEdge refine(ExpectedType type) {
        // With a MapSubstitution, a constructor missing from the map yields null.
        return getReplacement(type.getConstructor());
    }
}
