/*
 * Data binding for a navigation tab. setTabItem stores the item and marks it dirty. n then gives
 * the container a click listener that forwards clicks to that item. The dirty flags are only
 * touched while synchronized on the binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsNavTabImageAndLabel;

public class NavTabBinding2 extends NavTabBinding {

    public static final ViewDataBinding.i sIncludes;
    public static final SparseIntArray sViewsWithIds;


    public NavTabClickListener listener;
    public long mDirtyFlags;

    public NavTabBinding2(DataBindingComponent bindingComponent, View root) {
        // The bindings array has three slots. Slots 1 and 2 are mapped to the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NavTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0], (SddsNavTabImageAndLabel) bindings[1], (View)bindings[2]);
        // Starts with all bits set, but the B call below replaces them with 2.
        mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.Q(root);
        this.B();
    }


    public void setTabItem(ViewClickListener tabItem) {
        this.viewModel = tabItem;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.e(22);
        super.J();
    }

    @Override
    public void n() {
        long l = 0;
        NavTabClickListener cl = null;
        synchronized(this) {
            l = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter running at the same time
            // marks a fresh rebind instead of being lost.
            this.mDirtyFlags = 0;
        }

        ViewClickListener object = this.viewModel;

        if ((l & 3) != 0 && object != null) {
            NavTabClickListener cl2 = this.listener;
            if(cl2 == null) {
                cl2 = new NavTabClickListener();
                this.listener = cl2;
            }

            // One listener object is created and reused across rebinds. If viewModel is null, cl
            // stays null and setOnClickListener removes the container's click handler.
            cl = cl2.bind(object);
        }

        // Mask 3 covers bit 1 (item changed) and bit 2 (set by B), so either one rebinds the
        // listener.
        if ((l & 3) != 0) {
            this.container.setOnClickListener(cl);
        }
    }

    @Override
    public boolean z() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void B() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        J();
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        // Always reports no change, which matches the 0 local fields passed to the super
        // constructor.
        return false;
    }

    @Override
    public boolean R(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted. Any other id returns false, telling the caller it was
        // not set.
        if (22 == variableId) {
            this.setTabItem(((ViewClickListener) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public static class NavTabClickListener implements View.OnClickListener {
        public ViewClickListener item;

        public NavTabClickListener bind(ViewClickListener tabItem){
            this.item = tabItem;
            return tabItem == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onClick(view);
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.v_child_cate, 1);
        sViewsWithIds.put(com.garlano.R.id.v_indicator, 2);
    }
}
