package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.list_order.data.model.InsuranceResItem;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Abstract data binding for an insurance list row: it keeps final references to the row's image,
 * divider, container and eight text views, which a concrete subclass passes in and the constructor
 * stores once. It also declares two variable fields, mInsuranceItem and mBigBtnLabel, and leaves
 * setInsuranceItem abstract for the subclass to implement.
 */
public abstract class InsuranceItemBinding extends ViewDataBinding {

    public final SddsImageView imageView;

    public final SddsDividerLine dividerLine;

    public final LinearLayout container;

    public final SendoTextView titleView;

    public final SendoTextView subtitleView;

    public final SendoTextView priceView;

    public final SendoTextView descriptionView;

    public final SendoTextView detailView1;

    public final SendoTextView detailView2;

    public final SendoTextView detailView3;

    public final SendoTextView actionView;

    /**
     * Nothing in this class writes this field or mBigBtnLabel, so both stay null until a subclass
     * assigns them.
     */
    public InsuranceResItem mInsuranceItem;

    public SddsBigBtnLabel mBigBtnLabel;

    public InsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SddsImageView imageView, SddsDividerLine dividerLine, LinearLayout container, SendoTextView titleView, SendoTextView subtitleView, SendoTextView priceView, SendoTextView descriptionView, SendoTextView detailView1, SendoTextView detailView2, SendoTextView detailView3, SendoTextView actionView) {
        // The three leading arguments go straight to ViewDataBinding before any view field is set,
        // since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerLine = dividerLine;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.detailView1 = detailView1;
        this.detailView2 = detailView2;
        this.detailView3 = detailView3;
        this.actionView = actionView;
    }

    public abstract void setInsuranceItem(InsuranceResItem insuranceItem);
}
