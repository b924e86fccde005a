package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.PartnerPaymentModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoImageView;

/**
 * View binding for the partner payment layout; subclasses supply the model setter.
 */
public abstract class PartnerPaymentBinding extends ViewDataBinding {
    public final Barrier barrier;

    public final Guideline guidelineBottom;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final SendoImageView imageView;

    public final LinearLayout layoutActions;

    public final LinearLayout layoutContainer;

    public final LinearLayout layoutFooter;

    public PartnerPaymentModel mPartnerPaymentModel;

    public final Space spaceBottom;

    public final Space spaceTop;

    public final SddsSendoTextView textView1;

    public final SddsSendoTextView textView2;

    public final SddsSendoTextView textView3;

    public final SddsSendoTextView textView4;

    public final SddsSendoTextView textView5;

    /**
     * Constructor arguments are positional and must match the layout's view order: the five
     * guidelines map to top, bottom, start, end and center in that order.
     */
    public PartnerPaymentBinding(Object obj, View view, int i, Barrier barrier, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, SendoImageView sendoImageView, LinearLayout linearLayout, LinearLayout linearLayout2, Space space, Space space2, SddsSendoTextView sddsSendoTextView, SddsSendoTextView sddsSendoTextView2, SddsSendoTextView sddsSendoTextView3, SddsSendoTextView sddsSendoTextView4, SddsSendoTextView sddsSendoTextView5, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.barrier = barrier;
        this.guidelineTop = guideline;
        this.guidelineBottom = guideline2;
        this.guidelineStart = guideline3;
        this.guidelineEnd = guideline4;
        this.guidelineCenter = guideline5;
        this.imageView = sendoImageView;
        // The first two LinearLayouts become container and footer; the last constructor argument,
        // after the text views, is the actions layout.
        this.layoutContainer = linearLayout;
        this.layoutFooter = linearLayout2;
        this.spaceTop = space;
        this.spaceBottom = space2;
        this.textView1 = sddsSendoTextView;
        this.textView2 = sddsSendoTextView2;
        this.textView3 = sddsSendoTextView3;
        this.textView4 = sddsSendoTextView4;
        this.textView5 = sddsSendoTextView5;
        this.layoutActions = linearLayout3;
    }

    public abstract void setPartnerPaymentModel(PartnerPaymentModel partnerPaymentModel);
}
