/*
 * Abstract holder of the campaign message's eight views, which the constructor stores as final
 * fields; a concrete binding passes the views in and supplies the ViewDataBinding methods.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/** Base binding of the chat's campaign message: product image, title, descriptions, its button and reply row. */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final SddsSendoTextView btnCampaign;
    public final SddsImageView ivProduct;
    public final LinearLayout llButtonCampaign;
    public final LinearLayout llReplyView;
    public final SddsSendoTextView tvCampaignDescription;
    public final SddsSendoTextView tvSubCampaignDescription;
    public final SddsSendoTextView tvTimeMini;
    public final SddsSendoTextView tvTitleCampaign;

    /**
     * Protected, so only subclasses can build it. localFieldCount goes to ViewDataBinding, and
     * each view is kept as passed, including a null.
     */
    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            SddsSendoTextView btnCampaign, SddsImageView ivProduct, LinearLayout llButtonCampaign,
            LinearLayout llReplyView, SddsSendoTextView tvCampaignDescription,
            SddsSendoTextView tvSubCampaignDescription, SddsSendoTextView tvTimeMini,
            SddsSendoTextView tvTitleCampaign) {
        super(bindingComponent, root, localFieldCount);
        this.btnCampaign = btnCampaign;
        this.ivProduct = ivProduct;
        this.llButtonCampaign = llButtonCampaign;
        this.llReplyView = llReplyView;
        this.tvCampaignDescription = tvCampaignDescription;
        this.tvSubCampaignDescription = tvSubCampaignDescription;
        this.tvTimeMini = tvTimeMini;
        this.tvTitleCampaign = tvTitleCampaign;
    }
}
