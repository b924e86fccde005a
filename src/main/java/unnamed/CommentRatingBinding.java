/*
 * Binds a rating to a comment row: the star count goes to a rating bar, and the comment, status,
 * update time and user name go to text views. Setting the rating through R or setRating sets a
 * dirty bit and calls J. Later, n reads and clears the dirty bits under the object's lock and
 * writes to the views only when bit 0x2 or 0x4 is set. B sets the initial bit so that the first n
 * call binds everything, and z reports whether any bits are still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.UserInfo;
import com.garlano.model.Rating;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.SendoTextView;

public class CommentRatingBinding
        extends CommentBindingBase {

    public static final ViewDataBinding.i sIncludes = null;
    /**
     * Maps view ids to slots 6 to 13 of the 14-slot bindings array that the first constructor
     * builds. Slots 0 to 5 are cast below to the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.llCommentDetail, 6);
        sViewsWithIds.put(com.garlano.R.id.imgUserRating, 7);
        sViewsWithIds.put(com.garlano.R.id.llRating, 8);
        sViewsWithIds.put(com.garlano.R.id.imgSubUserRating, 9);
        sViewsWithIds.put(com.garlano.R.id.llSubRating, 10);
        sViewsWithIds.put(com.garlano.R.id.txtSubCommentRowUserName, 11);
        sViewsWithIds.put(com.garlano.R.id.txtSubCommentRowTime, 12);
        sViewsWithIds.put(com.garlano.R.id.txtSubCommentRowDetail, 13);
    }

    public final LinearLayout rootLayout;

    /**
     * In these dirty bits, 0x2 marks a changed rating and 0x4 marks a full invalidation. The value
     * starts as all ones until B runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public CommentRatingBinding(bindingComponent bindingComponent, View root) {
        this(bindingComponent, root, E(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CommentRatingBinding(bindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsImageView) bindings[9]
                , (SddsImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (CustomRatingBar) bindings[1]
                , (SendoTextView) bindings[5]
                , (SendoTextView) bindings[2]
                , (SendoTextView) bindings[4]
                , (SendoTextView) bindings[3]
                , (SendoTextView) bindings[13]
                , (SendoTextView) bindings[12]
                , (SendoTextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.commentText.setTag(null);
        this.ratingStatusText.setTag(null);
        this.ratingUpdateTimeText.setTag(null);
        this.ratingUserNameText.setTag(null);
        Q(root);
        B();
    }

    @Override
    public void B() {
        synchronized (this) {
            // This assigns the bits instead of ORing them, so after construction only 0x4 is
            // pending. Because 0x4 & 6 is 4, the next n call binds every view.
            mDirtyFlags = 0x4L;
        }
        J();
    }

    @Override
    public boolean z() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor passes 0 local fields and so there are no
        // observable fields to react to.
        return false;
    }

    @Override
    public boolean R(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 166 goes to the user info setter and 119 to the rating setter. Any other id
        // returns false, telling the caller the value was not taken.
        if (166 == variableId) {
            setUserInfo((UserInfo) object);
        } else if (119 == variableId) {
            setRating((Rating) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
        synchronized (this) {
            // ORing keeps any pending 0x4 bit. For example, flags of 0x4 become 0x6, and 6 & 6
            // still triggers a full bind.
            mDirtyFlags |= 0x2L;
        }
        e(119);
        super.J();
    }

    @Override
    public void n() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means a setRating call racing with this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Rating rating = this.rating;

        // These defaults are used when the rating is null: zero stars, and null text for all four
        // text views.
        int rating_starInt_ = 0;
        String rating_ratingUpdateTime = null;
        String rating_ratingUserName = null;
        String rating_comment = null;
        String rating_ratingStatus = null;

        if ((dirtyFlags & 6) != 0) {
            if (rating != null) {
                String rating_comment2 = rating.getComment();
                Integer rating_starInt = rating.getRatingStar();
                String rating_ratingUpdateTime2 = rating.getRatingUpdateTime();
                String rating_ratingUserName2 = rating.getRatingUserName();
                String rating_ratingStatus2 = rating.getRatingStatus();

                rating_comment = rating_comment2;
                rating_starInt_ = L(rating_starInt);
                rating_ratingUpdateTime = rating_ratingUpdateTime2;
                rating_ratingUserName = rating_ratingUserName2;
                rating_ratingStatus = rating_ratingStatus2;
            }
        }


        // Mask 6 covers both 0x2 and 0x4, so either a new rating or a full invalidation rewrites
        // all five views.
        if ((dirtyFlags & 6) != 0) {
            this.ratingBar.setRating(rating_starInt_);
            TextBinder.setText(this.commentText, rating_comment);
            TextBinder.setText(this.ratingStatusText, rating_ratingStatus);
            TextBinder.setText(this.ratingUpdateTimeText, rating_ratingUpdateTime);
            TextBinder.setText(this.ratingUserNameText, rating_ratingUserName);
        }
    }
}
