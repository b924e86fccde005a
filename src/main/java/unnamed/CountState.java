/*
 * Extends BaseState with a plain integer count and its accessors.
 */
package unnamed;

public class CountState extends BaseState {
    public int count;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
