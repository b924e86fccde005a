/*
 * Holds fixed int constants; the one set in the static block is not a compile-time constant, so
 * callers read it at run time.
 */
package unnamed;

public final class PlaceResourceIds {
    public static final int place_autocomplete_fragment;
    public static final int place_autocomplete_item_powered_by_google = 2131559320;
    public static final int place_autocomplete_item_prediction = 2131559321;
    public static final int place_autocomplete_progress = 2131559322;

    static {
        place_autocomplete_fragment = 2131559319;
    }
}
