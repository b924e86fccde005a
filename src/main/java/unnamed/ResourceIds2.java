/*
 * Declares named int constants, one per identifier, for other code to look up by name. Most are
 * initialised with a literal and so are compile-time constants copied into the classes that read
 * them; the rest are blank finals that the static block assigns once when the class is
 * initialised, so readers fetch them at run time. Values are distinct and rise in step with the
 * names sorted by Java string order, so a name's place in the list fixes its place among the
 * values.
 */
package unnamed;

/**
 * Being final with only static members, the class works purely as a namespace; fields are read as
 * ResourceIds2.name and the class cannot be subclassed.
 */
public final class ResourceIds2 {
  /**
   * Initialised with a literal, so this is a constant variable: javac copies 2131361828 into each
   * class that reads it, and changing it here has no effect on those classes until they are
   * recompiled.
   */
  public static final int accessibility_action_clickable_span = 2131361828;
  public static final int accessibility_custom_action_0 = 2131361829;
  public static final int accessibility_custom_action_1 = 2131361830;
  /**
   * Order is by string, not by number: _10 sorts after _1 and before _2, so it gets 2131361831,
   * one above _1 at 2131361830, while _2 only comes at 2131361841.
   */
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
  public static final int accessibility_custom_action_31 = 2131361854;
  public static final int accessibility_custom_action_4 = 2131361855;
  public static final int accessibility_custom_action_5 = 2131361856;
  public static final int accessibility_custom_action_6 = 2131361857;
  public static final int accessibility_custom_action_7 = 2131361858;
  public static final int accessibility_custom_action_8 = 2131361859;
  public static final int accessibility_custom_action_9 = 2131361860;
  /**
   * action0 follows accessibility_custom_action_9 at 2131361863, three above it; values are not
   * contiguous, so no id may be computed from a neighbour by adding an offset.
   */
  public static final int action0 = 2131361863;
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
  /**
   * actions sorts after action_text because '_' comes before 's' in code-unit order, hence
   * 2131361896 after 2131361890.
   */
  public static final int actions = 2131361896;
  public static final int activity_chooser_view_content = 2131361898;
  public static final int add = 2131361899;
  /**
   * Blank final: it has no initializer, so the static block must assign it exactly once (to
   * 2131361900); omitting or repeating that assignment is a compile error. Not being a constant
   * variable, it cannot serve as a switch case label, and every read fetches it at run time,
   * triggering class initialisation on first use.
   */
  public static final int add_view;
  public static final int adjust_height = 2131361902;
  public static final int adjust_width = 2131361903;
  public static final int alertTitle = 2131361907;
  public static final int androidx_window_activity_scope = 2131361918;
  public static final int async = 2131361930;
  public static final int auto = 2131361933;
  public static final int autoFocus = 2131361937;
  public static final int back = 2131361952;
  public static final int blocking = 2131361992;
  public static final int bottom = 2131361997;
  /**
   * btns_panel is assigned 2131362227 in the static block, which still keeps it just below
   * buttonPanel at 2131362232, since 't' sorts before 'u'.
   */
  public static final int btns_panel;
  public static final int buttonPanel = 2131362232;
  public static final int camera1 = 2131362247;
  public static final int camera2 = 2131362248;
  public static final int camera_tools_view;
  /**
   * camera_tools_view and camera_view take 2131362249 and 2131362250 right after camera2, so blank
   * finals share one numbering with the literal fields rather than using a separate range.
   */
  public static final int camera_view;
  public static final int cancel_action = 2131362252;
  public static final int cancel_btn;
  public static final int cancel_button;
  public static final int capture_button;
  public static final int checkbox = 2131362309;
  public static final int chronometer = 2131362321;
  public static final int cloudy = 2131362361;
  public static final int complete_button;
  public static final int confirm_btn;
  public static final int content = 2131362405;
  public static final int contentPanel = 2131362406;
  public static final int custom = 2131362465;
  public static final int customPanel = 2131362466;
  public static final int dark = 2131362480;
  public static final int daylight = 2131362488;
  public static final int decor_content_parent = 2131362495;
  public static final int default_activity_button = 2131362497;
  public static final int description_view;
  public static final int deviceDefault = 2131362515;
  public static final int dialog_layout = 2131362518;
  public static final int dng = 2131362540;
  /**
   * draw3x3, draw4x4 and drawPhi run from 2131362555 to 2131362557: digits sort before uppercase
   * letters, so drawPhi comes last.
   */
  public static final int draw3x3 = 2131362555;
  public static final int draw4x4 = 2131362556;
  public static final int drawPhi = 2131362557;
  public static final int edit_query = 2131362571;
  public static final int end = 2131362616;
  public static final int end_padder = 2131362619;
  public static final int expand_activities_button = 2131362690;
  public static final int expanded_menu = 2131362693;
  public static final int exposureCorrection = 2131362694;
  /**
   * filp_camera_button is a blank final set to 2131362711, placed by its spelling as written,
   * between exposureCorrection and filterControl1.
   */
  public static final int filp_camera_button;
  public static final int filterControl1 = 2131362713;
  public static final int filterControl2 = 2131362714;
  public static final int fluorescent = 2131362801;
  public static final int focusMarkerContainer = 2131362804;
  public static final int focusMarkerFill = 2131362805;
  public static final int forever = 2131362812;
  public static final int front = 2131362861;
  public static final int gallery_button;
  /**
   * glSurface precedes gl_surface_view because uppercase 'S' sorts before '_', giving 2131362888
   * then 2131362889.
   */
  public static final int glSurface = 2131362888;
  public static final int gl_surface_view = 2131362889;
  public static final int group_divider = 2131362936;
  public static final int h263 = 2131362951;
  public static final int h264 = 2131362952;
  public static final int home = 2131362970;
  public static final int horizontal_line;
  public static final int icon = 2131363012;
  public static final int icon_group = 2131363021;
  public static final int icon_only = 2131363024;
  public static final int image = 2131363031;
  public static final int incandescent = 2131363149;
  public static final int info = 2131363155;
  public static final int instruction_layout;
  public static final int italic = 2131363173;
  public static final int jpeg = 2131363460;
  public static final int left = 2131363521;
  public static final int light = 2131363560;
  public static final int line1 = 2131363564;
  public static final int line3 = 2131363565;
  public static final int listMode = 2131363587;
  public static final int list_item = 2131363600;
  public static final int media_actions = 2131364055;
  /**
   * message (2131364065) and message_layout (2131364068) are both blank finals; a name that is a
   * prefix of another always sorts first, as also seen with icon, title and text.
   */
  public static final int message;
  public static final int message_layout;
  public static final int mono = 2131364073;
  public static final int multiply = 2131364110;
  public static final int negative_button;
  public static final int next_button;
  public static final int none = 2131364147;
  public static final int normal = 2131364148;
  public static final int notification_background = 2131364160;
  public static final int notification_main_column = 2131364161;
  public static final int notification_main_column_container = 2131364162;
  public static final int off = 2131364169;
  public static final int ok_button;
  public static final int on = 2131364173;
  public static final int overlay_layout = 2131364209;
  public static final int parentPanel = 2131364226;
  public static final int picture = 2131364268;
  public static final int popup_content;
  public static final int positive_button;
  public static final int preview_image_view;
  public static final int preview_layout;
  public static final int preview_tools_view;
  /**
   * progress_bar is a blank final at 2131364358 while its neighbours progress_circular and
   * progress_horizontal are literals at 2131364359 and 2131364360; how a field is initialised does
   * not affect its value's position.
   */
  public static final int progress_bar;
  public static final int progress_circular = 2131364359;
  public static final int progress_horizontal = 2131364360;
  public static final int radio = 2131364371;
  public static final int recapture_button;
  public static final int right = 2131364461;
  public static final int right_icon = 2131364499;
  public static final int right_side = 2131364500;
  public static final int screen = 2131364842;
  public static final int scrollIndicatorDown = 2131364845;
  public static final int scrollIndicatorUp = 2131364846;
  /**
   * scrollIndicatorDown, scrollIndicatorUp and scrollView follow case-sensitive order ('D' before
   * 'U', and 'I' before 'V'), giving 2131364845 to 2131364847.
   */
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
  public static final int spacer = 2131365098;
  public static final int split_action_bar = 2131365105;
  public static final int src_atop = 2131365115;
  public static final int src_in = 2131365116;
  public static final int src_over = 2131365117;
  public static final int standard = 2131365119;
  public static final int start = 2131365121;
  public static final int status_bar_latest_event_content = 2131365131;
  public static final int stereo = 2131365133;
  public static final int submenuarrow = 2131365217;
  public static final int submit_area = 2131365219;
  public static final int surface = 2131365228;
  public static final int surface_view = 2131365229;
  public static final int surface_view_root = 2131365230;
  public static final int tabMode = 2131365250;
  /**
   * The tag_ fields run consecutively from 2131365259 to 2131365271 with no gaps, then takePicture
   * takes the next value, 2131365272.
   */
  public static final int tag_accessibility_actions = 2131365259;
  public static final int tag_accessibility_clickable_spans = 2131365260;
  public static final int tag_accessibility_heading = 2131365261;
  public static final int tag_accessibility_pane_title = 2131365262;
  public static final int tag_on_apply_window_listener = 2131365263;
  public static final int tag_on_receive_content_listener = 2131365264;
  public static final int tag_on_receive_content_mime_types = 2131365265;
  public static final int tag_screen_reader_focusable = 2131365266;
  public static final int tag_state_description = 2131365267;
  public static final int tag_transition_group = 2131365268;
  public static final int tag_unhandled_key_event_manager = 2131365269;
  public static final int tag_unhandled_key_listeners = 2131365270;
  public static final int tag_window_insets_animation_callback = 2131365271;
  public static final int takePicture = 2131365272;
  public static final int text = 2131365283;
  public static final int text2 = 2131365285;
  public static final int textSpacerNoButtons = 2131365290;
  public static final int textSpacerNoTitle = 2131365291;
  public static final int texture = 2131365327;
  public static final int texture_view = 2131365328;
  public static final int time = 2131365334;
  /**
   * title is a blank final (2131365338) just below titleDividerNoCustom at 2131365339; 'D' sorts
   * before '_', so title_template (2131365345) and title_view (2131365347) come after both.
   */
  public static final int title;
  public static final int titleDividerNoCustom = 2131365339;
  public static final int title_template = 2131365345;
  public static final int title_view;
  public static final int tool_bar = 2131365359;
  public static final int top = 2131365370;
  public static final int topPanel = 2131365374;
  public static final int torch = 2131365385;
  public static final int uniform = 2131366415;
  public static final int up = 2131366420;
  /**
   * vertical_line, the last blank final, gets 2131366504, below video at 2131366518 because 'e'
   * sorts before 'i'.
   */
  public static final int vertical_line;
  public static final int video = 2131366518;
  public static final int wide = 2131366616;
  public static final int wrap_content = 2131366632;
  /**
   * zoom is last in string order and holds the largest value, 2131366658.
   */
  public static final int zoom = 2131366658;

