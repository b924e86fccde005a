/*
 * Data-binding base holding a row's checkbox and text view, both fixed at construction, plus a
 * mutable item that subclasses bind into them.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.FilterItem;

public abstract class FilterItemBinding extends ViewDataBinding {

   public final CheckBox checkBox;
   public final TextView textView;
   public FilterItem item;

   public FilterItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.textView = textView;
   }
}
