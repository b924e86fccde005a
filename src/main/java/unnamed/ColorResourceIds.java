/*
 * Holds int color resource ids for sign-in button text, in dark and light variants with default,
 * disabled, focused and pressed states, plus one tint id. They are compile-time constants, so
 * callers keep copies and must be recompiled after a value changes.
 */
package unnamed;

public final class ColorResourceIds {
  public static final int common_google_signin_btn_text_dark = 2131099985;
  
  public static final int common_google_signin_btn_text_dark_default = 2131099986;
  
  public static final int common_google_signin_btn_text_dark_disabled = 2131099987;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131099988;
  
  public static final int common_google_signin_btn_text_dark_pressed = 2131099989;
  
  public static final int common_google_signin_btn_text_light = 2131099990;
  
  public static final int common_google_signin_btn_text_light_default = 2131099991;
  
  public static final int common_google_signin_btn_text_light_disabled = 2131099992;
  
  public static final int common_google_signin_btn_text_light_focused = 2131099993;
  
  public static final int common_google_signin_btn_text_light_pressed = 2131099994;
  
  public static final int common_google_signin_btn_tint = 2131099995;
}
