package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of cart_shop_item, the header row of a shop in the cart: the select boxes, the shop logo and info, and the chat icon.
 * The row holder assigns viewModel and isEditMode directly and then executes the pending bindings, so every execution
 * binds the header's shop name, logo and select marks anew.
 * ivShopSelect, shown outside edit mode, follows the header's normalState (local field 0); ivHeaderSelect,
 * shown in edit mode, its editState (local field 1). Both are observed with the screen as lifecycle owner,
 * so a tap on the shop's mark shows at once.
 */
public class ShopInfoBaseBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivShopSelect, 1);
        sViewsWithIds.put(R.id.ivHeaderSelect, 2);
        sViewsWithIds.put(R.id.ivShop, 3);
        sViewsWithIds.put(R.id.llShopInfo, 4);
        sViewsWithIds.put(R.id.icChat, 5);
        sViewsWithIds.put(R.id.tvShopName, 6);
    }

    public final LinearLayout llShopHeader;
    public final SddsImageView ivShopSelect;
    public final SddsImageView ivHeaderSelect;
    public final SddsImageView ivShop;
    public final LinearLayout llShopInfo;
    public final SddsImageView icChat;
    public final SddsSendoTextView tvShopName;
    /** The shop header shown in this row. */
    public CartItem2.Header viewModel;
    /** Whether the cart is in edit mode. */
    public boolean isEditMode;

    public ShopInfoBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShopInfoBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.llShopHeader = (LinearLayout) bindings[0];
        this.ivShopSelect = (SddsImageView) bindings[1];
        this.ivHeaderSelect = (SddsImageView) bindings[2];
        this.ivShop = (SddsImageView) bindings[3];
        this.llShopInfo = (LinearLayout) bindings[4];
        this.icChat = (SddsImageView) bindings[5];
        this.tvShopName = (SddsSendoTextView) bindings[6];
        this.llShopHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
        setLifecycleOwner(ProductInfoItemBinding.lifecycleOwnerOf(root.getContext()));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return viewModel != null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (localFieldId == 0 || localFieldId == 1) && fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        CartItem2.Header header = viewModel;
        if (header == null) {
            return;
        }
        tvShopName.setText(header.getShopInfo().getName());
        SddsImageView.setImageUrl(ivShop, header.getShopInfo().getLogo());
        LiveData<Boolean> normalState = header.getNormalState();
        LiveData<Boolean> editState = header.getEditState();
        updateLiveDataRegistration(0, normalState);
        updateLiveDataRegistration(1, editState);
        ivShopSelect.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        ivHeaderSelect.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        ivShopSelect.setSelected(safeUnbox(normalState.getValue()));
        ivHeaderSelect.setSelected(safeUnbox(editState.getValue()));
    }
}
