/*
 * Data binding for a shipping-address card that shows an address's text fields, selection checkbox
 * and edit icon, and routes clicks to an AddressActionListener presenter. Setters record what
 * changed as bits in mDirtyFlags (1 for the presenter, 2 for the address, 4 for a full rebind) and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they cover. Clicks arrive through two Observer instances whose ids 1 and 2 are
 * dispatched in onClick, which reads the presenter and address at click time.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.ShippingAddress;

public class ShippingAddressBinding extends BaseDataBinding implements Observer.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener addressActionListener;
    @NonNull
    public final CardView cardView;
    @Nullable
    public final View.OnClickListener primaryActionListener;
    public long mDirtyFlags;

    public ShippingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates six views in the root, and the other constructor's array indices
        // follow from that lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShippingAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is kept here as the CardView, and indices 1 to 5 go to the base class, which
        // declares the checkbox, text and icon fields used below.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[3],
                (SendoTextView) bindings[4],
                (SendoTextView) bindings[1],
                (ImageView) bindings[2],
                (SendoTextView) bindings[5]);
        this.mDirtyFlags = -1L;

        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.checkBox.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.addressText.setTag(null);

        this.nameText.setTag(null);

        this.editIcon.setTag(null);

        this.descriptionText.setTag(null);

        setRootTag(root);

        // Id 2 becomes the checkbox's listener and id 1 the card's. onClick switches on these same
        // ids, so the two must stay in step.
        this.addressActionListener = new Observer(this, 2);
        this.primaryActionListener = new Observer(this, 1);

        // Marks everything dirty, so the first executeBindings sets texts, visibility and both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone passes both the later & 6 and & 4 tests, so every view and both
            // listeners are refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false and leave the binding unchanged.
        if (BR.presenter == variableId) {
            setPresenter((AddressActionListener) variable);
        } else if (BR.address == variableId) {
            setAddress((ShippingAddress) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(@Nullable AddressActionListener Presenter) {
        // Only bit 1 is set. executeBindings does no view work for it alone, because the click
        // handlers read the presenter when a click happens.
        this.viewModel = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAddress(@Nullable ShippingAddress Address) {
        this.shippingAddress = Address;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int CheckBoxViewVISIBLEViewGONE = 0;
        Boolean AddressPrimary1;
        long dirtyFlags = 0;
        String AddressPhone = null;
        String AddressRecipient = null;
        String AddressAddress = null;
        boolean JavaLangBooleanFalseJavaLangBooleanTrue = false;
        int ImageViewVISIBLEViewGONE = 0;
        ShippingAddress Address;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for another rebind rather than having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Address = this.shippingAddress;
        Boolean AddressPrimary2 = null;
        Integer JavaLangIntegerValueDefaultMInt = null;
        // Bit 2 or 4 means the address must be reread. With a null address, every string stays
        // null and the unboxed flags fall back to false and 0.
        if ((dirtyFlags & 6) != 0) {
            if (Address != null) {
                AddressPhone = Address.getPhone();
                AddressPrimary2 = Address.getSelectable();
                JavaLangIntegerValueDefaultMInt = Address.isDefault;
                AddressRecipient = Address.getRecipient();
                AddressAddress = Address.getAddress();
                AddressPrimary1 = Address.getSelected();
            } else {
                AddressPrimary1 = null;
            }
            // safeUnbox turns a null Boolean into false and a null Integer into 0, so missing
            // values hide views instead of throwing.
            boolean JavaLangBooleanFalseJavaLangBooleanTrue1 = ViewDataBinding.safeUnbox(AddressPrimary2);
            int JavaLangIntegerValueDefaultMInt2 = ViewDataBinding.safeUnbox(JavaLangIntegerValueDefaultMInt);
            boolean JavaLangBooleanFalseJavaLangBooleanTrue2 = ViewDataBinding.safeUnbox(AddressPrimary1);
            if ((dirtyFlags & 6) != 0) {
                if (JavaLangBooleanFalseJavaLangBooleanTrue1) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (JavaLangBooleanFalseJavaLangBooleanTrue2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Example: when getSelectable returns true the checkbox gets 0 (VISIBLE), and when it
            // returns false or null it gets 8 (GONE).
            int CheckBoxViewVISIBLEViewGONE1 = JavaLangBooleanFalseJavaLangBooleanTrue1 ? 0 : 8;
            // Any nonzero isDefault, such as 1, shows the edit icon, while 0 or null hides it.
            boolean PrimaryViewVISIBLEViewGONE = JavaLangIntegerValueDefaultMInt2 != 0;
            if ((dirtyFlags & 6) != 0) {
                if (PrimaryViewVISIBLEViewGONE) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            ImageViewVISIBLEViewGONE = PrimaryViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            CheckBoxViewVISIBLEViewGONE = CheckBoxViewVISIBLEViewGONE1;
            JavaLangBooleanFalseJavaLangBooleanTrue = JavaLangBooleanFalseJavaLangBooleanTrue2;
        }
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, JavaLangBooleanFalseJavaLangBooleanTrue);
            this.checkBox.setVisibility(CheckBoxViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.addressText, AddressAddress);
            TextViewBindingAdapter.setText(this.nameText, AddressRecipient);
            this.editIcon.setVisibility(ImageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.descriptionText, AddressPhone);
        }
        // The click listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.checkBox.setOnClickListener(this.addressActionListener);
            this.cardView.setOnClickListener(this.primaryActionListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddressActionListener Presenter;
        ShippingAddress address;
        switch (sourceId) {
            // Id 1, the card, calls onDismiss, and nothing happens when no presenter is set.
            case 1:
                Presenter = this.viewModel;
                boolean PresenterJavaLangObjectNull = (Presenter != null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onDismiss();
                }
                break;
            case 2:
                // Id 2, the checkbox, passes the current address, which may be null, and the
                // clicked view to the presenter.
                address = this.shippingAddress;
                Presenter = this.viewModel;
                boolean PresenterJavaLangObjectNull1 = (Presenter != null);
                if (PresenterJavaLangObjectNull1) {
                    Presenter.onAddressAction(address, callbackArg_0);
                }
                break;
        }
    }
}
