/*
 * An abstract data binding for a form backed by a RedeemVoucherViewModel. It holds a button, a
 * divider, a text field, root and inner layouts, a list and a title view, plus bindable values for
 * enabled, visible, the form model and the input field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

public abstract class SearchFormBinding extends ViewDataBinding {
    @NonNull
    public final SddsBtnWide button;
    @NonNull
    public final SddsDividerLine divider;
    @NonNull
    public final SddsTextfield textField;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SddsSendoTextView titleText;
    /**
     * These are boxed Boolean values, so each is null until it is assigned.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public RedeemVoucherViewModel mFormModel;
    @Bindable
    public SddsTextfield mInputTextField;
    /**
     * The arguments after localFieldCount are assigned in order: button, divider, text field, root
     * layout, list, inner layout and title.
     */
    public SearchFormBinding(Object bindingComponent, View root, int localFieldCount, SddsBtnWide sddsBtnWide, SddsDividerLine sddsDividerLine, SddsTextfield sddsTextfield, RelativeLayout relativeLayout, RecyclerView recyclerView2, LinearLayout linearLayout2, SddsSendoTextView sddsSendoTextView) {
        super(bindingComponent, root, localFieldCount);
        this.button = sddsBtnWide;
        this.divider = sddsDividerLine;
        this.textField = sddsTextfield;
        this.rootLayout = relativeLayout;
        this.recyclerView = recyclerView2;
        this.linearLayout = linearLayout2;
        this.titleText = sddsSendoTextView;
    }

    /**
     * Each abstract setter accepts null, so a value can be cleared as well as set.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setFormModel(@Nullable RedeemVoucherViewModel redeemVoucherViewModel);
}
