package vn.evrevex.ui.fragment;

import io.reactivex.disposables.CompositeDisposable;

import vn.draririx.core.fragment.BaseFragment;

/**
 * Owns the subscriptions its subclasses add to disposables and releases them all when the fragment
 * is destroyed.
 */
public abstract class EvreVexFragment extends BaseFragment {
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The wallet requests the screen has started; they are dropped with the other subscriptions.
     */
    public CompositeDisposable requestQueue = disposables;

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
