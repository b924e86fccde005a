/*
 * Declares the abstract data-binding base for a chat detail screen. Its constructor passes the
 * binding component, the root view and the count of observed local fields to ViewDataBinding, then
 * keeps each view it is given in a public final field, so callers can reach those views without
 * looking them up by id. Three fields are left unassigned: includedBinding, textFieldDefault and
 * btnWide. Subclasses supply setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig;
import com.garlano.sdds_component.sddsComponent.SddsBannerImage169;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfieldDefault;

/**
 * Concrete subclasses build the view list and pass it in; this class only stores the references.
 */
public abstract class ChatDetailBinding extends ViewDataBinding {

    public final SddsAvatarNameBig avatarNameBig;
    public final LinearLayout llRoot;
    public final SddsSendoTextView tvTitle;

    public final RelativeLayout rlHeader;
    public final RelativeLayout rlBody;
    public final RelativeLayout rlFooter;
    public final RelativeLayout rlAction;
    public final RelativeLayout rlInput;

    public final SddsAvatarImage avatarImage;
    public final SddsBannerImage169 bannerImage;
    public final SddsImageView imvIcon;
    public final RelativeLayout rlContent;
    public final SddsDividerLine dividerLine;
    public final SddsSendoTextView tvLabel1;
    public final SddsSendoTextView tvLabel2;
    public final SddsSendoTextView tvLabel3;
    public final SddsSendoTextView tvLabel4;
    public final SddsSendoTextView tvLabel5;
    public final SddsSendoTextView tvLabel6;
    /**
     * These three are not final and the constructor does not assign them, so they stay null until
     * other code sets them.
     */
    public ChatComposeBinding includedBinding;
    public SddsTextfieldDefault textFieldDefault;
    public SddsBtnWide btnWide;

    /**
     * Each view argument is stored unchanged in the field of the same name; a null argument gives
     * a null field.
     */
    public ChatDetailBinding(Object component, View root, int localFieldCount
            , SddsAvatarNameBig avatarNameBig, LinearLayout llRoot, SddsSendoTextView tvTitle
            , RelativeLayout rlHeader, RelativeLayout rlBody, RelativeLayout rlFooter, RelativeLayout rlAction, RelativeLayout rlInput
            , SddsAvatarImage avatarImage, SddsBannerImage169 bannerImage, SddsImageView imvIcon, RelativeLayout rlContent, SddsDividerLine dividerLine
            , SddsSendoTextView tvLabel1, SddsSendoTextView tvLabel2, SddsSendoTextView tvLabel3, SddsSendoTextView tvLabel4, SddsSendoTextView tvLabel5, SddsSendoTextView tvLabel6) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // binding's data-change listeners.
        super(component, root, localFieldCount);
        this.avatarNameBig = avatarNameBig;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;

        this.rlHeader = rlHeader;
        this.rlBody = rlBody;
        this.rlFooter = rlFooter;
        this.rlAction = rlAction;
        this.rlInput = rlInput;

        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.imvIcon = imvIcon;
        this.rlContent = rlContent;
        this.dividerLine = dividerLine;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
    }

    /**
     * Subclasses decide how the given object is observed and when a rebind is scheduled.
     */
    public abstract void setViewModel(ChatComposeBinding ViewModel);
}
