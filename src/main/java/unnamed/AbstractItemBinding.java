/*
 * Abstract data-binding holder for a layout with one SddsSendoTextView, fixed at construction, and
 * a CartItem2.MegaSale viewModel field that subclasses handle through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final SddsSendoTextView textView;

    public CartItem2.MegaSale viewModel;

    public AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SddsSendoTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;
    }

    public abstract void setViewModel(CartItem2.MegaSale viewModel);

}
