/*
 * Data binding for a card that shows a NotificationViewModel as an image, a title and a subtitle.
 * Setting notiItem, or a change report for it, sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the object lock, reads the model once, then
 * writes count, content, idText and formattedPrice into the views. All four views are written
 * together whenever either bit was set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class ProductCardBinding4 extends ProductCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1 so that every bit is set, and hasPendingBindings stays true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final CardView rootCard;

    public final SddsImageView image;

    public final SendoTextView titleText;

    public final SendoTextView subtitleText;

    public NotificationViewModel notiItem;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing: a pending 0x1 is replaced by 0x2, which still
            // falls inside the 0x3 mask that executeBindings tests, so all views refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((NotificationViewModel) obj, i);
        }
        return false;
    }

    public final boolean onFieldChange(NotificationViewModel listener, int fieldId) {
        // Only property id 0 marks the card dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setNotiItem(NotificationViewModel variable) {
        W(0, variable);
        notiItem = variable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 99 is the same id that setVariable routes to this method.
        notifyPropertyChanged(99);
        super.J();
    }

    public ProductCardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the CardView root and bindings[1] to bindings[3] are the image, title and
        // subtitle, matching the 4 passed to mapBindings. The 1 is the local field count given to
        // the base.
        super(bindingComponent, root, 1
                , (SddsImageView) bindings[1]
                , (SendoTextView) bindings[2]
                , (SendoTextView) bindings[3]
        );
        image = (SddsImageView) bindings[1];
        titleText = (SendoTextView) bindings[2];
        subtitleText = (SendoTextView) bindings[3];
        image.setTag(null);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        B();
    }

    /**
     * @return true if the binding has pending updates
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being written sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = 0;
        NotificationViewModel notiItem = this.notiItem;

        String formattedPrice = null;
        String content = null;
        String idText = null;
        boolean noUser = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (notiItem != null) {
                count = notiItem.getCount();
                formattedPrice = notiItem.getFormattedPrice();
                content = notiItem.getContent();
                idText = notiItem.getIdText();
            }

            // count stays 0 when notiItem is null, so a missing model is treated like a zero
            // count.
            noUser = count == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (noUser) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        int textColor = 0;

        int imageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int contentLength = 0;

            if (content != null) {
                contentLength = content.length();
            }
            // Example: count 0 picks R.color.black and count 5 picks R.color.text_color_light. The
            // chosen id is passed to v together with titleText, and the result becomes the title
            // color.
            textColor = ViewDataBinding.v(titleText, noUser
                    ? com.garlano.R.color.black
                    : com.garlano.R.color.text_color_light
            );

            boolean hasContent = false;

            if (contentLength > 0) {
                hasContent = true;
            } else {
                hasContent = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasContent) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: content "a.jpg" (length 5) gives VISIBLE, which is 0, while null or ""
            // gives GONE. The image is hidden exactly when there is no content.
            imageVisibility = (hasContent) ? 0 : View.GONE;
        }

        // When neither 0x1 nor 0x2 was set, no view is touched and the call only clears the flags.
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(imageVisibility);
            // The same content string serves as the image URL and, above, decides visibility.
            SddsImageView.setImageUrl(this.image, content);
            TextViewBindingAdapter.setText(titleText, idText);
            titleText.setTextColor(textColor);
            TextViewBindingAdapter.setText(subtitleText, formattedPrice);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable. A value for 99 that is not a NotificationViewModel fails the cast.
        if (99 == variableId) {
            setNotiItem((NotificationViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
