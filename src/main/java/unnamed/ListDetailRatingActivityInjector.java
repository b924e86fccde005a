/*
 * Dagger injector for ListDetailRatingActivity, with an abstract builder subtype used to create
 * it.
 */
package unnamed;

import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity;

import dagger.android.AndroidInjector;

public interface ListDetailRatingActivityInjector extends AndroidInjector<ListDetailRatingActivity> {
    public abstract class Builder extends AndroidInjector.Builder<ListDetailRatingActivity> {
    }
}
