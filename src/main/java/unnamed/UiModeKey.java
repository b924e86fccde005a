/*
 * Cache key that pairs another key with the night-mode bits of a context's configuration, so
 * entries cached under light and dark mode differ in digest, equality and hash.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements Key2 {

  public final Key2 key;
  public final int uiMode;

  public UiModeKey(int uiMode, Key2 key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  public static Key2 forContext(Context context) {
    Key2 cacheKey = VersionSignature.obtain(context);
    // The mask keeps only the night-mode bits, so other uiMode bits, such as the device type, do
    // not change the key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, cacheKey);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    key.updateDigest(messageDigest);
    // The inner key's digest comes first, then uiMode as four big-endian bytes; a value of 32 adds
    // the bytes 0, 0, 0, 32.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && key.equals(other.key);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return HashUtil.hashCode(key, uiMode);
  }
}
