/*
 * Binds a Comment and the current UserInfo to a comment sub-row layout. Each setter stores its
 * value, sets a dirty bit (1 for user info, 2 for comment), notifies its property ID and requests
 * a rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * views whose inputs changed. Comment fields fill two parallel sets of logo, name, time and
 * content views plus two shop labels. The owner action view is shown only when the comment's
 * customer ID equals the user's getFptId value.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.UserInfo;
import com.garlano.model.Comment;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class CommentSubRowBinding extends CommentRowBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps three layout view IDs to slots 13 to 15 of the 16-slot array that mapBindings fills and
     * the three-argument constructor unpacks.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a userInfo change, bit 2 a comment change and bit 4 a full invalidation. The
     * setters and executeBindings change it only inside synchronized (this).
     */
    public long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garlano.R.id.llCommentDetail, 13);
        sparseIntArray.put(com.garlano.R.id.txtDetailCommentRowFollow, 14);
        sparseIntArray.put(com.garlano.R.id.tvSubCommentRowDelete, 15);
    }

    public CommentSubRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. Since 4 & 7 and 4 & 6 are both nonzero, the
            // next executeBindings refreshes every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // These IDs match the ones passed to notifyPropertyChanged in setUserInfo and setComment.
        // Any other ID returns false as not handled.
        if (166 == variableId) {
            setUserInfo((UserInfo) variable);
            return true;
        } else if (26 != variableId) {
            return false;
        } else {
            setComment((Comment) variable);
            return true;
        }
    }

    /**
     * The superclass constructor receives a local field count of 0, so no observable fields are
     * tracked and there is never a field change to handle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setComment(Comment comment) {
        this.comment = comment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        String str;
        boolean z2;
        int i;
        String str2;
        String str3;
        String str4;
        String str5;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserInfo userInfo = this.userInfo;
        Comment comment = this.comment;
        String str6 = null;
        // Any of the three bits means the owner check is recomputed, because it depends on both
        // userInfo and comment.
        long j2 = j & 7;
        if (j2 != 0) {
            if (userInfo != null) {
                str6 = userInfo.getFptId();
            }
            // TextUtils.equals treats two nulls as equal, so with no user and no comment the owner
            // action stays visible. IDs "a" and "a" give VISIBLE; "a" and "b" give GONE.
            if (TextUtils.equals(comment != null ? comment.getCommentCustomerID() : null, str6)) {
                z = true;
            } else {
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            i = z ? View.VISIBLE : View.GONE;
        } else {
            i = View.VISIBLE;
            z = false;
        }
        // Only a comment change or a full invalidation reloads the comment's display fields. A
        // userInfo-only change (j == 1) skips them.
        long j3 = 6 & j;
        if (j3 != 0) {
            Boolean bool = null;
            if (comment != null) {
                bool = comment.isShop();
                String customerLogo = comment.getCommentCustomerLogo();
                String customerName = comment.getCommentCustomerName();
                String time = comment.getCommentTime();
                str = comment.getCommentContent();
                str2 = customerName;
                str3 = time;
                str4 = customerLogo;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
            }
            // safeUnbox turns a null isShop result, or a missing comment, into false, which hides
            // both shop labels.
            z2 = ViewDataBinding.safeUnbox(bool);
            if (j3 != 0) {
                if (z2) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // Locals are reshuffled here: str6 changes from the fptId to the customer name, str2
            // from the name to the time, and str5 holds the logo. When only bit 1 is set, str6
            // keeps the fptId, but the text views below are not written then.
            str5 = str4;
            str6 = str2;
            str2 = str3;
        } else {
            str = null;
            z2 = false;
            str5 = null;
            str2 = null;
        }
        // The same content, name and time go to both the primary and the second views, and the
        // logo goes to both images.
        if ((6 & j) != 0) {
            SddsImageView.setImageUrl(this.logoImage, str5);
            SddsImageView.setImageUrl(this.logoImageAlt, str5);
            TextViewBindingAdapter.setText(this.dataView, str);
            this.shopLabelView.setVisibility(z2 ? View.VISIBLE : View.GONE);
            this.shopLabelSecondView.setVisibility(z2 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.timeView, str2);
            TextViewBindingAdapter.setText(this.nameView, str6);
            TextViewBindingAdapter.setText(this.dataSecondView, str);
            TextViewBindingAdapter.setText(this.timeSecondView, str2);
            TextViewBindingAdapter.setText(this.nameSecondView, str6);
        }
        if ((j & 7) != 0) {
            this.ownerActionView.setVisibility(i);
        }
    }

    /**
     * Reports pending work while any dirty bit remains set. executeBindings clears them all at
     * once.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * objArr comes from mapBindings in the two-argument constructor. Slot 0 is the root
     * LinearLayout kept in rootLayout, and the other slots are cast to the types the superclass
     * constructor expects. A view that moves in the layout needs its index changed here too.
     */
    public CommentSubRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (SddsImageView) objArr[1], (LinearLayout) objArr[13], (LinearLayout) objArr[7], (SddsImageView) objArr[8], (SendoTextView) objArr[4], (SendoTextView) objArr[6], (SendoTextView) objArr[3], (SendoTextView) objArr[10], (SendoTextView) objArr[5], (SendoTextView) objArr[2], (SendoTextView) objArr[15], (SendoTextView) objArr[12], (SendoTextView) objArr[11], (SendoTextView) objArr[9], (SendoTextView) objArr[14]);
        // -1 sets every bit, but invalidateAll below overwrites it with 4.
        this.dirtyFlags = -1;
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.logoImageAlt.setTag(null);
        this.ownerActionView.setTag(null);
        this.dataView.setTag(null);
        this.shopLabelView.setTag(null);
        this.shopLabelSecondView.setTag(null);
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        this.dataSecondView.setTag(null);
        this.timeSecondView.setTag(null);
        this.nameSecondView.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, so the views are filled even before any setter is
        // called.
        invalidateAll();
    }
}
