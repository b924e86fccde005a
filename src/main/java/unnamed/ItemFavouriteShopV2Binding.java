/*
 * Data binding for a favourite-shop list row. The constructor pulls the laid-out views from a
 * nine-slot array produced by mapBindings. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then copies
 * the view model's shop name and city name into the two text views if either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.ui.customview.SendoTextView;

/* (Android View Binding) */
public class ItemFavouriteShopV2Binding extends ViewDataBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views that have no binding expressions to their slots, 5 to 8, in the
	 * bindings array.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(ViewIds10.ll_first, 5); sViewsWithIds.put(ViewIds10.ivShopLogo, 6); sViewsWithIds.put(ViewIds10.status, 7); sViewsWithIds.put(ViewIds10.lnListBadge, 8); }

	public final SddsAvatarImage avatarImage;
	public final LinearLayout llFirst;
	public final LinearLayout lnListBadge;
	public final LinearLayout lnlItemFavouriteShop;
	public final SendoTextView nameText;
	public final SendoTextView phoneText;
	public final View status;
	public FavouriteShopItem viewModel;
	public final FrameLayout rootLayout;
	public final ShopSecureBinding includedLayout;
	/**
	 * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 lasts only until
	 * the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public ItemFavouriteShopV2Binding(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
	/**
	 * Slot 4 holds an included layout, which is bound through ShopSecureBinding only when present.
	 * The root and bound views have their tags cleared once mapping is done.
	 */
	public ItemFavouriteShopV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0); avatarImage = (SddsAvatarImage) bindings[6]; llFirst = (LinearLayout) bindings[5]; lnListBadge = (LinearLayout) bindings[8]; lnlItemFavouriteShop = (LinearLayout) bindings[1]; nameText = (SendoTextView) bindings[3]; phoneText = (SendoTextView) bindings[2]; status = (View) bindings[7];lnlItemFavouriteShop.setTag(null);rootLayout = (FrameLayout) bindings[0]; rootLayout.setTag(null); includedLayout = bindings[4]!=null ? ShopSecureBinding.bind((View) bindings[4]) : null;nameText.setTag(null); phoneText.setTag(null);  setRootTag(root); invalidateAll(); }
	@Override
	public void invalidateAll() {synchronized(this) {mDirtyFlags = 2L;}; requestRebind();}
	@Override
	public boolean hasPendingBindings() {synchronized(this) {if (mDirtyFlags != 0) return true; return false;}}
	@Override
	public boolean setVariable(int id, Object value) {boolean flag = true;  if (BR.viewModel == id) {setViewModel((FavouriteShopItem) value);} else {flag = false;} return flag;}

	public void setViewModel(FavouriteShopItem ViewModel) {  this.viewModel = ViewModel;  synchronized(this) {mDirtyFlags |= 0x1L;  }  notifyPropertyChanged(BR.viewModel);  super.requestRebind(); }
	@Override public void executeBindings() {long dirtyFlags;
		synchronized(this) {dirtyFlags = mDirtyFlags; mDirtyFlags = 0L;}
		FavouriteShopItem viewModel = this.viewModel;

		String Shop_getName0 = null;
		String ViewModel_getPhone1 = null;
		// Mask 3 covers both bits. For example, right after construction the flags are 2, and 2 &
		// 3 is non-zero, so both texts are set. With a null view model, both texts are set to
		// null.
		if ((dirtyFlags & 3L) != 0) {  	if (viewModel != null) {
			Shop_getName0 = viewModel.getShopName();
			ViewModel_getPhone1 = viewModel.getCityName();
		}
		 }
		if ((dirtyFlags & 3L) != 0) {TextViewBindingAdapter.setText(nameText, Shop_getName0); TextViewBindingAdapter.setText(phoneText, ViewModel_getPhone1);}}

}
