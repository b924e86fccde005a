/*
 * Substitutes type constructors from a map: each key yields its mapped GraphEdge, or null when
 * Map.get finds no entry. The approximated flag given at construction is reported unchanged.
 */
package unnamed;

import java.util.Map;

public final class MapSubstitution extends TypeSubstitution {
    public final boolean dataClassGeneratedByPlugin;
    public final Map<GraphGroup, ? extends GraphEdge> serialPatch;

    public MapSubstitution(Map<GraphGroup, ? extends GraphEdge> map, boolean approximated) {
        this.serialPatch = map;
        this.dataClassGeneratedByPlugin = approximated;
    }

    @Override
    public GraphEdge getReplacement(GraphGroup key) {
        return this.serialPatch.get(key);
    }

    @Override
    public boolean isApproximated() {
        return this.dataClassGeneratedByPlugin;
    }

    @Override
    public boolean isEmpty() {
        return this.serialPatch.isEmpty();
    }
}
