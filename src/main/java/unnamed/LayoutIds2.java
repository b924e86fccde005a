package unnamed;

/**
 * Layout ids the notification screens read by name; each is the linked resource's id (com.garlano.R), so
 * a name here stands for the layout file of the same name under res/layout.
 */
public final class LayoutIds2 {
    public static final int item_image_noti = com.garlano.R.layout.item_image_noti;
}
