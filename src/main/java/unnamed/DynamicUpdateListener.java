package unnamed;

/**
 * Told of each move of an overscroll: its state and how far (in pixels) the view is pulled,
 * positive at the top, negative at the bottom.
 */
public interface DynamicUpdateListener {
    void onUpdate(DynamicAnimation animation, int state, float position);
}
