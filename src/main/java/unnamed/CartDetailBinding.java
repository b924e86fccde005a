/*
 * Binds a cart detail holder to three views: a combo-discount image list, a message text built
 * from HTML, and an image whose visibility depends on whether every item is a sub-product. Setting
 * the holder or calling invalidateAll sets bits in dirtyFlags under the object's lock and requests
 * a rebind. executeBindings later takes and clears those bits, reads the holder and pushes the
 * values into the views. Bit 1 means the holder changed and bit 2 means everything must be
 * rebound.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.Detail;
import com.garlano.cart.presentation.components.ListImageComboDiscountView;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

import java.util.List;

public class CartDetailBinding extends DetailBindingBase   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final SddsImageView imageView;
    /**
     * Starts with every bit set; the constructor then replaces it with 2 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CartDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the four bound views out of the root, and the indices used in the other constructor
        // follow this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CartDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListImageComboDiscountView) bindings[2], (SddsSendoTextView) bindings[1]);
        this.comboDiscountView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.imageView = (SddsImageView) bindings[3];
        this.imageView.setTag((Object) null);
        this.messageView.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first binding pass, so the views get values even before any holder is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, from setDetailHolder or invalidateAll, means executeBindings
            // still has work to do.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.detailHolder == variableId) {
            this.setDetailHolder((CartItemHost.DetailHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDetailHolder(CartItemHost.DetailHolder detailHolder) {
        this.detailHolder = detailHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.detailHolder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change made while the views are
            // being updated sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartItemHost.DetailHolder detailHolder = this.detailHolder;
        long dirty = dirtyFlags & 3L;
        String messageBannerHtml = null;
        int imageVisibility = 0;
        List<String> images = null;
        Spanned messageText = null;
        if (dirty != 0L) {
            Detail detail = null;
            boolean allSub = false;
            // A null holder, or one with a null detail, binds a null image list, a visible image
            // and an empty message.
            if (detailHolder != null) {
                detail = detailHolder.getDetail();
                allSub = detailHolder.isAllSubProduct();
            }

            if (dirty != 0L) {
                dirtyFlags |= allSub ? 8L : 4L;
            }

            String detailVal = null;
            String extraInfo = null;

            if (detail != null) {
                images = detail.getImages();
                extraInfo = detail.getExtraInfo();
                detailVal = detail.getDetail();
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so the image is hidden exactly when all items
            // are sub-products.
            imageVisibility = allSub ? 8 : 0;


            // Null parts become empty strings: a detail "Buy 2" with extra info " get 1" yields
            // "Buy 2 get 1", and two nulls yield an empty message.
            messageBannerHtml = (detailVal != null ? detailVal : "") + (extraInfo != null ? extraInfo : "");
            messageText = Html.fromHtml(messageBannerHtml);

        }

        if ((dirtyFlags & 3L) != 0L) {
            ListImageComboDiscountView.setComboImageList(this.comboDiscountView, images);
            this.imageView.setVisibility(imageVisibility);
            this.messageView.setText(messageText);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
