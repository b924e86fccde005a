/*
 * Binds a BannerViewModel's title, time and description to an SddsListTitleAndDes07 view inside a
 * FrameLayout, with a LinearLayout background passed to the superclass. setViewModel registers the
 * model for change notifications, marks the binding dirty and requests a rebind. onFieldChange
 * marks it dirty again when the model reports a change to all its properties. executeBindings
 * reads and clears the flags, then pushes the three strings to the view. dirtyFlags is shared
 * under a lock by every setter and by the binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes07;

public class TitleDescriptionTimeBinding extends ViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id llBackground at index 2 of the mapBindings result, which the
        // constructor passes to the superclass as the LinearLayout.
        sViewsWithIds.put(ViewIds.llBackground, 2);
    }

    public final FrameLayout container;
    public final SddsListTitleAndDes07 titleAndDescription;
    /**
     * Bit 0 means the view model changed and bit 1 means everything was invalidated. It starts
     * with all bits set and becomes 2 in the constructor.
     */
    public long dirtyFlags = -1L;

    public TitleDescriptionTimeBinding(hc1 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleDescriptionTimeBinding(hc1 bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, which setViewModel fills with the view
        // model.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2]);

        container = (FrameLayout) bindings[0];
        container.setTag(null);
        titleAndDescription = (SddsListTitleAndDes07) bindings[1];
        titleAndDescription.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        if (BR.viewModel == variableId) {
            setViewModel((BannerViewModel) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setViewModel(BannerViewModel viewModel) {
        // Registers the model in slot 0, so its property-change notifications reach onFieldChange
        // with localFieldId 0. Passing null clears the registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((BannerViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onItemChanged(BannerViewModel sender, int fieldId) {
        // Only a notification covering all properties, BR._all, marks the binding dirty. Any
        // single-property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Example: the constructor leaves the flags at 2, and setViewModel ORs in 1 to make 3.
            // This pass reads 3, resets the field to 0, and the 0x3 mask lets both blocks run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerViewModel viewModel = this.viewModel;

        String description = null;
        String title = null;
        String time = null;

        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                title = viewModel.getTitle();
                time = viewModel.getTime();
                description = viewModel.getDescription();
            }
        }

        // With a null view model, all three setters receive null.
        if ((dirtyFlags & 0x3) != 0) {
            SddsListTitleAndDes07.setDescription(titleAndDescription, description);
            SddsListTitleAndDes07.setTime(titleAndDescription, time);
            SddsListTitleAndDes07.setTitle(titleAndDescription, title);
        }
    }

}
