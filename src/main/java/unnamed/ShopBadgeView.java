package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container for the shop's badge row in the shop header (shop_info_header); ShopHeaderBinding holds it as a view and adds nothing of its own.
 */
public class ShopBadgeView extends LinearLayout {

    public ShopBadgeView(Context context) {
        super(context);
    }

    public ShopBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
