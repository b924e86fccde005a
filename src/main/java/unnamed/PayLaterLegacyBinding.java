/*
 * Abstract data-binding base that keeps final references to a layout's views, all passed in by a
 * subclass, plus one mutable PartnerPaymentModel slot. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores every view argument. How a
 * model reaches the views is left to subclasses through setModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.PartnerPaymentModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoImageView;

public abstract class PayLaterLegacyBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final Guideline guidelineBottom;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final SddsSendoTextView priceText;

    /**
     * The only non-final field; it stays null until assigned, and nothing in this class reads it.
     */
    public PartnerPaymentModel mModel;

    public final Space spaceBottom;

    public final Space spaceTop;

    public final SddsSendoTextView titleText;

    public final SddsSendoTextView totalText;

    /**
     * Every final view field must be assigned exactly once here, so adding a view means adding a
     * constructor parameter that subclasses pass in the right position.
     */
    public PayLaterLegacyBinding(Object bindingComponent, View root, int localFieldCount,
                            Barrier barrier, ScrollView scrollView, LinearLayout contentLayout, EmptyView emptyView,
                            Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineCenter,
                            SendoImageView imageView, FrameLayout frameLayout, LinearLayout headerLayout,
                            LinearLayout bottomLayout, Space space, Space space2, SddsSendoTextView titleText, SddsSendoTextView priceText,
                            SddsSendoTextView subtitleText, SddsSendoTextView discountText, SddsSendoTextView totalText) {
        // localFieldCount is handed to ViewDataBinding unchanged; this class registers no
        // observable fields itself.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        // The first Space argument becomes spaceBottom and the second becomes spaceTop, so callers
        // must pass them in that order.
        this.spaceBottom = space;
        this.spaceTop = space2;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.discountText = discountText;
        this.totalText = totalText;
    }

    public final ScrollView scrollView;

    public final LinearLayout contentLayout;

    public final EmptyView emptyView;

    public final SendoImageView imageView;

    public final FrameLayout frameLayout;

    public final LinearLayout headerLayout;

    public final LinearLayout bottomLayout;

    public final SddsSendoTextView subtitleText;

    public final SddsSendoTextView discountText;

    /**
     * Declared here without a body; the concrete binding decides how the model reaches the views
     * and whether mModel is set.
     */
    public abstract void setModel(PartnerPaymentModel model);
}