  static {
    // Runs once, when the class is first initialised, after the literal-initialised fields already
    // hold their values; each line supplies the only value of one of the 29 blank finals declared
    // above, in the same alphabetical order as the declarations.
    add_view = 2131361900;
    btns_panel = 2131362227;
    camera_tools_view = 2131362249;
    camera_view = 2131362250;
    cancel_btn = 2131362253;
    cancel_button = 2131362254;
    capture_button = 2131362256;
    complete_button = 2131362387;
    confirm_btn = 2131362391;
    description_view = 2131362506;
    filp_camera_button = 2131362711;
    gallery_button = 2131362875;
    horizontal_line = 2131362976;
    instruction_layout = 2131363163;
    // Order inside the block does not affect the result, since no assignment reads another field;
    // each one only stores a literal.
    message = 2131364065;
    message_layout = 2131364068;
    negative_button = 2131364121;
    next_button = 2131364145;
    ok_button = 2131364170;
    popup_content = 2131364301;
    positive_button = 2131364305;
    preview_image_view = 2131364309;
    preview_layout = 2131364310;
    preview_tools_view = 2131364311;
    progress_bar = 2131364358;
    recapture_button = 2131364421;
    // title and title_view receive 2131365338 and 2131365347, matching the positions of their
    // declarations among the literal fields.
    title = 2131365338;
    title_view = 2131365347;
    // If any assignment here were removed, the matching blank final would be left unassigned and
    // javac would reject the class, so these lines must be kept in step with the declarations.
    vertical_line = 2131366504;
  }
}
