/*
 * Declares storing bitmaps, fetching one by width, height and config, and clearing or trimming
 * held memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
   void clearMemory();

   void put(Bitmap bitmap);

   Bitmap get(int width, int height, Bitmap.Config config);

   Bitmap getDirty(int width, int height, Bitmap.Config config);

   void trimMemory(int level);
}
