/*
 * Relays lifecycle, menu, configuration, multi-window, picture-in-picture and saved-state events
 * from a host to the FragmentManager that getSupportFragmentManager returns, one method per event.
 * The class has no state besides the host callback; every call reads mHost.e afresh, so it acts on
 * whatever manager the host holds at that moment. Methods that return a value pass the manager's
 * result straight back. The calling host decides the order of the dispatch calls; nothing here
 * enforces a sequence.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

public class FragmentController {
    /**
     * Set once at construction; every method reaches the fragment manager through this reference.
     */
    public final FragmentHostCallback<?> mHost;

    /**
     * Returns a {@link FragmentController}.
     */
    public static FragmentController createController(FragmentHostCallback<?> callbacks) {
        // A null argument fails here with the message "callbacks == null"; the public constructor
        // below performs no such check.
        return new FragmentController(Preconditions.checkNotNull(callbacks, "callbacks == null"));
    }

    /**
     * A null callbacks is stored as is, and the first later call that reads mHost.e then fails.
     */
    public FragmentController(FragmentHostCallback<?> callbacks) {
        mHost = callbacks;
    }

    /**
     * Returns a {@link FragmentManager} for this controller.
     */
    public FragmentManager getSupportFragmentManager() {
        // The same object every dispatch method calls into.
        return mHost.e;
    }

    public void dispatchActivityCreated() {
        mHost.e.W0();
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        mHost.e.C(newConfig);
    }

    public boolean dispatchContextItemSelected(MenuItem item) {
        return mHost.e.D(item);
    }

    public void dispatchCreate() {
        mHost.e.A();
    }

    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return mHost.e.F(menu, inflater);
    }

    public void dispatchDestroy() {
        mHost.e.E();
    }

    public void dispatchDestroyView() {
        mHost.e.G();
    }

    public void dispatchLowMemory() {
        mHost.e.I();
    }

    /**
     * @param isInMultiWindowMode True if in multiWindowMode
     */
    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        mHost.e.J(isInMultiWindowMode);
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return mHost.e.L(item);
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
        mHost.e.M(menu);
    }

    public void dispatchPause() {
        mHost.e.O();
    }

    /**
     * @param isInPictureInPictureMode True if in isInPictureInPictureMode
     */
    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        mHost.e.P(isInPictureInPictureMode);
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        return mHost.e.Q(menu);
    }

    public void dispatchResume() {
        mHost.e.S();
    }

    public void dispatchStart() {
        mHost.e.T();
    }

    public void dispatchStop() {
        mHost.e.V();
    }

    public boolean execPendingActions() {
        // Passes true as its single argument and returns the manager's boolean result unchanged.
        return mHost.e.c0(true);
    }

    public Parcelable saveAllState() {
        return mHost.e.o1();
    }

    public void restoreSaveState(Parcelable state) {
        // The host must implement ViewModelStoreOwner; otherwise this throws before the manager
        // sees the state, so nothing is restored.
        if (!(mHost instanceof ViewModelStoreOwner)) {
            throw new IllegalStateException("Your FragmentHostCallback must implement "
                    + "ViewModelStoreOwner to call restoreSaveState(). Call restoreAllState() "
                    + " if you're still using retainNestedNonConfig().");
        }
        mHost.e.m1(state);
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // View creation is delegated to the object returned by x0(), with all four arguments
        // passed unchanged.
        return mHost.e.x0().onCreateView(parent, name, context, attrs);
    }

    /**
     * Attach a fragment.
     */
    public void attachFragment(Fragment fragment) {
        // The host is passed twice, as the first two arguments, together with the fragment.
        mHost.e.l(mHost, mHost, fragment);
    }
}
