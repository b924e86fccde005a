/*
 * Holds the filter row's nine views, found once by id and exposed as public fields; the binding
 * sets nothing on them. The label setter only stores its value. The pass just clears the dirty
 * flag, so hasPendingBindings turns false after the first pass and stays false until invalidateAll
 * runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

/** Binding of rating_filter_layout: the star/image filter buttons and the filter chips above the product's ratings. */
public class RatingFilterLayoutBinding extends ViewDataBinding {

    /**
     * Each id's value is its slot in the array mapBindings fills. The private constructor reads
     * slots 1 to 9 in this order, with the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBestStar, 1);
        sViewsWithIds.put(R.id.btnBestStarChose, 2);
        sViewsWithIds.put(R.id.btnBadStar, 3);
        sViewsWithIds.put(R.id.btnBadStarChose, 4);
        sViewsWithIds.put(R.id.btnImage, 5);
        sViewsWithIds.put(R.id.btnImageChose, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
        sViewsWithIds.put(R.id.tvNoFilter, 8);
        sViewsWithIds.put(R.id.llFilterItems, 9);
    }

    public final LinearLayout rootLayout;
    public final TextView btnBestStar;
    public final TextView btnBestStarChose;
    public final TextView btnBadStar;
    public final TextView btnBadStarChose;
    public final TextView btnImage;
    public final TextView btnImageChose;
    public final TextView tvFilter;
    public final TextView tvNoFilter;
    public final LinearLayout llFilterItems;
    private SddsSmallBtnLabel mBtnLabel;
    /**
     * All bits are set at the start, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public RatingFilterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the layout must give that view; a view of any other type
     * throws ClassCastException here.
     */
    private RatingFilterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.btnBestStar = (TextView) bindings[1];
        this.btnBestStarChose = (TextView) bindings[2];
        this.btnBadStar = (TextView) bindings[3];
        this.btnBadStarChose = (TextView) bindings[4];
        this.btnImage = (TextView) bindings[5];
        this.btnImageChose = (TextView) bindings[6];
        this.tvFilter = (TextView) bindings[7];
        this.tvNoFilter = (TextView) bindings[8];
        this.llFilterItems = (LinearLayout) bindings[9];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the label only: no dirty bit is set and no rebind is asked for.
     */
    public void setBtnLabel(SddsSmallBtnLabel btnLabel) {
        this.mBtnLabel = btnLabel;
    }

    public SddsSmallBtnLabel getBtnLabel() {
        return mBtnLabel;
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

    /**
     * Accepts no variable id; the label goes in through setBtnLabel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
