/*
 * Deprecated marker interface that declares no members of its own.
 */
package unnamed;

@Deprecated()
public interface LegacyMarker {
}
