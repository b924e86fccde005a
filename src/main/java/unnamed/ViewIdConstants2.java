/*
 * Holds a flat table of named int constants, looked up by name, with no methods. Fields appear in
 * case-sensitive character order of their names, and the values rise strictly down the list, so
 * every value is distinct. Every field except motion_base is a compile-time constant that javac
 * copies into the classes reading it; motion_base alone is set in the static block and read at run
 * time.
 */
package unnamed;

/**
 * Code refers to these values by field name; each value is its own literal, not derived from
 * another, so editing one never shifts the rest.
 */
public final class ViewIdConstants2 {
   /**
    * Uppercase letters sort before lowercase ones in character order, which is why NO_DEBUG and
    * the SHOW_ names head the list with the smallest values.
    */
   public static final int NO_DEBUG = 2131361811;
   public static final int SHOW_ALL = 2131361814;
   /**
    * SHOW_PATH sorts before SHOW_PROGRESS because A precedes R, and its value is one lower:
    * 2131361815 against 2131361816.
    */
   public static final int SHOW_PATH = 2131361815;
   public static final int SHOW_PROGRESS = 2131361816;
   /**
    * Gaps between neighbours are normal: accelerate follows SHOW_PROGRESS with a jump from
    * 2131361816 to 2131361826, so no value can be predicted from its neighbour.
    */
   public static final int accelerate = 2131361826;
   public static final int accessibility_action_clickable_span = 2131361828;
   /**
    * The numbered actions follow text order, not numeric order: _0 is 2131361829 and _1 is
    * 2131361830, then _10 through _19 take 2131361831 to 2131361840 before _2 gets 2131361841.
    * Computing action n as a base plus n would pick the wrong field.
    */
   public static final int accessibility_custom_action_0 = 2131361829;
   public static final int accessibility_custom_action_1 = 2131361830;
   public static final int accessibility_custom_action_10 = 2131361831;
   public static final int accessibility_custom_action_11 = 2131361832;
   public static final int accessibility_custom_action_12 = 2131361833;
   public static final int accessibility_custom_action_13 = 2131361834;
   public static final int accessibility_custom_action_14 = 2131361835;
   public static final int accessibility_custom_action_15 = 2131361836;
   public static final int accessibility_custom_action_16 = 2131361837;
   public static final int accessibility_custom_action_17 = 2131361838;
   public static final int accessibility_custom_action_18 = 2131361839;
   public static final int accessibility_custom_action_19 = 2131361840;
   public static final int accessibility_custom_action_2 = 2131361841;
   public static final int accessibility_custom_action_20 = 2131361842;
   public static final int accessibility_custom_action_21 = 2131361843;
   public static final int accessibility_custom_action_22 = 2131361844;
   public static final int accessibility_custom_action_23 = 2131361845;
   public static final int accessibility_custom_action_24 = 2131361846;
   public static final int accessibility_custom_action_25 = 2131361847;
   public static final int accessibility_custom_action_26 = 2131361848;
   public static final int accessibility_custom_action_27 = 2131361849;
   public static final int accessibility_custom_action_28 = 2131361850;
   public static final int accessibility_custom_action_29 = 2131361851;
   public static final int accessibility_custom_action_3 = 2131361852;
   public static final int accessibility_custom_action_30 = 2131361853;
   /**
    * _31 ends the two-digit run at 2131361854, and _4 through _9 then continue from 2131361855,
    * because 3 sorts before 4 in text order.
    */
   public static final int accessibility_custom_action_31 = 2131361854;
   public static final int accessibility_custom_action_4 = 2131361855;
   public static final int accessibility_custom_action_5 = 2131361856;
   public static final int accessibility_custom_action_6 = 2131361857;
   public static final int accessibility_custom_action_7 = 2131361858;
   public static final int accessibility_custom_action_8 = 2131361859;
   public static final int accessibility_custom_action_9 = 2131361860;
   /**
    * The action_bar names run without a gap from 2131361865 to 2131361871, yet action_container
    * jumps to 2131361875, so no block of related names may be treated as an unbroken range.
    */
   public static final int action_bar = 2131361865;
   public static final int action_bar_activity_content = 2131361866;
   public static final int action_bar_container = 2131361867;
   public static final int action_bar_root = 2131361868;
   public static final int action_bar_spinner = 2131361869;
   public static final int action_bar_subtitle = 2131361870;
   public static final int action_bar_title = 2131361871;
   public static final int action_container = 2131361875;
   public static final int action_context_bar = 2131361876;
   public static final int action_divider = 2131361877;
   public static final int action_image = 2131361882;
   public static final int action_menu_divider = 2131361883;
   public static final int action_menu_presenter = 2131361884;
   public static final int action_mode_bar = 2131361885;
   public static final int action_mode_bar_stub = 2131361886;
   public static final int action_mode_close_button = 2131361887;
   public static final int action_text = 2131361890;
   public static final int actions = 2131361896;
   public static final int activity_chooser_view_content = 2131361898;
   public static final int add = 2131361899;
   public static final int alertTitle = 2131361907;
   public static final int aligned = 2131361909;
   public static final int animateToEnd = 2131361919;
   public static final int animateToStart = 2131361920;
   public static final int asConfigured = 2131361929;
   public static final int async = 2131361930;
   public static final int autoComplete = 2131361934;
   public static final int autoCompleteToEnd = 2131361935;
   public static final int autoCompleteToStart = 2131361936;
   public static final int baseline = 2131361976;
   public static final int blocking = 2131361992;
   public static final int bottom = 2131361997;
   public static final int bounce = 2131362010;
   public static final int buttonPanel = 2131362232;
   public static final int center = 2131362280;
   public static final int chain = 2131362289;
   public static final int checkbox = 2131362309;
   public static final int checked = 2131362311;
   public static final int chronometer = 2131362321;
   public static final int content = 2131362405;
   public static final int contentPanel = 2131362406;
   public static final int cos = 2131362421;
   public static final int custom = 2131362465;
   public static final int customPanel = 2131362466;
   public static final int decelerate = 2131362493;
   public static final int decelerateAndComplete = 2131362494;
   public static final int decor_content_parent = 2131362495;
   public static final int default_activity_button = 2131362497;
   public static final int deltaRelative = 2131362502;
   public static final int dragDown = 2131362545;
   public static final int dragEnd = 2131362546;
   public static final int dragLeft = 2131362548;
   public static final int dragRight = 2131362549;
   public static final int dragStart = 2131362550;
   public static final int dragUp = 2131362551;
   public static final int easeIn = 2131362563;
   public static final int easeInOut = 2131362564;
   public static final int easeOut = 2131362565;
   public static final int edit_query = 2131362571;
   public static final int end = 2131362616;
   public static final int expand_activities_button = 2131362690;
   /**
    * expand_activities_button precedes expanded_menu because underscore sorts before lowercase e,
    * giving 2131362690 and 2131362693.
    */
   public static final int expanded_menu = 2131362693;
   public static final int flip = 2131362799;
   public static final int forever = 2131362812;
   public static final int gone = 2131362900;
   public static final int group_divider = 2131362936;
   public static final int home = 2131362970;
   public static final int honorRequest = 2131362972;
   public static final int icon = 2131363012;
   public static final int icon_group = 2131363021;
   public static final int ignore = 2131363029;
   public static final int ignoreRequest = 2131363030;
   public static final int image = 2131363031;
   public static final int info = 2131363155;
   public static final int invisible = 2131363171;
   public static final int italic = 2131363173;
   public static final int jumpToEnd = 2131363462;
   public static final int jumpToStart = 2131363463;
   public static final int layout = 2131363473;
   public static final int left = 2131363521;
   /**
    * line1 and line3 sit on adjacent values, 2131363564 and 2131363565, so the digit in a name is
    * no guide to its value.
    */
   public static final int line1 = 2131363564;
   public static final int line3 = 2131363565;
   public static final int linear = 2131363578;
   public static final int listMode = 2131363587;
   public static final int list_item = 2131363600;
   public static final int message = 2131364065;
   public static final int middle = 2131364070;
   /**
    * motion_base has no initializer here and gets its value in the static block, so it is not a
    * constant variable: javac reads it at run time instead of copying it, and it cannot serve as a
    * switch case label. Its value, 2131364081, still keeps the rising order between middle
    * (2131364070) and multiply (2131364110).
    */
   public static final int motion_base;
   public static final int multiply = 2131364110;
   public static final int none = 2131364147;
   public static final int normal = 2131364148;
   public static final int notification_background = 2131364160;
   public static final int notification_main_column = 2131364161;
   public static final int notification_main_column_container = 2131364162;
   public static final int off = 2131364169;
   public static final int on = 2131364173;
   public static final int packed = 2131364212;
   public static final int parent = 2131364218;
   public static final int parentPanel = 2131364226;
   public static final int parentRelative = 2131364228;
   public static final int path = 2131364237;
   public static final int pathRelative = 2131364238;
   public static final int percent = 2131364262;
   public static final int position = 2131364304;
   public static final int postLayout = 2131364306;
   public static final int progress_circular = 2131364359;
   public static final int progress_horizontal = 2131364360;
   public static final int radio = 2131364371;
   public static final int rectangles = 2131364424;
   public static final int reverseSawtooth = 2131364458;
   public static final int right = 2131364461;
   public static final int right_icon = 2131364499;
   public static final int right_side = 2131364500;
   public static final int sawtooth = 2131364837;
   public static final int screen = 2131364842;
   public static final int scrollIndicatorDown = 2131364845;
   public static final int scrollIndicatorUp = 2131364846;
   public static final int scrollView = 2131364847;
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
   public static final int select_dialog_listview = 2131364979;
   public static final int shortcut = 2131365039;
   public static final int sin = 2131365046;
   public static final int spacer = 2131365098;
   public static final int spline = 2131365104;
   public static final int split_action_bar = 2131365105;
   /**
    * spread_inside falls between spread and square: the shorter prefix sorts first, and p precedes
    * q as the second letter.
    */
   public static final int spread = 2131365111;
   public static final int spread_inside = 2131365112;
   public static final int square = 2131365113;
   public static final int src_atop = 2131365115;
   public static final int src_in = 2131365116;
   public static final int src_over = 2131365117;
   public static final int standard = 2131365119;
   public static final int start = 2131365121;
   public static final int startHorizontal = 2131365122;
   public static final int startVertical = 2131365125;
   public static final int staticLayout = 2131365126;
   public static final int staticPostLayout = 2131365127;
   public static final int stop = 2131365134;
   public static final int submenuarrow = 2131365217;
   public static final int submit_area = 2131365219;
   public static final int tabMode = 2131365250;
   /**
    * The tag_ names form one run from 2131365259 to 2131365270 with holes, for example nothing
    * from 2131365263 to 2131365265.
    */
   public static final int tag_accessibility_actions = 2131365259;
   public static final int tag_accessibility_clickable_spans = 2131365260;
   public static final int tag_accessibility_heading = 2131365261;
   public static final int tag_accessibility_pane_title = 2131365262;
   public static final int tag_screen_reader_focusable = 2131365266;
   public static final int tag_transition_group = 2131365268;
   public static final int tag_unhandled_key_event_manager = 2131365269;
   public static final int tag_unhandled_key_listeners = 2131365270;
   public static final int text = 2131365283;
   /**
    * text2 (2131365285) precedes textSpacerNoButtons (2131365290) because the digit 2 sorts before
    * uppercase S.
    */
   public static final int text2 = 2131365285;
   public static final int textSpacerNoButtons = 2131365290;
   public static final int textSpacerNoTitle = 2131365291;
   public static final int time = 2131365334;
   public static final int title = 2131365338;
   /**
    * titleDividerNoCustom precedes title_template because uppercase D sorts before underscore, the
    * reverse of the expand_ pair, where underscore came before lowercase e.
    */
   public static final int titleDividerNoCustom = 2131365339;
   public static final int title_template = 2131365345;
   public static final int top = 2131365370;
   public static final int topPanel = 2131365374;
   public static final int triangle = 2131365397;
   /**
    * unchecked jumps to 2131366412 from triangle's 2131365397, a gap of 1015, so nothing can rely
    * on values lying close together.
    */
   public static final int unchecked = 2131366412;
   public static final int uniform = 2131366415;
   public static final int up = 2131366420;
   public static final int visible = 2131366572;
   public static final int wrap = 2131366631;
   /**
    * wrap_content ends the list with the largest value, 2131366632, one above wrap.
    */
   public static final int wrap_content = 2131366632;

   static {
      // Runs once, when the class is first initialized; reading motion_base from another class
      // triggers that initialization, while reading the inlined constants does not.
      motion_base = 2131364081;
   }
}
