/*
 * Abstract data-binding base that holds direct references to the views of a layout built around
 * wide SDDS buttons. The layout also includes a button group, an icon, an image and several text
 * views and linear-layout containers. Subclasses pass the inflated views to the constructor and
 * implement setBoundButton. The only mutable field is the bound button, and it is not set here.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBtnGroup1;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class WideButtonLayoutBinding extends ViewDataBinding {
    public final SddsBigBtnIcon bigIcon;

    public final SddsBtnGroup1 buttonGroup;

    public final SddsSendoTextView ctaButton;

    public final SddsBtnWide iconImage;

    public final LinearLayout layoutBody;

    public final LinearLayout layoutFooter;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final LinearLayout layoutTop;

    public SddsBtnWide mBoundButton;

    public final SddsBtnWide primaryButton;

    public final SddsBtnWide secondaryButton;

    public final SddsBtnWide tertiaryButton;

    public final SddsImageView textView1;

    public final SddsSendoTextView textView2;

    public final SddsSendoTextView textView3;

    public final SddsSendoTextView textView4;

    public final SddsSendoTextView textView5;

    /**
     * The parameters are positional and many share a type, so the assignments below decide which
     * view each field gets. The first SddsBtnWide becomes primaryButton, the second iconImage, the
     * third secondaryButton and the fourth tertiaryButton, and the first SddsSendoTextView becomes
     * ctaButton. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public WideButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, SddsBtnWide sddsBtnWide, SddsImageView sddsImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SddsBtnWide sddsBtnWide2, SddsBigBtnIcon sddsBigBtnIcon, SddsBtnWide sddsBtnWide3, SddsBtnGroup1 sddsBtnGroup1, SddsBtnWide sddsBtnWide4, SddsSendoTextView sddsSendoTextView, SddsSendoTextView sddsSendoTextView2, SddsSendoTextView sddsSendoTextView3, SddsSendoTextView sddsSendoTextView4, SddsSendoTextView sddsSendoTextView5) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = sddsBtnWide;
        // The SddsImageView argument is stored in textView1, so that field holds an image view.
        this.textView1 = sddsImageView;
        this.layoutTop = linearLayout;
        this.layoutBody = linearLayout2;
        this.layoutLeft = linearLayout3;
        this.layoutRight = linearLayout4;
        this.layoutFooter = linearLayout5;
        this.iconImage = sddsBtnWide2;
        this.bigIcon = sddsBigBtnIcon;
        this.secondaryButton = sddsBtnWide3;
        this.buttonGroup = sddsBtnGroup1;
        this.tertiaryButton = sddsBtnWide4;
        this.ctaButton = sddsSendoTextView;
        this.textView2 = sddsSendoTextView2;
        this.textView3 = sddsSendoTextView3;
        this.textView4 = sddsSendoTextView4;
        this.textView5 = sddsSendoTextView5;
    }

    public abstract void setBoundButton(SddsBtnWide sddsBtnWide);
}
