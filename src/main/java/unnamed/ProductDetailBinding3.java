/*
 * Maps the attribute selector's 27 views in one pass. mapBindings walks the root and places each
 * view whose id is in sViewsWithIds at that index, with the root at 0. The private constructor
 * then casts each slot to its field. Five numbered groups each hold an image option and a size
 * option, followed by the blur overlay and the count. setDetail stores mDetail without a rebind,
 * and executeBindings only clears the dirty flag, so the binding writes nothing into its views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill;
import com.garlano.sdds_component.sddsComponent.SddsPropertyImageV2;
import com.garlano.sdds_component.sddsComponent.SddsPropertySizeV3;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/** Binding of product_detail_attribute_selector: the product screen's attribute row (chosen summary, up to five option thumbnails with their labels, the +N blur). */
public class ProductDetailBinding3 extends ViewDataBinding {

    /**
     * Id-to-index table for mapBindings; indices 1 to 26 here plus the root at 0 make up the 27
     * slots that the public constructor requests.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.btnChoose, 2);
        sViewsWithIds.put(R.id.tvChoose, 3);
        sViewsWithIds.put(R.id.tvSummary, 4);
        sViewsWithIds.put(R.id.tvSelected, 5);
        sViewsWithIds.put(R.id.tvAttribute, 6);
        sViewsWithIds.put(R.id.imageChoose, 7);
        sViewsWithIds.put(R.id.llNewAttributesContainer, 8);
        sViewsWithIds.put(R.id.llAttrsContainer, 9);
        // Each group takes three consecutive indices: frame, image option, size option. Group n's
        // frame is at 10 + 3(n-1), so group 5's frame is 22 and its size option 24.
        sViewsWithIds.put(R.id.frGroup1, 10);
        sViewsWithIds.put(R.id.iv1, 11);
        sViewsWithIds.put(R.id.iv11, 12);
        sViewsWithIds.put(R.id.frGroup2, 13);
        sViewsWithIds.put(R.id.iv2, 14);
        sViewsWithIds.put(R.id.iv21, 15);
        sViewsWithIds.put(R.id.frGroup3, 16);
        sViewsWithIds.put(R.id.iv3, 17);
        sViewsWithIds.put(R.id.iv31, 18);
        sViewsWithIds.put(R.id.frGroup4, 19);
        sViewsWithIds.put(R.id.iv4, 20);
        sViewsWithIds.put(R.id.iv41, 21);
        sViewsWithIds.put(R.id.frGroup5, 22);
        sViewsWithIds.put(R.id.iv5, 23);
        sViewsWithIds.put(R.id.iv51, 24);
        // The blur overlay and count follow the fifth group at 25 and 26.
        sViewsWithIds.put(R.id.ivBlur, 25);
        sViewsWithIds.put(R.id.tvCount, 26);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout llRoot;
    public final LinearLayout btnChoose;
    public final SddsSendoTextView tvChoose;
    public final SddsSendoTextView tvSummary;
    public final SddsSendoTextView tvSelected;
    public final SddsSendoTextView tvAttribute;
    public final SddsProductImageSquare60Fill imageChoose;
    public final LinearLayout llNewAttributesContainer;
    public final LinearLayout llAttrsContainer;
    public final FrameLayout frGroup1;
    public final SddsPropertyImageV2 iv1;
    public final SddsPropertySizeV3 iv11;
    public final FrameLayout frGroup2;
    public final SddsPropertyImageV2 iv2;
    public final SddsPropertySizeV3 iv21;
    public final FrameLayout frGroup3;
    public final SddsPropertyImageV2 iv3;
    public final SddsPropertySizeV3 iv31;
    public final FrameLayout frGroup4;
    public final SddsPropertyImageV2 iv4;
    public final SddsPropertySizeV3 iv41;
    public final FrameLayout frGroup5;
    public final SddsPropertyImageV2 iv5;
    public final SddsPropertySizeV3 iv51;
    public final View ivBlur;
    public final SddsSendoTextView tvCount;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds an array of this length, so the count must reach past 26, the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view at that id has another type in the
        // layout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.llRoot = (LinearLayout) bindings[1];
        this.btnChoose = (LinearLayout) bindings[2];
        this.tvChoose = (SddsSendoTextView) bindings[3];
        this.tvSummary = (SddsSendoTextView) bindings[4];
        this.tvSelected = (SddsSendoTextView) bindings[5];
        this.tvAttribute = (SddsSendoTextView) bindings[6];
        this.imageChoose = (SddsProductImageSquare60Fill) bindings[7];
        this.llNewAttributesContainer = (LinearLayout) bindings[8];
        this.llAttrsContainer = (LinearLayout) bindings[9];
        this.frGroup1 = (FrameLayout) bindings[10];
        this.iv1 = (SddsPropertyImageV2) bindings[11];
        this.iv11 = (SddsPropertySizeV3) bindings[12];
        this.frGroup2 = (FrameLayout) bindings[13];
        this.iv2 = (SddsPropertyImageV2) bindings[14];
        this.iv21 = (SddsPropertySizeV3) bindings[15];
        this.frGroup3 = (FrameLayout) bindings[16];
        this.iv3 = (SddsPropertyImageV2) bindings[17];
        this.iv31 = (SddsPropertySizeV3) bindings[18];
        this.frGroup4 = (FrameLayout) bindings[19];
        this.iv4 = (SddsPropertyImageV2) bindings[20];
        this.iv41 = (SddsPropertySizeV3) bindings[21];
        this.frGroup5 = (FrameLayout) bindings[22];
        this.iv5 = (SddsPropertyImageV2) bindings[23];
        this.iv51 = (SddsPropertySizeV3) bindings[24];
        this.ivBlur = (View) bindings[25];
        this.tvCount = (SddsSendoTextView) bindings[26];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind.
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


    /** The product of the attribute block (the buy bar's BuyBottomController hands it on). */
    private com.garlano.model.ProductDetail mDetail;

    public void setDetail(com.garlano.model.ProductDetail detail) {
        // Only stores the product; unlike invalidateAll, it neither marks the binding dirty nor
        // requests a rebind.
        mDetail = detail;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so mDetail can be set only through setDetail.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, after which hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
