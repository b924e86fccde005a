package unnamed;

/**
 * Where to place a target item when scrolling to it.
 */
public enum ScrollPosition {
    START,
    END,
    CENTER,
    VISIBLE
}
