package unnamed;

/**
 * Common type for anything that has a name and a Position.
 */
public interface NamedPositioned {
    String getName();

    Position getPosition();
}
