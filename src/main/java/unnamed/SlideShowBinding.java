/*
 * Binds the slide-show layout's views to fields of BaseSlideBinding and applies fixed styling to
 * its buttons. The two-argument constructor has mapBindings fill a 21-slot array, using
 * sViewsWithIds for slots 6 to 20, and the three-argument constructor casts each slot into the
 * matching superclass field. mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings takes and clears it before
 * styling the buttons.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SlideShowBinding extends BaseSlideBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 6 to 20 of the bindings array. Slots 0 to 5 are not listed;
     * they hold the root and the five buttons whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.alpha, 6);
        sViewsWithIds.put(com.garlano.R.id.statusbar, 7);
        sViewsWithIds.put(com.garlano.R.id.rlSlideId, 8);
        sViewsWithIds.put(com.garlano.R.id.vpSlideImage, 9);
        sViewsWithIds.put(com.garlano.R.id.llViewMore, 10);
        sViewsWithIds.put(com.garlano.R.id.imgTemp, 11);
        sViewsWithIds.put(com.garlano.R.id.rlSlideShowRoot, 12);
        sViewsWithIds.put(com.garlano.R.id.txtImageAttr, 13);
        sViewsWithIds.put(com.garlano.R.id.indicator, 14);
        sViewsWithIds.put(com.garlano.R.id.llTitle, 15);
        sViewsWithIds.put(com.garlano.R.id.rvImageSlideShow, 16);
        sViewsWithIds.put(com.garlano.R.id.llBottom, 17);
        sViewsWithIds.put(com.garlano.R.id.ivBack, 18);
        sViewsWithIds.put(com.garlano.R.id.sddsBigBtnIconFav, 19);
        sViewsWithIds.put(com.garlano.R.id.sddsBigBtnIconShare, 20);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with just
     * 0x4, the only bit executeBindings checks.
     */
    public long mDirtyFlags = -1;
    public SlideShowBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot index, 20, so every mapped view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SlideShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel) bindings[4]
                , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel) bindings[1]
                , (com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel) bindings[3]
                , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel) bindings[5]
                , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel) bindings[2]
                , (com.garlano.ui.customview.SendoImageView) bindings[11]
                , (com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.view.View) bindings[7]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[13]
                , (com.garlano.ui.customview.SViewPager) bindings[9]
        );
        // These views are found through their layout tags rather than by id, so the tags are
        // cleared once the views sit in their fields.
        this.fourthSmallButton.setTag(null);
        this.firstSmallButton.setTag(null);
        this.askProductButton.setTag(null);
        this.fifthSmallButton.setTag(null);
        this.secondSmallButton.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings uses when it swaps the flags.
        synchronized(this) {
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after the last invalidateAll; just after
            // construction, for example, the flags are 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 145 and 115; any other id changes neither field and returns
        // false.
        boolean variableSet = true;
        if (145 == variableId) {
            // The cast throws ClassCastException when the value for id 145 is not an Integer; a
            // null value passes through.
            setPosition((Integer) variable);
        }
        else if (115 == variableId) {
            setSlideData((SkuShopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setPosition( Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setSlideData( SkuShopInfo SlideData) {
        this.mSlideData = SlideData;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable sddsMediumBtnIconAndLabelSIconFaIcChat = null;
        // The flags are copied and zeroed under the lock, so an invalidateAll that arrives during
        // the styling below sets 0x4 again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 triggers this block; when the flags are 0, nothing is applied.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel.setStyleDefault(this.fourthSmallButton, 10);
            com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel.setStyleDefault(this.firstSmallButton, 10);

            // The chat icon is resolved through AppCompatResources from the button's own context,
            // which also handles vector drawables on older platforms.
            sddsMediumBtnIconAndLabelSIconFaIcChat = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.askProductButton.getContext(), com.garlano.R.drawable.ic_chat);
            com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel.setIcon(this.askProductButton, sddsMediumBtnIconAndLabelSIconFaIcChat);
            com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel.setStyleDefault(this.askProductButton, 4);

            // The label text comes from the button's own resources, so it follows the current
            // locale.
            String sddsMediumBtnIconAndLabelSTextAskProduct = this.askProductButton.getResources().getString(com.garlano.R.string.ask_product);
            com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel.setText(this.askProductButton, sddsMediumBtnIconAndLabelSTextAskProduct);



            com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel.setStyleDefault(this.fifthSmallButton, 1);

            com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel.setStyleDefault(this.secondSmallButton, 1);

        }
    }
}
