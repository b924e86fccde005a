/*
 * Holds integer resource identifiers for custom view attributes, such as toggle state, list layout
 * options and the tw__ tweet view styling attributes, so code can refer to them by name. Because
 * they are static final int constants, the compiler inlines their values into the code that uses
 * them.
 */
package unnamed;

public final class AttrResources
{
  public static final int contentDescriptionOff = 2130968966;
  public static final int contentDescriptionOn = 2130968967;
  public static final int layoutManager = 2130969378;
  public static final int reverseLayout = 2130969839;
  public static final int spanCount = 2130970023;
  public static final int stackFromEnd = 2130970033;
  public static final int state_toggled_on = 2130970047;
  public static final int toggleOnClick = 2130970203;
  /**
   * The tw__ attributes are grouped together and their identifiers run consecutively.
   */
  public static final int tw__action_color = 2130970262;
  public static final int tw__action_highlight_color = 2130970263;
  public static final int tw__container_bg_color = 2130970264;
  public static final int tw__frame_layout_aspect_ratio = 2130970265;
  public static final int tw__frame_layout_dimension_to_adjust = 2130970266;
  public static final int tw__primary_text_color = 2130970267;
  public static final int tw__tweet_actions_enabled = 2130970268;
  public static final int tw__tweet_id = 2130970269;
}
