/*
 * Data binding for a shop info layout: it maps eleven view slots, hands the views to the base
 * binding, and fills the shop image, shop name and product count text from the bound ShopInfo.
 * mDirtyFlags records pending work: bit 0x1 is set when a ShopInfo is assigned and bit 0x2 by
 * invalidateAll. setShopInfo, or setVariable with the shopInfo id, marks the state dirty and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock and
 * pushes the new values to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public class ShopInfoBinding extends unnamed.BaseShopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; only slots 4 to 10 are listed, and slots 0 to
     * 3 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(unnamed.ViewIds.rlSenMallBg, 4);

        sViewsWithIds.put(unnamed.ViewIds.rlSenMallSub1, 5);

        sViewsWithIds.put(unnamed.ViewIds.ivSenMallSub1, 6);

        sViewsWithIds.put(unnamed.ViewIds.tvPrice1, 7);

        sViewsWithIds.put(unnamed.ViewIds.rlSenMallSub2, 8);

        sViewsWithIds.put(unnamed.ViewIds.ivSenMallSub2, 9);

        sViewsWithIds.put(unnamed.ViewIds.tvPrice2, 10);
    }

    public final RelativeLayout mRootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1;

    public ShopInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the length of the bindings array, covering slots 0 to 10 that the other
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slot numbers in sViewsWithIds; for example slot 6,
        // registered for ivSenMallSub1, is passed as the second image view.
        super(bindingComponent, root, 0, (SddsImageView) bindings[1], (SddsImageView) bindings[6], (SddsImageView) bindings[9], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (SddsSendoTextView) bindings[7], (SddsSendoTextView) bindings[10], (SendoTextView) bindings[3], (SendoTextView) bindings[2]);

        ivShopImage.setTag(null);

        mRootLayout = (RelativeLayout) bindings[0];

        mRootLayout.setTag(null);

        tvProductCount.setTag(null);

        tvShopName.setTag(null);

        setRootTag(root);

        // Runs last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still falls inside the
            // 0x3 mask in executeBindings, so a full refresh follows.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the shopInfo id is accepted; any other id returns false and changes nothing.
        if (unnamed.BR.shopInfo == variableId) {
            setShopInfo((com.garlano.senmall.model.ShopInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setShopInfo(com.garlano.senmall.model.ShopInfo ShopInfo) {
        // The field is stored before the dirty bit is set, so a bind triggered by the bit reads
        // the new value.
        this.mShopInfo = ShopInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(unnamed.BR.shopInfo);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setShopInfo call arriving
            // during the bind sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        java.lang.String ShopInfoTempImage = null;
        java.lang.String ShopInfoTempShopName = null;
        java.lang.String ShopInfoProductsCountAsString = null;

        com.garlano.senmall.model.ShopInfo ShopInfo = mShopInfo;
        android.text.Spanned stringResourcesGetStringTotal_count_senmall_productShopInfoProductsCountAsString = null;
        // The 0x3 mask covers both the setter bit and the invalidate bit, so either one refreshes
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null ShopInfo the three strings stay null, and the count resource below is
            // still formatted with a null argument.
            if (ShopInfo != null) {

                ShopInfoTempImage = ShopInfo.getTempImage();
                ShopInfoTempShopName = ShopInfo.getTempShopName();
                ShopInfoProductsCountAsString = ShopInfo.getProductsCountAsString();
            }

            // The count is formatted into a string resource and then parsed as HTML, so markup in
            // the resource shows as styled text.
            stringResourcesGetStringTotal_count_senmall_productShopInfoProductsCountAsString = android.text.Html.fromHtml(tvProductCount.getResources().getString(unnamed.ResourceIds.total_count_senmall_product, ShopInfoProductsCountAsString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When ShopInfo is null these calls receive null values.
            SddsImageView.setImageUrl(this.ivShopImage, ShopInfoTempImage);
            unnamed.TextBinder.setText(tvProductCount, stringResourcesGetStringTotal_count_senmall_productShopInfoProductsCountAsString);
            unnamed.TextBinder.setText(this.tvShopName, ShopInfoTempShopName);
        }
    }
}
