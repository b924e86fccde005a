package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/** Loads a boolean from a SharedPreferences file. */
public final class PreferenceBooleanLoader implements Callable {

  public final Boolean defaultValue;
  public final SharedPreferences preferences;
  public final String key;

  /**
   * Creates a loader which given a SharedPreference and a key will load the corresponding boolean.
   */
  public PreferenceBooleanLoader(
      SharedPreferences preferences, String key, Boolean defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object call() throws Exception {
    // getBoolean takes a primitive default, so defaultValue is unboxed here. A null defaultValue
    // throws NullPointerException.
    return preferences.getBoolean(key, defaultValue);
  }
}
