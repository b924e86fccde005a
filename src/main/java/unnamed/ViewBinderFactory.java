package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class ViewBinderFactory
{
    public abstract ViewDataBinding createBinding(final DataBindingComponent p0, final View p1, final int p2);
    
    public abstract ViewDataBinding createBindings(final DataBindingComponent p0, final View[] p1, final int p2);
    
    public List<ViewBinderFactory> getDependencies() {
        return Collections.emptyList();
    }
}
