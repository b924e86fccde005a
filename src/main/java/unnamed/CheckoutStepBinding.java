/*
 * Data binding for a checkout-step layout that keeps final references to fourteen views: several
 * LinearLayout containers, an empty view, the coordinator root, a constraint layout, a scroll
 * view, a horizontal stepper and six text views. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then stores each view. Subclasses supply the
 * actual binding behaviour.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

public abstract class CheckoutStepBinding extends ViewDataBinding {

    /**
     * Each view reference is final, so the set of views is fixed for the life of the binding.
     */
    public final LinearLayout actionContainer;
    public final LinearLayout footerContainer;
    public final EmptyView emptyView;
    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final SddsStepperHorizontalBig stepper;
    public final SendoTextView discountText;
    public final SendoTextView priceText;
    public final SddsSendoTextView primaryLabel;
    public final SendoTextView subtitleText;
    public final SddsSendoTextView titleText;
    public final LinearLayout stepContainer;
    public final LinearLayout headerContainer;

    /**
     * The parameters follow a different order from the field declarations. For example,
     * coordinatorRoot comes second, before footerContainer. Callers must pass the views in this
     * parameter order, or a view of the same type can land in the wrong field: swapping two
     * LinearLayouts or two text views still compiles.
     */
    public CheckoutStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout actionContainer, CoordinatorLayout coordinatorRoot,
                               LinearLayout footerContainer, ConstraintLayout contentLayout,
                               LinearLayout stepContainer, EmptyView emptyView,
                               LinearLayout headerContainer, SddsStepperHorizontalBig stepper,
                               NestedScrollView scrollView, SddsSendoTextView primaryLabel,
                               SendoTextView discountText, SddsSendoTextView titleText,
                               SendoTextView priceText, SendoTextView subtitleText) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.footerContainer = footerContainer;
        this.emptyView = emptyView;
        this.coordinatorRoot = coordinatorRoot;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.stepper = stepper;
        this.discountText = discountText;
        this.priceText = priceText;
        this.primaryLabel = primaryLabel;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.stepContainer = stepContainer;
        this.headerContainer = headerContainer;
    }
}
