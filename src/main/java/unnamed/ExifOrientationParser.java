/*
 * Glide header parser that supplies only EXIF orientation; it never reports an image type.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
   @Override
   public int getOrientation(InputStream inputStream, BufferPool arrayPool) throws IOException {
      // The tag defaults to 1 when absent, so images without the tag count as normally oriented.
      int orientation = (new ExifReader(inputStream)).getAttributeInt("Orientation", 1);
      if (orientation == 0) {
         // Turns a stored 0 into -1, Glide's value for unknown orientation.
         orientation = -1;
      }

      return orientation;
   }

   @Override
   public ImageHeaderParser.ImageType getType(ByteBuffer buffer) {
      // Returning UNKNOWN leaves type detection to other registered parsers.
      ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
      return type;
   }

   @Override
   public ImageHeaderParser.ImageType getType(InputStream stream) {
      ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
      return type;
   }

   @Override
   public int getOrientation(ByteBuffer byteBuffer, BufferPool bytePool) throws IOException {
      // Wraps the buffer as a stream so both overloads share one reading path.
      return this.getOrientation(ByteBufferUtils.toInputStream(byteBuffer), bytePool);
   }
}
