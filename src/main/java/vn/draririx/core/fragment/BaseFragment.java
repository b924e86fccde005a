/*
 * Base screen fragment that links a subclass view to the hosting BaseActivity's toolbar and to a
 * FragmentViewHelper. onCreateView keeps the first view from createView and makes a new helper on
 * each call; onStart and onStop start and stop that helper. onViewCreated runs onViewReady, which
 * clears the toolbar title by default. If onViewReady throws, the error is logged and toasted, and
 * the activity is finished or the back stack is popped. After a detach, pendingReady makes the
 * next onViewCreated call onReady once.
 */
package vn.draririx.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.CoreStrings;
import unnamed.FragmentViewHelper;

import vn.draririx.core.activity.BaseActivity;

public abstract class BaseFragment extends Fragment implements FragmentViewHelper.Listener {
    /**
     * Static, so it applies to every BaseFragment in the process at once; when true,
     * onCreateAnimation returns a zero-distance translation in place of the transition animation.
     */
    public static boolean animationsDisabled = false;
    public boolean pendingReady;
    public ViewGroup rootView;
    public FragmentViewHelper viewHelper;

    /**
     * Menu resource inflated by onCreateOptionsMenu when above zero; 0 leaves the superclass menu
     * behavior.
     */
    public int menuResId;

    public static void setAnimationsDisabled(boolean animationsDisabled) {
        BaseFragment.animationsDisabled = animationsDisabled;
    }

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity; before attach or after
     * detach getActivity gives null, which the helpers below check for.
     */
    public BaseActivity getBaseActivity(){
        return (BaseActivity)getActivity();
    }

    public void notifyDetach() {
        if (getBaseActivity() != null) getBaseActivity().onFragmentDetached();
    }

    public final void setActivityTitle(CharSequence title) {
        if (getBaseActivity()!= null) getBaseActivity().setToolbarTitle(title);
    }

    public void setActivitySubtitle(String title) {
        if (getBaseActivity()!= null) getBaseActivity().setToolbarSubtitle(title);
    }

    public void onViewReady(Bundle savedInstanceState) {
        clearTitle();
    }

    public void resetActivityUi() {
        if (getBaseActivity()!= null) getBaseActivity().resetUi();
    }

    public void showToast(int messageId) {
        if (messageId > 0) {
            Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
        }
    }

    public void showToastMessage(String message) {
        // TextUtils.isEmpty treats null and empty strings alike, so both show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void clearTitle() {
        setActivityTitle("");
    }

    public void onReturned() {
        // Do nothing.
    }

    @Override
    public void onViewStateChanged(int position) {
        // Do nothing.
    }

    public void onLoadingChanged(boolean isIdle) {
        // Do nothing.
    }

    public void onReady() {
        // Do nothing.
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // clear title

        clearTitle();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (animationsDisabled) {
            return new TranslateAnimation(0, 0, 0, 0);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menuResId > 0) {
            inflater.inflate(menuResId, menu);
        } else {
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because rootView is never cleared here, the view from the first createView call is
        // returned again on each later call, for example when the fragment comes back from the
        // back stack.
        if (rootView == null) {
            rootView = (ViewGroup) createView(inflater, container);
        }
        viewHelper = new FragmentViewHelper(getActivity(), rootView, this);
        return rootView;
    }

    @Override
    public void onDetach() {
        notifyDetach();
        super.onDetach();

        // Looks up the fragment tagged "fragment" plus the index of the top back stack entry, e.g.
        // with 3 entries the tag is fragment2, and clears its title; only fragments added with
        // tags of this form are found.
        FragmentManager fragmentManager = (getFragmentManager());
        Fragment parent = fragmentManager.findFragmentByTag("fragment" + (fragmentManager.getBackStackEntryCount() - 1));
        if (parent instanceof BaseFragment) {
            ((BaseFragment) parent).clearTitle();
        }

        // Makes the next onViewCreated on this instance call onReady.
        pendingReady = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button; it is reported as handled whatever
        // onHomePressed returns.
        if (item.getItemId() == android.R.id.home) {
            onHomePressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean onHomePressed() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewHelper != null) viewHelper.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewHelper != null) viewHelper.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            onViewReady(savedInstanceState);

        } catch (Exception ex) {
            Log.e("BaseFragment", "onViewCreated", ex);
            Toast.makeText(getContext(), CoreStrings.core_client_bugs_error_message, Toast.LENGTH_SHORT).show();

            FragmentManager fragmentManager = getFragmentManager();

            // When this is the only back stack entry the whole activity is finished; otherwise
            // only the top entry is popped.
            if (fragmentManager.getBackStackEntryCount() == 1) {
                getActivity().finish();
            } else {
                fragmentManager.popBackStack();
            }
        }

        // Reached even when onViewReady failed above, since it sits after the try block.
        if (pendingReady) {
            pendingReady = false;
            onReady();
        }
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewShown() {
    }
}
