/*
 * Collects int constants under one class, sorted by name. Most of them copy com.garlano.R.layout
 * fields of the same name, so passing one to a LayoutInflater gives the same view tree as passing
 * the R.layout field. A few entries take their values from ViewIds or IdResources instead, as
 * marked where they appear. The class has no methods and no state beyond these constants.
 */
package unnamed;

/**
 * Layout ids the livestream and chat code reads by name; each is the linked resource's id (com.garlano.R), so
 * a name here stands for the layout file of the same name under res/layout.
 */
public final class LayoutIds {
    /**
     * The activity_ entries are activity layouts. Each holds the same value as the R.layout field
     * of its name.
     */
    public static final int activity_deeplink_handle = com.garlano.R.layout.activity_deeplink_handle;
    public static final int activity_home = com.garlano.R.layout.activity_home;
    public static final int activity_report = com.garlano.R.layout.activity_report;
    public static final int activity_test = com.garlano.R.layout.activity_test;
    /**
     * The b_ entries run from b_emoji_item_view to b_voucher_item. Each copies the R.layout field
     * of the same name.
     */
    public static final int b_emoji_item_view = com.garlano.R.layout.b_emoji_item_view;
    /**
     * The b_game_question_ entries are separate layout files, one per name, with no shared layout
     * between them.
     */
    public static final int b_game_question_confirm_phone = com.garlano.R.layout.b_game_question_confirm_phone;
    public static final int b_game_question_fill_otp = com.garlano.R.layout.b_game_question_fill_otp;
    public static final int b_game_question_informations = com.garlano.R.layout.b_game_question_informations;
    public static final int b_game_question_informations_no_login = com.garlano.R.layout.b_game_question_informations_no_login;
    public static final int b_game_question_login = com.garlano.R.layout.b_game_question_login;
    public static final int b_game_question_passport = com.garlano.R.layout.b_game_question_passport;
    /**
     * The two b_game_ranking_end_page entries, 01 and 02, point to two different layout files.
     */
    public static final int b_game_ranking_end_page_01 = com.garlano.R.layout.b_game_ranking_end_page_01;
    public static final int b_game_ranking_end_page_02 = com.garlano.R.layout.b_game_ranking_end_page_02;
    public static final int b_game_ranking_item = com.garlano.R.layout.b_game_ranking_item;
    public static final int b_game_rankings = com.garlano.R.layout.b_game_rankings;
    public static final int b_game_rankings_end = com.garlano.R.layout.b_game_rankings_end;
    public static final int b_game_rule = com.garlano.R.layout.b_game_rule;
    public static final int b_game_waiting_game = com.garlano.R.layout.b_game_waiting_game;
    public static final int b_item_string_rating = com.garlano.R.layout.b_item_string_rating;
    public static final int b_item_view_coverflow = com.garlano.R.layout.b_item_view_coverflow;
    public static final int b_layout_pip = com.garlano.R.layout.b_layout_pip;
    public static final int b_view_countdown_simple_clock = com.garlano.R.layout.b_view_countdown_simple_clock;
    public static final int b_voucher_fragment = com.garlano.R.layout.b_voucher_fragment;
    public static final int b_voucher_item = com.garlano.R.layout.b_voucher_item;
    public static final int bottom_sheet_profile_layout = com.garlano.R.layout.bottom_sheet_profile_layout;
    /**
     * btnLater and btnTurnOn break the name-to-value rule: they copy the ViewIds fields of the
     * same names, not R.layout fields.
     */
    public static final int btnLater = ViewIds.btnLater;
    public static final int btnTurnOn = ViewIds.btnTurnOn;
    public static final int custom_material_dialog = com.garlano.R.layout.custom_material_dialog;
    /**
     * The evrevex_ entries are one activity layout and four fragment layouts, each copied from
     * R.layout under the same name.
     */
    public static final int evrevex_activity_login_evrevex = com.garlano.R.layout.evrevex_activity_login_evrevex;
    public static final int evrevex_fragment_login_evrevex = com.garlano.R.layout.evrevex_fragment_login_evrevex;
    public static final int evrevex_fragment_login_evrevex_confirm_otp = com.garlano.R.layout.evrevex_fragment_login_evrevex_confirm_otp;
    public static final int evrevex_fragment_login_evrevex_confirm_pincode = com.garlano.R.layout.evrevex_fragment_login_evrevex_confirm_pincode;
    public static final int evrevex_fragment_login_sendo = com.garlano.R.layout.evrevex_fragment_login_sendo;
    public static final int floating_uiza_video = com.garlano.R.layout.floating_uiza_video;
    public static final int fragment_chat_stream = com.garlano.R.layout.fragment_chat_stream;
    public static final int fragment_count_down_view = com.garlano.R.layout.fragment_count_down_view;
    public static final int fragment_exo = com.garlano.R.layout.fragment_exo;
    public static final int fragment_ls_main = com.garlano.R.layout.fragment_ls_main;
    public static final int fragment_user_main_v3 = com.garlano.R.layout.fragment_user_main_v3;
    public static final int fragment_uiza = com.garlano.R.layout.fragment_uiza;
    public static final int hotlive_home_lay = com.garlano.R.layout.hotlive_home_lay;
    public static final int item_chat_live_stream = com.garlano.R.layout.item_chat_live_stream;
    public static final int item_chat_live_stream_action = com.garlano.R.layout.item_chat_live_stream_action;
    public static final int item_feed = com.garlano.R.layout.item_feed;
    public static final int item_feed_product = com.garlano.R.layout.item_feed_product;
    public static final int item_hotlive_lay = com.garlano.R.layout.item_hotlive_lay;
    public static final int item_live_content_bar = com.garlano.R.layout.item_live_content_bar;
    public static final int item_live_list_product = com.garlano.R.layout.item_live_list_product;
    public static final int item_live_title = com.garlano.R.layout.item_live_title;
    public static final int item_product = com.garlano.R.layout.item_product;
    public static final int item_see_more = com.garlano.R.layout.item_see_more;
    public static final int item_upcoming_lay = com.garlano.R.layout.item_upcoming_lay;
    /**
     * ivPrefixIcon copies ViewIds.ivPrefixIcon rather than an R.layout field.
     */
    public static final int ivPrefixIcon = ViewIds.ivPrefixIcon;
    /**
     * llRootView copies IdResources.llRootView rather than an R.layout field.
     */
    public static final int llRootView = IdResources.llRootView;
    public static final int menu_modal_bottom_sheet = com.garlano.R.layout.menu_modal_bottom_sheet;
    public static final int request_fail_lay = com.garlano.R.layout.request_fail_lay;
    public static final int sendo_chat_avatar = com.garlano.R.layout.sendo_chat_avatar;
    public static final int shimmer_view_default = com.garlano.R.layout.shimmer_view_default;
    public static final int sp_layout_kycpopup3 = com.garlano.R.layout.sp_layout_kycpopup3;
    public static final int tooltip_chat_stream_layout = com.garlano.R.layout.tooltip_chat_stream_layout;
    /**
     * tvContent copies IdResources.tvContent rather than an R.layout field.
     */
    public static final int tvContent = IdResources.tvContent;
    /**
     * The two uiza_controller_skin_player entries, the plain one and the _empty one, are two
     * different layout files.
     */
    public static final int uiza_controller_skin_player = com.garlano.R.layout.uiza_controller_skin_player;
    public static final int uiza_controller_skin_player_empty = com.garlano.R.layout.uiza_controller_skin_player_empty;
    public static final int upcoming_home_lay = com.garlano.R.layout.upcoming_home_lay;
    /**
     * This is the last entry in name order, and it is an R.layout copy like the others.
     */
    public static final int view_ls_empty = com.garlano.R.layout.view_ls_empty;
}
