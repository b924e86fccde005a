/*
 * Binds the reply list's header row, which has no views of its own: the root doubles as the base
 * class's LinearLayout, and the metadata setter only stores its value. With nothing to bind, no
 * binding is ever pending and the pass does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.garlano.model.product.ImageRatingMetaData;

/** Binding of rating_detail_info_header_item, the header row of a comment's or a rating's reply list; its layout binds no views. */
public class RatingDetailInfoHeaderItemBinding extends ImageRatingBinding {

    public RatingDetailInfoHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) root);
        setRootTag(root);
    }

    @Override
    public void setRatingMetaData(ImageRatingMetaData ratingMetaData) {
        this.mRatingMetaData = ratingMetaData;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
