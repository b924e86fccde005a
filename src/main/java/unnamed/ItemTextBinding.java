/*
 * Data binding for a text row: setters store the text or a visibility flag, mark dirty bits and
 * request a rebind, and executeBindings applies only the changed parts to the layout and text
 * view. Bit 0x1 marks text, 0x2 the flag and 0x4 a full invalidate; executeBindings reads and
 * clears the bits under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;

public class ItemTextBinding extends ItemTextBindingBase {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS = null;
	public final LinearLayout layout;
	public final SendoTextView textView;
	public long dirtyFlags = -1;

	public ItemTextBinding(BindingComponent bindingComponent, View root) {
		// mapBindings collects 2 views, giving bindings[0] the layout and bindings[1] the text
		// view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
	}

	public ItemTextBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.layout = (LinearLayout) bindings[0];
		this.layout.setTag(null);
		this.textView = (SendoTextView) bindings[1];
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 alone passes both masks in executeBindings (0x6 and 0x5), so every view is
			// rebound.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		if (dq.v == variableId) {
			setText((String) value);
		} else if (dq.l == variableId) {
			setVisibleFlag((Boolean) value);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setVisibleFlag(Boolean visibleFlag) {
		mVisibleFlag = visibleFlag;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(dq.l);
		super.requestRebind();
	}

	@Override
	public void setText(String text) {
		mText = text;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(dq.v);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and zeroing the bits together means a setter that runs during binding sets
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String text = mText;
		Boolean visibleFlag = mVisibleFlag;
		int visibleFlagViewVISIBLE = 0;

		boolean visibleFlagJavaLangBooleanFalse = false;
		if ((dirtyFlags & 0x6L) != 0) {
			// safeUnbox turns a null flag into false, so a null flag hides the layout with 0x8,
			// which is View.GONE.
			visibleFlagJavaLangBooleanFalse = ViewDataBinding.safeUnbox(visibleFlag);
			if ((dirtyFlags & 0x6L) != 0) {
				if (visibleFlagJavaLangBooleanFalse) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}

			if (visibleFlagJavaLangBooleanFalse) {
				visibleFlagViewVISIBLE = 0;
			} else {
				visibleFlagViewVISIBLE = 0x8;
			}
		}

		if ((dirtyFlags & 0x6L) != 0) {
			this.layout.setVisibility(visibleFlagViewVISIBLE);
		}
		// Mask 0x5 rebinds the text on a text change or a full invalidate, but not when only the
		// flag changed.
		if ((dirtyFlags & 0x5L) != 0) {
			TextBinder.bindText(this.textView, text);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}
}
