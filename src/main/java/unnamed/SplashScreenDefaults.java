package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import io.flutter.embedding.android.SplashScreen;

/**
 * Fixed answers for {@link SplashScreen} metadata: no splash is shown and no bundle is supplied.
 */
public final class SplashScreenDefaults {
  /**
   * Always false, so the splash screen metadata is never consulted.
   */
  @SuppressLint("NewApi")
  public static boolean shouldDisplaySplash(SplashScreen splashScreen) {
    return false;
  }

  @SuppressLint("NewApi")
  public static Bundle getSplashBundle(SplashScreen splashScreen) {
    return null;
  }
}
