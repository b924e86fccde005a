/*
 * Flash modes, each carrying a fixed integer code. fromValue maps a code back to its mode, and an
 * unknown code such as 7 yields OFF.
 */
package unnamed;

public enum FlashMode implements HasIntValue {
  OFF(0),

  ON(1),

  AUTO(2),

  TORCH(3);

  public static final FlashMode DEFAULT_MODE = OFF;
  public int value;

  FlashMode(int value) {
    this.value = value;
  }

  public static FlashMode fromValue(int value) {
    for (FlashMode flashMode : FlashMode.values()) {
      if (flashMode.getValue() == value) {
        return flashMode;
      }
    }
    return DEFAULT_MODE; // Fallback
  }

  @Override
  public int getValue() {
    return value;
  }
}
