/*
 * Holds named int identifiers, one public static final constant per name, listed in name order
 * with values that rise strictly in the same order. Because no two names share a value, each id
 * maps back to exactly one name. Each constant is initialized with a literal, which makes it a
 * compile-time constant inlined into every class that reads it. Changing a value here therefore
 * reaches already compiled callers only when they are recompiled.
 */
package unnamed;

public final class ViewIds18 {

  public static final int action0 = 2131361863;
  /**
   * The action_bar names occupy the unbroken run 2131361865 to 2131361871, so those seven
   * constants are the only ones in that range.
   */
  public static final int action_bar = 2131361865;
  public static final int action_bar_activity_content = 2131361866;
  public static final int action_bar_container = 2131361867;
  public static final int action_bar_root = 2131361868;
  public static final int action_bar_spinner = 2131361869;
  public static final int action_bar_subtitle = 2131361870;
  public static final int action_bar_title = 2131361871;
  public static final int action_context_bar = 2131361876;
  public static final int action_divider = 2131361877;
  public static final int action_menu_divider = 2131361883;
  public static final int action_menu_presenter = 2131361884;
  public static final int action_mode_bar = 2131361885;
  public static final int action_mode_bar_stub = 2131361886;
  public static final int action_mode_close_button = 2131361887;
  public static final int activity_chooser_view_content = 2131361898;
  public static final int alertTitle = 2131361907;
  public static final int always = 2131361913;
  public static final int back_btn = 2131361957;
  public static final int beginning = 2131361986;
  public static final int buttonPanel = 2131362232;
  public static final int cancel_action = 2131362252;
  public static final int center_play_btn = 2131362286;
  public static final int checkbox = 2131362309;
  public static final int chronometer = 2131362321;
  public static final int collapseActionView = 2131362368;
  public static final int contentPanel = 2131362406;
  public static final int control_layout = 2131362414;
  public static final int custom = 2131362465;
  public static final int customPanel = 2131362466;
  public static final int decor_content_parent = 2131362495;
  public static final int default_activity_button = 2131362497;
  public static final int disableHome = 2131362528;
  public static final int duration = 2131362561;
  public static final int edit_query = 2131362571;
  public static final int end = 2131362616;
  public static final int end_padder = 2131362619;
  public static final int error_layout = 2131362635;
  public static final int error_text = 2131362636;
  public static final int expand_activities_button = 2131362690;
  public static final int expanded_menu = 2131362693;
  public static final int has_played = 2131362953;
  public static final int home = 2131362970;
  public static final int homeAsUp = 2131362971;
  public static final int icon = 2131363012;
  public static final int ifRoom = 2131363028;
  public static final int image = 2131363031;
  public static final int info = 2131363155;
  /**
   * Neighbouring names can hold consecutive values, such as line1 and line3 at 2131363564 and
   * 2131363565, or home and homeAsUp at 2131362970 and 2131362971.
   */
  public static final int line1 = 2131363564;
  public static final int line3 = 2131363565;
  public static final int listMode = 2131363587;
  public static final int list_item = 2131363600;
  public static final int loading_layout = 2131363964;
  public static final int loading_text = 2131363966;
  public static final int media_actions = 2131364055;
  public static final int middle = 2131364070;
  public static final int multiply = 2131364110;
  public static final int never = 2131364123;
  public static final int none = 2131364147;
  public static final int normal = 2131364148;
  public static final int parentPanel = 2131364226;
  public static final int progress_circular = 2131364359;
  public static final int progress_horizontal = 2131364360;
  public static final int radio = 2131364371;
  public static final int scale_button = 2131364839;
  public static final int screen = 2131364842;
  public static final int scrollView = 2131364847;
  /**
   * The ten search_ constants fall between 2131364950 and 2131364970, and no other constant lies
   * in that span, so a range test on these bounds matches exactly them.
   */
  public static final int search_badge = 2131364950;
  public static final int search_bar = 2131364951;
  public static final int search_button = 2131364955;
  public static final int search_close_btn = 2131364956;
  public static final int search_edit_frame = 2131364957;
  public static final int search_go_btn = 2131364958;
  public static final int search_mag_icon = 2131364960;
  public static final int search_plate = 2131364961;
  public static final int search_src_text = 2131364962;
  public static final int search_voice_btn = 2131364970;
  public static final int seekbar = 2131364977;
  public static final int select_dialog_listview = 2131364979;
  public static final int shortcut = 2131365039;
  public static final int showCustom = 2131365040;
  public static final int showHome = 2131365041;
  public static final int showTitle = 2131365042;
  public static final int split_action_bar = 2131365105;
  /**
   * src_atop, src_in and src_over take the consecutive values 2131365115, 2131365116 and
   * 2131365117.
   */
  public static final int src_atop = 2131365115;
  public static final int src_in = 2131365116;
  public static final int src_over = 2131365117;
  public static final int status_bar_latest_event_content = 2131365131;
  public static final int submit_area = 2131365219;
  public static final int tabMode = 2131365250;
  public static final int text = 2131365283;
  public static final int text2 = 2131365285;
  public static final int textSpacerNoButtons = 2131365290;
  public static final int time = 2131365334;
  public static final int title = 2131365338;
  public static final int title_part = 2131365343;
  public static final int title_template = 2131365345;
  public static final int topPanel = 2131365374;
  public static final int turn_button = 2131365403;
  public static final int up = 2131366420;
  public static final int useLogo = 2131366425;
  public static final int withText = 2131366627;
  /**
   * wrap_content holds the largest value, 2131366632, and action0 the smallest, 2131361863, so
   * every constant lies within that range.
   */
  public static final int wrap_content = 2131366632;
}
