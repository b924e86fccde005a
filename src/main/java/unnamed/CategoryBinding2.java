/*
 * Data-binding holder for a category row. It keeps one title text view and a mutable Category
 * variable, which this class itself never assigns.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.Category;
import com.garlano.ui.customview.SendoTextView;

public abstract class CategoryBinding2 extends ViewDataBinding {
    public Category category;

    public final SendoTextView categoryTitleView;

    public CategoryBinding2(Object bindingComponent, View root, int localFieldCount, SendoTextView categoryTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.categoryTitleView = categoryTitleView;
    }
}
