/*
 * Binds a cart shop header row to a header view model and a checked flag. Setters and live-value
 * changes set dirty bits under the instance lock and ask for a rebind. executeBindings then takes
 * and clears those bits and recomputes only the view properties whose inputs changed. The checked
 * flag and view model pick a selection live value, which is observed as local field 0, so its
 * changes come back through onFieldChange as bit 0x1. The constructor gathers twelve views from
 * the root and invalidates everything, so the first pass binds every view.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.ShopInfo;
import com.garlano.cart.presentation.components.ListIconShopView;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

import java.util.List;

public class ShopInfoItemBinding extends ShopInfoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout containerLayout;
    public final LinearLayout rootLayout;
    public final ListIconShopView iconList;

    // Dirty bits: 0x1 selection value, 0x2 checked, 0x4 view model, 0x8 invalidate all.
    public long mDirtyFlags = -1;

    static {
        // Slots 8 to 11 must match the indices the three-argument constructor reads from the
        // bindings array; changing one without the other hands a view to the wrong field or fails
        // its cast.
        sViewsWithIds.put(ViewIdConstants.shopInfoView, 8);
        sViewsWithIds.put(ViewIdConstants.llShopInfo, 9);
        sViewsWithIds.put(ViewIdConstants.content, 10);
        sViewsWithIds.put(ViewIdConstants.tvProductName, 11);
    }

    public ShopInfoItemBinding(DataBindingComponent component, View root) {
        // Twelve is the size of the bindings array, so indices 0 to 11 can be read below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    public ShopInfoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (ConstraintLayout) bindings[10], (SddsImageView) bindings[5], (SddsImageView) bindings[1], (SddsImageView) bindings[7], (SddsImageView) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[8], (SddsSendoTextView) bindings[11], (SddsSendoTextView) bindings[3]);
        this.editIcon.setTag(null);
        this.selectIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.shopLogo.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.iconList = (ListIconShopView) bindings[4];
        this.iconList.setTag(null);

        this.containerLayout = (RelativeLayout) bindings[6];
        this.containerLayout.setTag(null);

        this.shopNameText.setTag(null);

        setRootTag(root);
        // This sets only 0x8, which passes every mask test in executeBindings (0xf, 0xa and 0xc),
        // so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x8 alone already triggers each
            // recompute branch.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so bindings count as pending even before the first
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean matched = true;

        // Unknown ids return false and are ignored; a value of the wrong type for a known id fails
        // its cast.
        if (DataBindingVariables.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (DataBindingVariables.viewModel == variableId) {
            setViewModel((CartItem2.HeaderItem2) variable);
        } else {
            matched = false;
        }

        return matched;
    }

    @Override
    public void setViewModel(CartItem2.HeaderItem2 viewModel) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(DataBindingVariables.checked);
        super.requestRebind();
    }

    public final boolean onChangeCheckedLiveData(LiveValue<Boolean> checkedLiveValue, int fieldId) {
        // Only the all-fields id marks the selection bit; any other id returns false and leaves
        // the bits untouched.
        if (fieldId == DataBindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the selection live value that executeBindings registers through W(0,
            // ...).
            case 0: {
                return onChangeCheckedLiveData((LiveValue<Boolean>) object, fieldId);
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            // The bits are read and cleared under the lock, so a change made while views are
            // updating sets fresh bits for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean checkedVal = checked;
        CartItem2.HeaderItem2 viewModelVal = viewModel;

        int selectIconVisible = 0;

        float iconAlpha = 0;
        float leftMargin = 0;
        Drawable checkDrawable = null;
        Drawable selectDrawable = null;
        String shopNameVal = null;
        String shopLogoUrlVal = null;
        List<String> shopIcons = null;
        boolean checkedBinding = false;

        int editIconVisible = 0;
        if ((flags & 0xfL) != 0) {
            // A null checked value unboxes to false.
            checkedBinding = safeUnbox(checkedVal);

            LiveValue<Boolean> shopSelection = null;
            if (viewModelVal != null) {
                // For example, checked true asks the view model for the selection tied to true;
                // with a null view model nothing is observed and the row shows unselected.
                shopSelection = viewModelVal.selectionFor(checkedBinding);
            }

            W(0, shopSelection);

            // A null live value or a null value inside it counts as unselected.
            boolean shopSelectionBinding = safeUnbox(shopSelection != null ? shopSelection.getValue() : null);

            if ((flags & 0xfL) != 0) {
                if (shopSelectionBinding) {
                    flags |= 0x80L;
                    flags |= 0x2000L;
                } else {
                    flags |= 0x40L;
                    flags |= 0x1000L;
                }
            }

            // The check and select icons always show the same checked or unchecked drawable.
            checkDrawable = AppCompatResources.getDrawable(
                    this.checkIcon.getContext(),
                    shopSelectionBinding ? Drawables.icon24_checked : Drawables.icon24_uncheck
            );

            selectDrawable = AppCompatResources.getDrawable(
                    this.selectIcon.getContext(),
                    shopSelectionBinding ? Drawables.icon24_checked : Drawables.icon24_uncheck
            );
        }

        // checkedBinding is only assigned in the 0xf block, and that block always runs when this
        // one does, because 0xa's bits are a subset of 0xf.
        if ((flags & 0xa) != 0) {
            boolean selection = !checkedBinding;

            if ((flags & 0xa) != 0) {
                if (selection) {
                    flags |= 0x20;
                    flags |= 0x0200;
                    flags |= 0x800;
                } else {
                    flags |= 0x10;
                    flags |= 0x0100;
                    flags |= 0x400;
                }
            }

            // Traced: checked false makes selection true, so the edit icon and container are
            // visible (0), the select icon is GONE and the logo gets margin_16; checked true gives
            // the reverse with margin_8.
            editIconVisible = selection ? 0 : View.GONE;
            selectIconVisible = selection ? View.GONE : 0;
            leftMargin = selection ?
                    shopLogo.getResources().getDimension(DimenIds.margin_16) : shopLogo.getResources().getDimension(DimenIds.margin_8);
        }

        if ((flags & 0xc) != 0) {
            // With a null view model, name, logo and icons stay null and the alpha stays 1.0.
            boolean viewModelCollapsed = false;
            ShopInfo viewModelShopInfo = null;

            if (viewModelVal != null) {
                viewModelShopInfo = viewModelVal.getShopInfo();
                viewModelCollapsed = viewModelVal.isCollapsed();
            }

            if ((flags & 0xc) != 0) {
                if (viewModelCollapsed) {
                    flags |= 0x8000;
                } else {
                    flags |= 0x4000;
                }
            }

            // A collapsed header dims the check icon to half opacity.
            iconAlpha = viewModelCollapsed ? 0.5f : 1.0f;

            if (viewModelShopInfo != null) {
                shopNameVal = viewModelShopInfo.getName();
                shopLogoUrlVal = viewModelShopInfo.getLogo();
                shopIcons = viewModelShopInfo.getIcons();
            }
        }

        // Views change only after every value is computed; the container shares the edit icon's
        // visibility.
        if ((flags & 0xa) != 0) {
            editIcon.setVisibility(editIconVisible);
            selectIcon.setVisibility(selectIconVisible);
            CartItemAdapter.applyLeftMargin(shopLogo, leftMargin);
            containerLayout.setVisibility(editIconVisible);
        }

        if ((flags & 0xf) != 0) {
            ImageBindings.setImageDrawable(selectIcon, selectDrawable);
            ImageBindings.setImageDrawable(checkIcon, checkDrawable);
        }

        if ((flags & 0xc) != 0) {
            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                checkIcon.setAlpha(iconAlpha);
            }
            // Null name, logo URL or icon list are passed through unchanged to these setters.
            SddsImageView.setImageUrl(shopLogo, shopLogoUrlVal);
            ListIconShopView.setIconList(iconList, shopIcons);
            TextViewBindingAdapter.setText(shopNameText, shopNameVal);
        }
    }
}
