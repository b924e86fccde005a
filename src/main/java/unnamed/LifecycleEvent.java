/*
 * Callback contract for fragment-style lifecycle stages, from activity creation, create and view
 * inflation through start, resume, pause, stop, low memory, state saving, destroy and detach.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleEvent {
    void onActivityCreated(Activity activity, Bundle bundle, Bundle state);

    void onCreate(Bundle bundle);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onLowMemory();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onDetach();

}
