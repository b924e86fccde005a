/*
 * Data binding for one chat product card. It shows a ChatMessageBotExtraDetailProduct's name,
 * price and final price in three text views, and its image URL in the inherited productImage.
 * setProduct stores the product, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the object lock, then writes all four values
 * whenever either bit is set. The constructors map the inflated layout into a seven-slot bindings
 * array. The static id table and the casts in the three-argument constructor must agree on the
 * slot numbers.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.chat.model.ChatMessageBotExtraDetailProduct;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class ChatBotProductDetailBinding extends ChatBotProductItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. Bit 1 means the product changed and bit 2 means a full invalidate.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final SddsSendoTextView titleView;
    public final SddsSendoTextView priceView;
    public final SddsSendoTextView subtitleView;

    @Override
    public boolean setVariable(int bindingId,
            Object variable) {
        boolean handled;
        // Only BR.product is accepted; any other binding id is reported as not handled.
        if (BR.product == bindingId) {
            setProduct((ChatMessageBotExtraDetailProduct) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views reached only by id get fixed slots in the bindings array: ripple in slot 5 and
        // product_detail in slot 6. The constructor casts those same slots.
        sparseIntArray.put(ViewIds13.ripple, 5);
        sparseIntArray.put(ViewIds13.product_detail, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, so a pending bit 1 is dropped. Bit 2 alone still
            // passes the mask-3 test in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
            Object object, int fieldId) {
        // No observable field is watched, since the super constructor is given a local field count
        // of 0. Every change callback is therefore ignored.
        return false;
    }

    @Override
    public void setProduct(ChatMessageBotExtraDetailProduct chatMessageProduct) {
        product = chatMessageProduct;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String formattedFinalPrice;
        String name;
        long dirtyFlags;
        String imageUrl;
        String formattedPrice;
        synchronized (this) {
            // The flags are copied and cleared inside one lock. A setter running during this pass
            // then sets bits for the next pass, and those bits are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageBotExtraDetailProduct chatMessageProduct = product;
        // Mask 3 covers bits 1 and 2. For example, after setProduct the flags are 1, and 1 & 3 =
        // 1, so the getters are read. If the product is null, all four values stay null.
        if ((dirtyFlags & 3) == 0 || chatMessageProduct == null) {
            name = null;
            formattedFinalPrice = null;
            formattedPrice = null;
            imageUrl = null;
        } else {
            name = chatMessageProduct.getName();
            imageUrl = chatMessageProduct.getImageUrl();
            formattedFinalPrice = chatMessageProduct.getFormattedFinalPrice();
            formattedPrice = chatMessageProduct.getFormattedPrice();
        }
        // Null values are written too, so a null product blanks the three text views and the
        // image.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.priceView, formattedPrice);
            // priceView takes the formatted price and subtitleView takes the formatted final
            // price.
            TextViewBindingAdapter.setText(this.subtitleView, formattedFinalPrice);
            SddsImageView.setImageUrl(this.productImage, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ChatBotProductDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the number of slots, 0 to 6, filled from the root view's tagged and id-mapped
        // children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ChatBotProductDetailBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // The superclass receives slot 6 (product_detail), slot 1 (the image) and slot 5 (ripple).
        // The 0 declares that no observable local fields are watched.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[6], (SddsImageView) bindings[1],
                (RelativeLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that layout inflation left on each bound view once the view has been
        // taken into a field.
        this.rootLayout.setTag(null);
        this.titleView = (SddsSendoTextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (SddsSendoTextView) bindings[3];
        this.priceView.setTag(null);
        this.subtitleView = (SddsSendoTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.productImage.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first rebind pushes the product values and not just an
        // empty state.
        invalidateAll();
    }
}
