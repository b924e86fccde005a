/*
 * Marker interface that only extends ModelBase and adds no members.
 */
package unnamed;

public interface ModelMarker extends ModelBase {
}
