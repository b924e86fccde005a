/*
 * Abstract data-binding class exposing a dialog layout's button, checkbox, container and scroll
 * view as final fields, each set once by the constructor after the base binding is initialised.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsCheckboxItem;

public abstract class DialogBinding extends ViewDataBinding {

	public final SddsBtnWide button;
	public final SddsCheckboxItem checkbox;
	public final LinearLayout container;
	public final NestedScrollView scrollView;

	/**
	 * Parameter order differs from field order: container and scroll view come before the
	 * checkbox, so callers must pass the views in that order.
	 */
	public DialogBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			SddsBtnWide button,
			LinearLayout container,
			NestedScrollView scrollView,
			SddsCheckboxItem checkbox
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.container = container;
		this.scrollView = scrollView;
		this.checkbox = checkbox;
	}
}
