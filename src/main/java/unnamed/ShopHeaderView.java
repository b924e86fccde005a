package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container for the shop header's own block in the shop info list (shop_info_header); ShopHeaderBinding holds it as a view and adds nothing of its own.
 */
public class ShopHeaderView extends LinearLayout {

    public ShopHeaderView(Context context) {
        super(context);
    }

    public ShopHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
