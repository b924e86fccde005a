/*
 * Holds the views of the follow-shop dialog, found once at construction. mapBindings fills a
 * ten-slot array: slot 0 is the root, slots 1 to 9 are the views keyed by sViewsWithIds, and the
 * private constructor casts each slot to its field. No variables or expressions exist, so the
 * dirty flag only records a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/** Binding of dialog_request_follow_shop: the shop's logo, name, score, badges and the follow and close buttons. */
public class DialogRequestFollowShopBinding extends ViewDataBinding {

    /**
     * The slot numbers here must agree with the indexes read in the private constructor; e.g.
     * tvScore is put at 5 and read from bindings[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivShopLogo, 2);
        sViewsWithIds.put(R.id.ivCertified, 3);
        sViewsWithIds.put(R.id.tvShopName, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.llLotus, 6);
        sViewsWithIds.put(R.id.llGoodReview, 7);
        sViewsWithIds.put(R.id.tvGoodReview, 8);
        sViewsWithIds.put(R.id.btnFollow, 9);
    }

    public final RelativeLayout rlRoot;
    public final ImageView ivClose;
    public final ImageView ivShopLogo;
    public final ImageView ivCertified;
    public final TextView tvShopName;
    public final TextView tvScore;
    public final LinearLayout llLotus;
    public final LinearLayout llGoodReview;
    public final TextView tvGoodReview;
    public final TextView btnFollow;
    /**
     * All bits are set at first, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogRequestFollowShopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogRequestFollowShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root must be a RelativeLayout for this cast to succeed.
        this.rlRoot = (RelativeLayout) bindings[0];
        this.ivClose = (ImageView) bindings[1];
        this.ivShopLogo = (ImageView) bindings[2];
        this.ivCertified = (ImageView) bindings[3];
        this.tvShopName = (TextView) bindings[4];
        this.tvScore = (TextView) bindings[5];
        this.llLotus = (LinearLayout) bindings[6];
        this.llGoodReview = (LinearLayout) bindings[7];
        this.tvGoodReview = (TextView) bindings[8];
        this.btnFollow = (TextView) bindings[9];
        // Clears the root's tag, which mapBindings reads to find the root; setRootTag then ties
        // this binding to the root so DataBindingUtil.getBinding can find it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The dialog has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
