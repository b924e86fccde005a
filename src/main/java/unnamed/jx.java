package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

/**
 * Encodes {@link BitmapDrawable}s to files through a bitmap encoder.
 */
public class jx implements FileEncoder<BitmapDrawable> {
  public final BitmapReusePool bitmapPool;
  public final FileEncoder<Bitmap> bitmapEncoder;

  /**
   * Constructor.
   * @param bitmapPool    The pool handed to the wrapped bitmap resource.
   * @param bitmapEncoder The encoder that writes {@link Bitmap}s to files.
   */
  public jx(BitmapReusePool bitmapPool, FileEncoder<Bitmap> bitmapEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  public EncodingStrategy b(ti5 options) {
    // The encoding strategy is whatever the bitmap encoder chooses.
    return bitmapEncoder.b(options);
  }

  @Override
  public boolean a(jf7<BitmapDrawable> data, File file,
                        ti5 options) {
    // The drawable is unwrapped to its bitmap, which is wrapped in a pooled resource for the
    // bitmap encoder.
    BitmapDrawable drawable = data.get();
    // The result is whatever the bitmap encoder returns for the file.
    return bitmapEncoder.a(new PooledBitmapResource(drawable.getBitmap(), bitmapPool), file, options);
  }
}
