/*
 * Abstract data-binding class for a voucher card layout: it holds eighteen final view references,
 * each set once in the constructor, plus two mutable variables, mVoucher and mFlag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBadgeNumberOfUse;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardView;

public abstract class VoucherCardBinding2 extends ViewDataBinding {

	public final SddsSmallBtnLabel smallBtnLabel;
	public final SddsAvatarImage avatarImage;
	public final LinearLayout layout;
	/**
	 * Nine fields share the SddsSendoTextView type, so swapping two such arguments compiles but
	 * binds the wrong views.
	 */
	public final SddsSendoTextView title;
	public final SddsSendoTextView subtitle;
	public final SddsSendoTextView expiryText;
	public final SddsSendoTextView valueText;
	public final SddsSendoTextView codeText;
	public final SddsBadgeNumberOfUse useCountBadge;
	public final SddsAvatarNameSm avatarName;
	public final SddsSendoTextView caption;
	public final SddsSendoTextView note;
	public final SddsSendoTextView footnote;
	public final SddsSendoTextView hint;
	public final SddsBadgeLabelSm labelBadge;
	public final ConstraintLayout rootLayout;
	public final SddsVoucherCardView secondaryVoucherCard;
	public final SddsVoucherCardView voucherCard;
	/**
	 * Null until set; nothing in this class assigns it.
	 */
	public BaseVoucher mVoucher;
	/**
	 * Boxed, so null is possible alongside true and false.
	 */
	public Boolean mFlag;

	/**
	 * Parameters map one to one onto the fields of the same name, and callers must pass them in
	 * exactly this order, since many share a type.
	 */
	public VoucherCardBinding2(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			SddsSmallBtnLabel smallBtnLabel,
			SddsAvatarImage avatarImage,
			LinearLayout layout,
			SddsSendoTextView title,
			SddsSendoTextView subtitle,
			SddsSendoTextView expiryText,
			SddsSendoTextView valueText,
			SddsSendoTextView codeText,
			SddsBadgeNumberOfUse useCountBadge,
			SddsAvatarNameSm avatarName,
			SddsSendoTextView caption,
			SddsSendoTextView note,
			SddsSendoTextView footnote,
			SddsSendoTextView hint,
			SddsBadgeLabelSm labelBadge,
			ConstraintLayout rootLayout,
			SddsVoucherCardView secondaryVoucherCard,
			SddsVoucherCardView voucherCard
	) {
		// The base constructor runs first, with the binding component, root view and local
		// observable field count.
		super(_bindingComponent, _root, _localFieldCount);
		this.smallBtnLabel = smallBtnLabel;
		this.avatarImage = avatarImage;
		this.layout = layout;
		this.title = title;
		this.subtitle = subtitle;
		this.expiryText = expiryText;
		this.valueText = valueText;
		this.codeText = codeText;
		this.useCountBadge = useCountBadge;
		this.avatarName = avatarName;
		this.caption = caption;
		this.note = note;
		this.footnote = footnote;
		this.hint = hint;
		this.labelBadge = labelBadge;
		this.rootLayout = rootLayout;
		this.secondaryVoucherCard = secondaryVoucherCard;
		this.voucherCard = voucherCard;
	}

}
