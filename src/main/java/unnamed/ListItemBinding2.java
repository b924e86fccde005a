/*
 * Data binding for a list item that fills a title-and-description view and a wide button from a
 * RatingViewModel2 record. Setting the record, or a MIN_DELAY change on it, sets dirty bit 1 and
 * asks for a rebind. invalidateAll sets bit 4. executeBindings reads and clears the bits under the
 * lock, then pushes record fields to the views and, for bit 4, restyles the button.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes08;

public class ListItemBinding2 extends NotifyItemGeneralTemplateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout mboundView0;
    public final SddsListTitleAndDes08 mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The background layout id goes to binding slot 3, which the second constructor casts to
        // the LinearLayout.
        sparseIntArray.put(ViewIds3.llBackground, 3);
    }

    public ListItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 4 views (slots 0 to 3) under the root into the array used by the
        // other constructor.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ListItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes the button and slot 3 the background layout. The 1 is the number of
        // observed local fields, the record.
        super(dataBindingComponent, view, 1, (SddsBtnWide) objArr[2], (LinearLayout) objArr[3]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 4.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.mboundView0 = (FrameLayout) objArr[0];
        // Clears the layout tags that were used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SddsListTitleAndDes08) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both the 5 mask and the 4 check, so a full invalidation pushes the
            // record fields and the button style.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids that match neither PollingLimits constant return false, meaning the variable is not
        // handled here.
        if (PollingLimits.DEFAULT_RETRIES == i) {
            setButton((SddsBtnWide) obj);
        } else if (PollingLimits.MAX_PERCENT != i) {
            return false;
        } else {
            setRecord((RatingViewModel2) obj);
        }
        return true;
    }

    @Override
    public void setRecord(RatingViewModel2 ratingViewModel2) {
        // Observes the record as local field 0 so that its property changes reach onFieldChange.
        updateRegistration(0, ratingViewModel2);
        this.record = ratingViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(PollingLimits.MAX_PERCENT);
        super.requestRebind();
    }

    public final boolean onRecordChanged(RatingViewModel2 ratingViewModel2, int i) {
        // Only a MIN_DELAY property id dirties the record; any other id returns false and triggers
        // nothing.
        if (i == PollingLimits.MIN_DELAY) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean z;
        String str8;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingViewModel2 ratingViewModel2 = this.record;
        // 5 selects bits 1 and 4. Example: flags 1 gives 1 and flags 4 gives 4, and both push the
        // record fields; flags 0 gives 0 and skips them.
        long j3 = j2 & 5;
        // With a null record but a set bit, the views still get nulls and false, which clears the
        // previous item's values.
        if (j3 == 0 || ratingViewModel2 == null) {
            z = false;
            str7 = null;
            str6 = null;
            str5 = null;
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
            str8 = null;
        } else {
            str7 = ratingViewModel2.getAdditionImage();
            str6 = ratingViewModel2.getTemplateId();
            str8 = ratingViewModel2.getButtonText();
            str5 = ratingViewModel2.getAdditionInfo();
            str4 = ratingViewModel2.getTitle();
            z = ratingViewModel2.isRead();
            String time = ratingViewModel2.getTime();
            str = ratingViewModel2.getDescription();
            str3 = time;
            // The addition image feeds both setAdditionImage and setTemplateID.
            str2 = str7;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.button, str8);
            SddsListTitleAndDes08.setAdditionImage(this.mboundView1, str2);
            SddsListTitleAndDes08.setAdditionInfo(this.mboundView1, str5);
            SddsListTitleAndDes08.setRead(this.mboundView1, z);
            SddsListTitleAndDes08.setTime(this.mboundView1, str3);
            SddsListTitleAndDes08.setTitle(this.mboundView1, str4);
            // The template id goes to the description setter as well, and the template setter also
            // gets the image.
            SddsListTitleAndDes08.setDescription(this.mboundView1, str, str6);
            SddsListTitleAndDes08.setTemplateID(this.mboundView1, str6, str2);
        }
        // The button style is reapplied only on full invalidation, not on a record change alone.
        if ((j2 & 4) != 0) {
            SddsBigBtnLabel.setStyleDefault(this.button, 7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onRecordChanged((RatingViewModel2) obj, i2);
    }

    public void setButton(SddsBtnWide sddsBtnWide) {
        // Only stores the variable; it sets no dirty bit and requests no rebind.
        this.buttonVariable = sddsBtnWide;
    }
}
