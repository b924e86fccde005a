package vn.evrevex.ui.fragment;

import unnamed.Disposables;

import vn.draririx.core.fragment.BaseFragment;

/**
 * Owns the subscriptions its subclasses add to disposables and releases them all when the fragment
 * is destroyed.
 */
public abstract class EvreVexFragment extends BaseFragment {
    public Disposables disposables = new Disposables();

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
