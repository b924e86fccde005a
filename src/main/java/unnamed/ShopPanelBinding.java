/*
 * Binds the product page's shop panel: the shop identity view, the follow button, the follow
 * tooltip and the related products list. The constructor looks views up by id rather than through
 * mapBindings. Only the shop identity is bound: bindShopIdentity, or setVariable with
 * BR.shopIdentity, stores it and requests a rebind, and executeBindings hands it to the identity
 * view. The chat history is only stored for callers to read and requests no rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.chat.model.ChatHistory;
import com.garlano.common.customview.ProductListView;
import com.garlano.core.models.ShopIdentity;
import com.garlano.sdds_component.sddsComponent.SddsShopIdentity;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnIcon;

/**
 * Binds product_detail_shop_info, the shop panel of the product page (ProductShopPanel): the shop's
 * identity (BR.shopIdentity), its chat history, the follow button and tooltip, and the related
 * products.
 */
public class ShopPanelBinding extends ViewDataBinding {

    public final SddsShopIdentity shopIdentityView;
    public final SddsSmallBtnIcon followButton;
    public final LinearLayout tooltipLayout;
    public final ImageView tooltipThumb;
    public final TextView tooltipText;
    public final LinearLayout tooltipButton;
    public final ProductListView relatedList;

    public ShopIdentity shopInfo;
    public ChatHistory chatHistory;

    /**
     * Starts true even though the constructor calls no invalidateAll, so the first
     * executePendingBindings passes shopInfo to the view, even while it is still null.
     */
    private boolean dirty = true;

    public ShopPanelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null when the root holds no view with that id. The fields are final,
        // so they stay as found here.
        shopIdentityView = root.findViewById(R.id.sddsShopIdentity);
        followButton = root.findViewById(R.id.ivFollow);
        tooltipLayout = root.findViewById(R.id.llTooltip);
        tooltipThumb = root.findViewById(R.id.ivTooltipThumb);
        tooltipText = root.findViewById(R.id.tvTooltip);
        tooltipButton = root.findViewById(R.id.tooltipFollow);
        relatedList = root.findViewById(R.id.rvRelateProducts);
        root.setTag(null);
        setRootTag(root);
    }

    public void bindShopIdentity(ShopIdentity shopIdentity) {
        shopInfo = shopIdentity;
        dirty = true;
        requestRebind();
    }

    public void bindChatHistory(ChatHistory chatHistory) {
        this.chatHistory = chatHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.shopIdentity == variableId) {
            bindShopIdentity((ShopIdentity) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Called with null when no identity has been set; what the identity view shows then is up
        // to that view.
        shopIdentityView.setShop(shopInfo);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
