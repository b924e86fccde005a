/*
 * Abstract data-binding holder for the chat order reply: a layout-specific subclass looks up the
 * views and passes each one to the constructor. The constructor stores each view in a public final
 * field for adapters to fill. The first three arguments go straight to ViewDataBinding, and
 * localFieldCount is the number of observable fields the subclass tracks.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

/** Base binding of the chat's order reply: the order's status badge, delivery time, products, buttons and reply row. */
public abstract class OrderReplyItemBindingBase extends ViewDataBinding {

    public final SddsDividerLine llDivider;
    public final LinearLayout llRoot;
    public final LinearLayout llReplyView;
    public final LinearLayout llShadowOrder;
    public final RelativeLayout rlBadgeStatus;
    public final RecyclerView rvButton;
    public final RecyclerView rvImageProduct;
    public final SddsSendoTextView tvBadgeStatus;
    public final SendoTextView tvContent;
    public final SendoTextView tvDeliveryTime;
    public final SddsSendoTextView tvTimeMini;

    protected OrderReplyItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            SddsDividerLine llDivider, LinearLayout llRoot, LinearLayout llReplyView,
            LinearLayout llShadowOrder, RelativeLayout rlBadgeStatus, RecyclerView rvButton,
            RecyclerView rvImageProduct, SddsSendoTextView tvBadgeStatus, SendoTextView tvContent,
            SendoTextView tvDeliveryTime, SddsSendoTextView tvTimeMini) {
        // The fields are final and set only here, so a binding keeps the views it was given for
        // its whole life; passing null leaves that field null.
        super(bindingComponent, root, localFieldCount);
        this.llDivider = llDivider;
        this.llRoot = llRoot;
        this.llReplyView = llReplyView;
        this.llShadowOrder = llShadowOrder;
        this.rlBadgeStatus = rlBadgeStatus;
        this.rvButton = rvButton;
        this.rvImageProduct = rvImageProduct;
        this.tvBadgeStatus = tvBadgeStatus;
        this.tvContent = tvContent;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvTimeMini = tvTimeMini;
    }
}
