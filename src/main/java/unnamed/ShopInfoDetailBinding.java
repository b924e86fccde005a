/*
 * Binds an observable ShopInfoDetail to a shop row: the checked state and visibility of a compound
 * button, the shop name, a rating bar, the score text, and two views shown only when there are
 * exactly one or zero ratings. setShopInfo registers the object in observable slot 0, so a BR.all
 * change reaches onChangeShopInfo and marks bit 0x1, while invalidateAll marks 0x2.
 * executeBindings swaps the flags out under the lock. When either bit is set, it derives every
 * value from the shop info and writes all of them to the views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.ProductRatingInfo;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.ShopInfoDetail;

public class ShopInfoDetailBinding extends ShopInfoDetailBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three layout ids to slots 9 through 11 of the twelve-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ll_first, 9);
        viewsWithIds.put(ViewIds.shop_secure, 10);
        viewsWithIds.put(ViewIds.llrating, 11);
    }
    public final FrameLayout frameRoot;
    public final RatingBar ratingBar;
    public final FrameLayout frameSecond;
    public final ShopSecureBinding shopSecureBinding;
    // bit 0: shop info changed, bit 1: invalidate all
    public  long dirtyFlags = -1l;
    public ShopInfoDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ShopInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot, which setShopInfo uses as
        // slot 0.
        super(bindingComponent, root, 
            1
            , (CheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (SendoTextView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (SendoTextView) bindings[2]
            );
        this.label.setTag(null);
        this.checkboxItem.setTag(null);
        this.frameRoot =  (FrameLayout) bindings[0] ;
        this.frameRoot.setTag(null);
        this.ratingBar =  (RatingBar) bindings[6] ;
        this.ratingBar.setTag(null);
        this.frameSecond =  (FrameLayout) bindings[7] ;
        this.frameSecond.setTag(null);
        // Slot 8 becomes a nested ShopSecureBinding when that view is present and null otherwise,
        // so callers must check it for null.
        this.shopSecureBinding = bindings[8] != null ? ShopSecureBinding.bind((View) bindings[8]) : null;
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass writes all views, even while mShopInfo is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in; 0x2 alone still passes every 0x3
                // check in executeBindings.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a ShopInfoDetail throws
        // ClassCastException.
        if (BR.shopInfo == variableId) {
            setShopInfo((ShopInfoDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopInfo(ShopInfoDetail ShopInfo) {
        // Moves observation in slot 0 to the new object, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, ShopInfo);
        this.mShopInfo = ShopInfo;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.shopInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopInfo((ShopInfoDetail) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShopInfo(ShopInfoDetail ShopInfo, int fieldId) {
        // Only a whole-object BR.all notification marks bit 0x1; any other field id returns false
        // and sets nothing, so it schedules no rebind from here.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // marks new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float shopInfoPercentStar = 0.0F;
        ShopInfoDetail shopInfo = mShopInfo;
        long shopInfoDirty = dirtyFlags & 0x3l;
        java.lang.Float shopInfoRatingInfoPercentStar = null;
        java.lang.String shopInfoGetNameShopString = null;
        boolean shopInfoChecked = false;
        int noRatingVisibility = 0;
        int checkBoxVisibility;
        java.lang.String shopInfoPercentStarString;
        int singleRatingVisibility;
        if (shopInfoDirty != 0) {
            java.lang.Integer shopInfoRatingCount;
            ProductRatingInfo shopInfoRatingInfo;
            boolean shopInfoCheckVisible;
            // With a null shop info, the name is null, nothing is checked or visible, and the
            // rating count becomes 0 below.
            if (shopInfo != null) {
                shopInfoGetNameShopString = shopInfo.getNameShop();
                shopInfoRatingCount = shopInfo.ratingCount;
                shopInfoRatingInfo = shopInfo.getRatingInfo();
                shopInfoCheckVisible = shopInfo.isCheckVisible();
                shopInfoChecked = shopInfo.isChecked();
            }
            else {
                shopInfoGetNameShopString = null;
                shopInfoRatingCount = null;
                shopInfoRatingInfo = null;
                shopInfoChecked = false;
                shopInfoCheckVisible = false;
            }
            if (shopInfoDirty != 0) {
                // These branch bits go only into the local copy and are never stored back into the
                // field.
                dirtyFlags |= shopInfoCheckVisible ? 0x20l : 0x10l;
            }
            if ((dirtyFlags & 0x3l) != 0) {
                dirtyFlags |= shopInfoChecked ? 0x8l : 0x4l;
            }
            // safeUnbox turns a null count into 0. A count of 0 makes textFourth visible and hides
            // checkboxItem, a count of 1 does the reverse, and a count of 5 hides both.
            int ratingCount = ViewDataBinding.safeUnbox(shopInfoRatingCount);
            checkBoxVisibility = shopInfoCheckVisible ? View.VISIBLE : View.GONE;
            if (shopInfoRatingInfo != null) {
                shopInfoRatingInfoPercentStar = shopInfoRatingInfo.getPercentStar();
            }
            boolean singleRating = ratingCount == 1;
            boolean noRating = ratingCount == 0;
            // A null rating info or percent becomes 0.0f and is shown as "0.0"; a percent of 4.5f
            // is shown as "4.5".
            shopInfoPercentStar = ViewDataBinding.safeUnbox(shopInfoRatingInfoPercentStar);
            if ((dirtyFlags & 0x3l) != 0) {
                dirtyFlags |= singleRating ? 0x200l : 0x100l;
            }
            if ((dirtyFlags & 0x3l) != 0) {
                dirtyFlags |= noRating ? 0x80l : 0x40l;
            }
            singleRatingVisibility = singleRating ? View.VISIBLE : View.GONE;
            noRatingVisibility = noRating ? View.VISIBLE : View.GONE;
            shopInfoPercentStarString = String.valueOf(shopInfoPercentStar);
        }
        else {
            // These zeros are never applied, because the view writes below require the same 0x3
            // bits.
            shopInfoPercentStarString = null;
            singleRatingVisibility = 0;
            noRatingVisibility = 0;
            checkBoxVisibility = 0;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // All seven view properties are written together, so any shop info change rewrites
            // every one of them.
            CompoundButtonBindingAdapter.setChecked(this.label, shopInfoChecked);
            this.label.setVisibility(checkBoxVisibility);
            this.checkboxItem.setVisibility(singleRatingVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, shopInfoPercentStar);
            TextViewBindingAdapter.setText(this.textFirst, shopInfoGetNameShopString);
            TextViewBindingAdapter.setText(this.textThird, shopInfoPercentStarString);
            this.textFourth.setVisibility(noRatingVisibility);
        }
    }
}
