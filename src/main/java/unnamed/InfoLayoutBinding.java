/*
 * Holds the four views of a feed row's info part as final fields, handed in once through the
 * constructor; the abstract class adds no binding logic, so a subclass supplies the
 * ViewDataBinding methods.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of a feed row's info part: view, like and comment counts and the stream's product strip. */
public abstract class InfoLayoutBinding extends ViewDataBinding {

    public final TextView viewCountView;
    public final TextView likeCountView;
    public final TextView commentCountView;
    public final RecyclerView productList;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding can register; the views are stored exactly as given.
     */
    protected InfoLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView viewCountView, TextView likeCountView, TextView commentCountView, RecyclerView productList) {
        super(bindingComponent, root, localFieldCount);
        this.viewCountView = viewCountView;
        this.likeCountView = likeCountView;
        this.commentCountView = commentCountView;
        this.productList = productList;
    }
}
