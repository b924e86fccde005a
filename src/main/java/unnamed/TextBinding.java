/*
 * Abstract binding base that keeps the single SddsSendoTextView passed at construction in a final
 * field and passes the rest to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class TextBinding extends ViewDataBinding {
   public final SddsSendoTextView textView;

   public TextBinding(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.textView = textView;
   }
}
