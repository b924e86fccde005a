/*
 * Abstract data-binding base that holds direct references to the views of a partner-payment
 * layout: a barrier, five guidelines, an image, three linear layouts, two spaces and five text
 * views. Concrete subclasses supply the views through the constructor and implement
 * setPartnerPaymentModel. The model field is not assigned here.
 */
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

    /**
     * This field is neither final nor assigned in the constructor, so it stays null until other
     * code sets it.
     */
    public PartnerPaymentModel mPartnerPaymentModel;

    public final Space spaceBottom;

    public final Space spaceTop;

    public final SddsSendoTextView textView1;

    public final SddsSendoTextView textView2;

    public final SddsSendoTextView textView3;

    public final SddsSendoTextView textView4;

    public final SddsSendoTextView textView5;

    /**
     * The parameters come in a different order from the field declarations, with layoutActions
     * last, so callers must pass the views in exactly this order. Swapping two arguments of the
     * same type, such as two guidelines or two text views, still compiles but binds the wrong view
     * to the field.
     */
    public PartnerPaymentBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter, SendoImageView imageView, LinearLayout layoutContainer, LinearLayout layoutFooter, Space spaceTop, Space spaceBottom, SddsSendoTextView textView1, SddsSendoTextView textView2, SddsSendoTextView textView3, SddsSendoTextView textView4, SddsSendoTextView textView5, LinearLayout layoutActions) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.layoutFooter = layoutFooter;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.layoutActions = layoutActions;
    }

    public abstract void setPartnerPaymentModel(PartnerPaymentModel partnerPaymentModel);
}
