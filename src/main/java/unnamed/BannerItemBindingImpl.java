/*
 * Binds the mall banner row. The constructor finds the root, pager and indicator; setVariable then
 * stores the senMallHome section, and the next bind passes its banners to the pager. One dirty
 * flag stands for all pending work: setting the variable or invalidating raises it and asks for a
 * rebind, and executeBindings lowers it. The indicator is only handed to the base class here, and
 * nothing in this binding ties it to the pager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.garlano.R;
import com.garlano.senmall.model.SenMallHome;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binding of senmall_item_banner_ver2, the mall page's banner row: the container, its pager and the
 * pager's dot indicator; the row's home section is set through senMallHome.
 */
public class BannerItemBindingImpl extends BannerItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts true so a bind is pending from creation.
     */
    private boolean dirty = true;
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
    }

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the pager at 1 and the indicator at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CirclePageIndicator) bindings[2], (RelativeLayout) bindings[0],
                (ViewPager) bindings[1]);
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this binding does not hold it.
        if (BR.senMallHome == variableId) {
            home = (SenMallHome) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is lowered before the banners are passed on, so a rebind requested during
        // bindBanners stays pending.
        dirty = false;
        // The section's banners go to the pager's adapter, as the layout's binding adapter does.
        ViewBindings.bindBanners(viewPager, home != null ? home.getBanners() : null);
    }
}
