/*
 * Abstract data-binding class for a layout with a label button, three linear sections and title
 * and subtitle text. The constructor stores each view reference once for subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class SddsLayoutBinding extends ViewDataBinding {
    public final SddsMediumBtnIconAndLabel labelButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final SddsSendoTextView titleText;
    public final SddsSendoTextView subtitleText;


    /**
     * View arguments are kept exactly as passed, null included, in the same order as the
     * parameters.
     */
    public SddsLayoutBinding(Object _bindingComponent, View _root, int _localFieldcount,
                                SddsMediumBtnIconAndLabel labelButton, LinearLayout firstLayout, LinearLayout secondLayout,
                                LinearLayout thirdLayout, SddsSendoTextView titleText, SddsSendoTextView subtitleText) {
        // ViewDataBinding receives the binding component, root and local field count before the
        // subclass fields are assigned.
        super(_bindingComponent, _root, _localFieldcount);
        this.labelButton = labelButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
