/*
 * Shows one trend on the trending page. The constructor looks up the name and description text
 * views by id in the inflated root. setTrending then writes the item's values into those views
 * straight away, without scheduling a rebind. A null item clears both texts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.Trending;

/**
 * Binds trending_detail_fragment, the trending page (TrendingDetailFragment): the trend's name
 * and description.
 */
public class TrendingDetailFragmentBinding extends ViewDataBinding {

    public final TextView tvTrendingName;
    public final TextView tvTrendingDescription;
    private Trending trending;

    public TrendingDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTrendingName = root.findViewById(R.id.tvTrendingName);
        tvTrendingDescription = root.findViewById(R.id.tvTrendingDescription);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The views change as soon as this is called, so it has to run on the thread that owns them.
     * With no rebind pending, executeBindings has nothing left to do.
     */
    public void setTrending(Trending trending) {
        this.trending = trending;
        tvTrendingName.setText(trending == null ? null : trending.getTrendingName());
        tvTrendingDescription.setText(trending == null ? null : trending.getTrendingDescription());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
