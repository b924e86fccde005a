/*
 * Binds a notification item to a RatingViewModel2, copying its title, time, description, image,
 * product name and price into two views. In mDirtyFlags, bit 1 means the model changed and bit 2
 * means everything is invalid. executeBindings clears the flags and pushes values when either bit
 * is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes07;
import com.garlano.sdds_component.sddsComponent.SddsNotiProductInfo;

public class ProductNotiBinding extends NotifyItemOrderReadBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout frameLayout;
    public final SddsListTitleAndDes07 titleView;
    public final SddsNotiProductInfo productInfoView;
    public long mDirtyFlags;

    static {
        // Maps the background layout id to binding slot 3, which the constructor casts to
        // LinearLayout and passes to the parent.
        sViewsWithIds.put(ViewIds.llBackground, 3);
    }

    public ProductNotiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views. Slots 0 to 2 hold the frame layout, the title view and
        // the product info view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProductNotiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[3]);
        // The -1 lasts only briefly, because invalidateAll below replaces it with 2 and requests
        // the first rebind.
        this.mDirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (SddsListTitleAndDes07) bindings[1];
        this.titleView.setTag(null);
        this.productInfoView = (SddsNotiProductInfo) bindings[2];
        this.productInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model != i) {
            return false;
        }
        setModel((RatingViewModel2) obj);
        return true;
    }

    @Override
    public void setModel(@Nullable RatingViewModel2 ratingViewModel) {
        // Registers the new model in observed slot 0, the only one, so its later changes reach
        // onFieldChange.
        updateRegistration(0, ratingViewModel);
        this.model = ratingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((RatingViewModel2) obj, i2);
    }

    public final boolean onChangeViewModel(RatingViewModel2 ratingViewModel, int i) {
        // Only a change to all properties sets bit 1. A change to a single property returns false
        // and leaves the flags as they were.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets a flag for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String description = null;
        String titleText = null;
        RatingViewModel2 ratingViewModel = this.model;
        String priceTotal = null;
        String time = null;
        String productTitle = null;
        String imageUrl = null;
        // After setModel on a fresh binding the flags are 3, and 3 & 3 is nonzero, so the six
        // strings are read. With a null model they stay null, and nulls are pushed to the views.
        if ((j & 3) != 0 && ratingViewModel != null) {
            imageUrl = ratingViewModel.getImageUrl();
            titleText = ratingViewModel.getTitle();
            priceTotal = ratingViewModel.getPriceTotal();
            time = ratingViewModel.getTime();
            productTitle = ratingViewModel.getProductName();
            description = ratingViewModel.getDescription();
        }
        if ((j & 3) != 0) {
            SddsListTitleAndDes07.setDescription(this.titleView, description);
            SddsListTitleAndDes07.setTime(this.titleView, time);
            SddsListTitleAndDes07.setTitle(this.titleView, titleText);
            this.productInfoView.setImageProduct(imageUrl);
            SddsNotiProductInfo.setPriceTotal(this.productInfoView, priceTotal);
            SddsNotiProductInfo.setProductName(this.productInfoView, productTitle);
        }

    }
}
