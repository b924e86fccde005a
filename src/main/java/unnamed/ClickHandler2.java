package unnamed;

import android.view.View;

/**
 * Data binding's click callback: a View.OnClickListener that hands the click, with the source id it
 * was made for, to the binding that owns it (as ProductDetailBinding8 builds one per button).
 */
public final class ClickHandler2 implements View.OnClickListener {
    private final ClickListener listener;
    private final int sourceId;

    public ClickHandler2(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    /** The binding side: one method for all its click callbacks, told apart by source id. */
    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
