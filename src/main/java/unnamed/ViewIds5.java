/*
 * Holds integer id constants, one per named field. Most get their value in the declaration, which
 * makes them compile-time constants that javac copies into the classes that read them. Four fields
 * (action0, cancel_action, end_padder, media_actions) are blank finals set in the static block
 * instead. Reads of those four go through this class at run time.
 */
package unnamed;

public final class ViewIds5 {
  /**
   * Declared without a value; the static block below assigns it.
   */
  public static final int action0;

  public static final int action_container = 2131361875;

  public static final int action_divider = 2131361877;

  public static final int action_image = 2131361882;

  public static final int action_text = 2131361890;

  public static final int actions = 2131361896;

  public static final int async = 2131361930;

  public static final int blocking = 2131361992;

  public static final int cancel_action;

  public static final int chronometer = 2131362321;

  public static final int end_padder;

  public static final int forever = 2131362812;

  public static final int icon = 2131363012;

  public static final int icon_group = 2131363021;

  public static final int info = 2131363155;

  public static final int italic = 2131363173;

  public static final int line1 = 2131363564;

  public static final int line3 = 2131363565;

  public static final int media_actions;

  public static final int normal = 2131364148;

  public static final int notification_background = 2131364160;

  public static final int notification_main_column = 2131364161;

  public static final int notification_main_column_container = 2131364162;

  public static final int right_icon = 2131364499;

  public static final int right_side = 2131364500;

  public static final int status_bar_latest_event_content = 2131365131;

  public static final int tag_transition_group = 2131365268;

  public static final int tag_unhandled_key_event_manager = 2131365269;

  public static final int tag_unhandled_key_listeners = 2131365270;

  public static final int text = 2131365283;

  public static final int text2 = 2131365285;

  public static final int time = 2131365334;

  public static final int title = 2131365338;

  static {
    // Each blank final must be assigned exactly once here, or the class will not compile.
    action0 = 2131361863;
    cancel_action = 2131362252;
    end_padder = 2131362619;
    media_actions = 2131364055;
  }
}
