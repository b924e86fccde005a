/*
 * Drives a two-axis scroll position with a pair of springs from one spring system and reports to
 * an optional listener. Each spring update forwards the rounded x and y to onChanged, and
 * onFinished fires only once both springs are at rest. setPosition jumps to a point with zero
 * velocity, and advance forces both springs to rest.
 */
package unnamed;

public class FlingScroller extends SpringListenerAdapter {
    public static final SpringSettings DEFAULT_RANGE = new SpringSettings(1000.0D, 200.0D);
    public final SpringValue horizontal;
    public final SpringValue vertical;
    public FlingScroller.Listener listener;

    public FlingScroller(double xRange, double yRange, FlingScroller.Listener listener) {
        SpringSerializableConfig config = SpringSystemFactory.create();
        // If either range is negative, both springs get DEFAULT_RANGE; for example (-1, 50) uses
        // (1000, 200). The same settings object serves both axes.
        SpringSettings range = !(xRange < 0.0D) && !(yRange < 0.0D)?new SpringSettings(xRange, yRange):DEFAULT_RANGE;
        this.horizontal = config.createSpring().setSettings(range);
        this.vertical = config.createSpring().setSettings(range);
        this.horizontal.addListener(this);
        this.vertical.addListener(this);
        this.listener = listener;
    }


    public void onUpdate(SpringValue spring) {
        if(this.listener != null) {
            this.listener.onChanged(this.getX(), this.getY());
        }

    }

    public void onAtRest(SpringValue spring) {
        // Each spring calls onAtRest on its own, so the check waits until the second one settles.
        if(this.listener != null && this.isFinished()) {
            this.listener.onFinished();
        }

    }

    public void setPosition(int x, int y) {
        this.horizontal.setCurrentValue((double)x);
        this.vertical.setCurrentValue((double)y);
        this.horizontal.setVelocity(0.0D);
        this.vertical.setVelocity(0.0D);
    }

    public void advance() {
        if(!this.horizontal.isAtRest()) {
            this.horizontal.setAtRest();
        }

        if(!this.vertical.isAtRest()) {
            this.vertical.setAtRest();
        }

    }

    public int getX() {
        // Math.round rounds halves up, so 12.5 reads as 13.
        return (int)Math.round(this.horizontal.getCurrentValue());
    }

    public int getY() {
        return (int)Math.round(this.vertical.getCurrentValue());
    }

    public boolean isFinished() {
        return this.horizontal.isAtRest() && this.vertical.isAtRest();
    }

    public interface Listener {
        void onFinished();

        void onChanged(int x, int y);
    }
}
