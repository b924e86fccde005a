/*
 * Combines GraphNode and GraphGroup and adds getSettings, returning a GraphEdge.
 */
package unnamed;

public interface SettingsProvider extends GraphNode, GraphGroup {

    GraphEdge getSettings();

}
