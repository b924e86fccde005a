/*
 * Data binding that shows a title string and a subtitle string in two text views held by the
 * superclass. setTitle and setSubtitle store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose own
 * bit or the full-rebind bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/* (Android View Binding) */
public class TwoTextBinding extends TextInfoBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives the two guidelines, which have no binding expressions, slots 3 and 4 in the five-slot
	 * bindings array.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(com.garlano.R.id.gl_ver_1, 3); sViewsWithIds.put(com.garlano.R.id.gl_ver_5, 4); }

	public final ConstraintLayout rootLayout;
	/**
	 * Bits: 0x1 title, 0x2 subtitle, 0x4 full rebind. Starts as all ones until the constructor's
	 * invalidateAll() sets it to 4.
	 */
	public long mDirtyFlags = -1L;

	public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
	/**
	 * Passes the guidelines and the views in slots 2 and 1 to the superclass, which owns titleView
	 * and subtitleView. Tags are cleared before invalidateAll schedules the first bind.
	 */
	public TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0, (Guideline) bindings[3], (Guideline) bindings[4], (SddsSendoTextView) bindings[2], (SddsSendoTextView) bindings[1]);rootLayout = (ConstraintLayout) bindings[0]; rootLayout.setTag(null); titleView.setTag(null); subtitleView.setTag(null);  setRootTag(root); invalidateAll(); }
	@Override
	public void invalidateAll() {synchronized(this) {mDirtyFlags = 4L;}; requestRebind();}
	@Override
	public boolean hasPendingBindings() {synchronized(this) {if (mDirtyFlags != 0) return true; return false;}}
	@Override
	public boolean setVariable(int id, Object value) {boolean flag = true;  if (45 == id) {setTitle((String)value);} else if (46 == id) {setSubtitle((String)value);} else {flag = false;} return flag;}

	@Override
	public void setTitle(String Title) {  this.title = Title;  synchronized(this) {mDirtyFlags |= 0x1L;  }  notifyPropertyChanged(45);  super.requestRebind(); }
	@Override
	public void setSubtitle(String Subtitle) {  this.subtitle = Subtitle;  synchronized(this) {mDirtyFlags |= 0x2L;  }  notifyPropertyChanged(46);  super.requestRebind(); }
	@Override public void executeBindings() {long dirtyFlags;
		synchronized(this) {dirtyFlags = mDirtyFlags; mDirtyFlags = 0L;}
		String title = this.title;
		String subtitle = this.subtitle;
		// Mask 5 is title plus full rebind, and mask 6 is subtitle plus full rebind. For example,
		// after only setSubtitle the flags are 2: 2 & 5 is 0, so the title is left alone, while 2
		// & 6 is 2, so the subtitle is set.
		if ((dirtyFlags & 5L) != 0) TextViewBindingAdapter.setText(titleView, title); if ((dirtyFlags & 6L) != 0) TextViewBindingAdapter.setText(subtitleView, subtitle);}
}
