package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the livestream home's hot-live block: one horizontal list of stream cards. */
public abstract class HotLiveHomeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected HotLiveHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
