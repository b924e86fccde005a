/*
 * Abstract data-binding base for a layout with a LinearLayout container, a RecyclerView and a text
 * view. Subclasses pass the inflated views to the constructor, which keeps them as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.RatingObject;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class RatingListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SddsSendoTextView textView;
    /**
     * Nothing in this class assigns rating or shopFlag, so both stay null until other code sets
     * them.
     */
    public RatingObject rating;
    public Boolean shopFlag;

    public RatingListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerView, SddsSendoTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
