/*
 * Abstract factory that creates a ViewDataBinding for a layout id, from one view or from an array
 * of views. Subclasses can name other factories through getDependencies, which by default returns
 * an immutable empty list.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class ViewBinderFactory
{
    public abstract ViewDataBinding createBinding(final DataBindingComponent bindingComponent, final View view, final int layoutId);
    
    public abstract ViewDataBinding createBindings(final DataBindingComponent bindingComponent, final View[] views, final int layoutId);
    
    public List<ViewBinderFactory> getDependencies() {
        return Collections.emptyList();
    }
}
