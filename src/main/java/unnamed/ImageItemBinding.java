/*
 * Binds a url variable to an SddsImageView inside a RelativeLayout root, and records pending work
 * in the dirtyFlags bit mask. Bit 0x1 marks a new url and bit 0x2 a full refresh set by B. n takes
 * and clears the mask under the object lock, then passes the url to SddsImageView.setImageUrl when
 * either bit is set. R routes variable id 53 to setUrl, and z reports whether any bit is still
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

public class ImageItemBinding extends ImageItemBindingBase  {

    public static final ViewDataBinding.i sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;
    public ImageItemBinding(hc1 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageItemBinding(hc1 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SddsImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        Q(root);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, which loses nothing because 0x2 alone
                // also makes n apply the current url.
                dirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUrl(String Url) {
        this.url = Url;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        e(53);
        super.J();
    }

    @Override
    public boolean R(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void n() {
        long dirtyFlags = 0;
        // Because the copy and the reset happen under one lock, a bit set after the copy stays in
        // the mask for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String url = this.url;
        if ((dirtyFlags & 0x3L) != 0) {
            SddsImageView.setImageUrl(this.imageView, url);
        }
    }
}
