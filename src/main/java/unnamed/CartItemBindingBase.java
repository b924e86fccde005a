/*
 * Abstract data binding base that keeps final references, passed in by a subclass constructor, to
 * a layout's container, frame, divider, label and section header. It also keeps the bindings of
 * two included layouts and a mutable detail field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader01;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

public abstract class CartItemBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout frame;
    public final RatingListBinding textZone;
    public final SddsDividerLine divider;
    public final SddsSmallBtnLabel label;
    public final RatingSectionBaseBinding actionZone;
    /**
     * Not final and not set by the constructor, so it starts null.
     */
    public ProductDetail mDetail;
    public final SddsSectionHeader01 sectionHeader;

    public CartItemBindingBase(Object bindingComponent, View view, int index, SddsSmallBtnLabel label, FrameLayout frame, SddsDividerLine divider, LinearLayout container,
                               RatingListBinding textZone, RatingSectionBaseBinding actionZone, SddsSectionHeader01 sectionHeader) {
        // The index is passed to ViewDataBinding as the number of observed fields.
        super(bindingComponent, view, index);
        this.label = label;
        this.frame = frame;
        this.divider = divider;
        this.container = container;
        this.textZone = textZone;
        this.actionZone = actionZone;
        this.sectionHeader = sectionHeader;
    }
}
