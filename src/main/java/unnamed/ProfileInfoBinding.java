/*
 * Abstract base for a profile info layout binding. It keeps the avatar, three linear layouts, two
 * text views and a divider passed in by a subclass, plus a view model field. Subclasses receive
 * the view model through the abstract setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.ui.customview.SendoTextView;

public abstract class ProfileInfoBinding extends ViewDataBinding {
	public final SddsAvatarImage avatarImage;
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	public final LinearLayout thirdLayout;
	public final SendoTextView nameText;
	public final SendoTextView phoneText;
	public final View divider;
	/**
	 * Not assigned anywhere in this class, so it is null until a subclass sets it.
	 */
	public FavouriteShopItem viewModel;

	public ProfileInfoBinding(Object bindingComponent, View root, int localFieldCount, SddsAvatarImage avatarImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, SendoTextView nameText, SendoTextView phoneText, View divider) {
		// localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
		// observable fields.
		super(bindingComponent, root, localFieldCount);
		this.avatarImage = avatarImage;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.divider = divider;
	}

	public abstract void setViewModel(FavouriteShopItem viewModel);
}
