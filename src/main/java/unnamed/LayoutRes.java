/*
 * Lists layout ids under short names: each public static final int equals the matching R.layout
 * value, and since no import names another R, the unqualified R resolves in package unnamed.
 */
package unnamed;

/**
 * Layout resource ids, one field a layout, sorted by name.
 */
public final class LayoutRes {
    /**
     * Each field gets its value once, at class initialization, and cannot change afterwards, so
     * callers may cache it or use it as a view type.
     */
    public static final int activity_edit_image = R.layout.activity_edit_image;
    public static final int activity_folder_image = R.layout.activity_folder_image;
    public static final int activity_gallery_profile = R.layout.activity_gallery_profile;
    public static final int baseui_view_report_bottom_sheet = R.layout.baseui_view_report_bottom_sheet;
    public static final int baseui_sendo_recommend_item = R.layout.baseui_sendo_recommend_item;
    public static final int baseui_layout_notification_loading = R.layout.baseui_layout_notification_loading;
    public static final int livestream_home_listing_v2 = R.layout.livestream_home_listing_v2;
    public static final int parent_recycler = R.layout.parent_recycler;
    public static final int sdds_small_btn_icon_and_label = R.layout.sdds_small_btn_icon_and_label;
    public static final int sdds_snackbar_title_and_des_03 = R.layout.sdds_snackbar_title_and_des_03;
    public static final int search_suggest_fragment = R.layout.search_suggest_fragment;
    public static final int view_ls_content = R.layout.view_ls_content;
}
