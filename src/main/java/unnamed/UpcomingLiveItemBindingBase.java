/*
 * Holds the views of one coming-soon stream card and the item shown on it, leaving to a subclass
 * how the item reaches the views. The subclass's constructor passes every view in, and setLiveItem
 * is where it stores and shows an item. setUpcomingObject and getLiveItem are thin ways in and out
 * for the list adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base binding of item_upcoming_lay: one coming-soon stream card (cover, shop avatar, date, time, remind button). */
public abstract class UpcomingLiveItemBindingBase extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final TextView alarmButton;
    public final TextView dateText;
    public final RelativeLayout upcomingLayout;
    public final TextView shopNameView;
    public final ImageView thumbnailImage;
    public final TextView timeText;
    public final TextView titleView;
    public final View viewMarginLeft;
    public final View viewMarginRight;

    /**
     * Stays null unless the subclass stores an item, in setLiveItem or its constructor.
     * getLiveItem returns it as is.
     */
    protected UpcomingObject mLiveItem;

    protected UpcomingLiveItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarImage, TextView alarmButton, TextView dateText, RelativeLayout upcomingLayout,
            TextView shopNameView, ImageView thumbnailImage, TextView timeText, TextView titleView,
            View viewMarginLeft, View viewMarginRight) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.alarmButton = alarmButton;
        this.dateText = dateText;
        this.upcomingLayout = upcomingLayout;
        this.shopNameView = shopNameView;
        this.thumbnailImage = thumbnailImage;
        this.timeText = timeText;
        this.titleView = titleView;
        this.viewMarginLeft = viewMarginLeft;
        this.viewMarginRight = viewMarginRight;
    }

    public abstract void setLiveItem(UpcomingObject liveItem);

    /** The list adapter binds the card under this name. */
    public void setUpcomingObject(UpcomingObject upcomingObject) {
        // Only delegates, so a subclass overrides setLiveItem alone and both names bind the card
        // the same way.
        setLiveItem(upcomingObject);
    }

    public UpcomingObject getLiveItem() {
        return mLiveItem;
    }
}
