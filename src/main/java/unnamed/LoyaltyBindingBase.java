/*
 * Abstract binding base that holds an image view and a text view, both fixed at construction. It
 * also has two mutable fields, loyaltyPoint and viewModel, left for subclasses to assign. The
 * binding component, root and local field count are passed straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.LoyaltyPoint;

public abstract class LoyaltyBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final SendoTextView textView;
    public LoyaltyPoint loyaltyPoint;

    public LoyaltyPointAdapter viewModel;

    public LoyaltyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, SendoTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
