/*
 * Keeps one BaseProduct, set directly or through setVariable, and a dirty flag that each set and
 * invalidateAll raise and executeBindings clears. A binding pass reads the product's rating info
 * and treats a missing product, info or star value as an average of 0. That average then chooses
 * between the star bar with a formatted score and the no-rating text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseProduct;
import com.garlano.core.models.ProductRatingInfo;

/**
 * Binds product_detail_infomation_review_layout, the product page's rating row, which opens the
 * product's ratings (ProductDetailInfomation). It takes the block's product (BR.product) and shows
 * its average stars ("4.8/5") and how many rated it, or that it has no rating yet.
 */
public class ProductDetailInfomationReviewLayoutBinding extends ViewDataBinding {

    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;
    public final TextView tvRatingPercent;
    public final TextView tvTotalRated;

    private BaseProduct product;

    private boolean dirty = true;

    public ProductDetailInfomationReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ratingLayout = root.findViewById(R.id.ratingLayout);
        ratingBar = root.findViewById(R.id.ratingBar);
        tvRatingPercent = root.findViewById(R.id.tvRatingPercent);
        tvTotalRated = root.findViewById(R.id.tvTotalRated);
        root.setTag(null);
        setRootTag(root);
    }

    public void setProduct(BaseProduct product) {
        this.product = product;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false, telling the caller it was not handled here.
        if (BR.product == variableId) {
            setProduct((BaseProduct) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null product, null rating info or null star all collapse to 0f, which the steps below
        // treat as unrated; a product with no rating info shows the no-rating text and no bar.
        ProductRatingInfo info = product == null ? null : product.getRatingInfo();
        Float star = info == null ? null : info.getPercentStar();
        float average = star == null ? 0f : star;
        Integer rated = info == null ? null : info.getTotalRated();
        ratingBar.setRating(average);
        // GONE rather than INVISIBLE, so an unrated row takes no space; an average of exactly 0
        // counts as unrated too.
        ratingBar.setVisibility(average > 0f ? View.VISIBLE : View.GONE);
        // With an average of 4.8 this writes the formatted average followed by "/5"; the digits
        // depend on StringUtils2.formatReviewPercent.
        tvRatingPercent.setText(average > 0f ? StringUtils2.formatReviewPercent(average) + "/5"
                : getRoot().getContext().getString(R.string.product_detail_no_rating));
        // The bracketed count, e.g. "(120)" for 120 ratings, shows only with a positive average
        // and a known count; otherwise the text is set empty so an earlier count does not stay.
        tvTotalRated.setText(average > 0f && rated != null ? "(" + rated + ")" : "");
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
