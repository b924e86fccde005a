/*
 * Click handler that ignores the clicked view and calls method a on the held
 * PlaceAutocompleteFragment, passing an empty string, on every click.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;

public final class AutocompleteClickListener implements View.OnClickListener {
    public final PlaceAutocompleteFragment fragment;

    public AutocompleteClickListener(PlaceAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.a("");
    }
}
