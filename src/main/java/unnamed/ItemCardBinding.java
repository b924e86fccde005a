/*
 * Abstract data-binding base for a card layout that exposes nine child views as public final
 * fields. The constructor fills them once from views passed in by a subclass, and ViewDataBinding
 * gets the binding component, root and local field count. Callers change the card by acting on
 * these views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsDividerFilled;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final Button button;
    public final SddsDividerFilled divider;
    public final TextView fourthText;
    public final FrameLayout frameLayout;
    public final TextView thirdText;
    public final SddsImageView sddsImageView;
    public final TextView secondText;
    public final ImageView imageView;
    public final TextView firstText;

    /**
     * The arguments come in a different order from the field declarations: the SddsImageView
     * first, then button, divider, frame and image view, and the four TextViews last, in order, as
     * firstText to fourthText. Swapping two TextView arguments would still compile but would bind
     * the wrong text views.
     */
    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount, SddsImageView sddsImageView, Button button, SddsDividerFilled sddsDividerFilled, FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.sddsImageView = sddsImageView;
        this.button = button;
        this.divider = sddsDividerFilled;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
