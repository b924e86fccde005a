/*
 * ASN.1 string primitive that stores raw bytes as a String with one char per byte and writes them
 * back under tag 19.
 */
package unnamed;

import java.io.IOException;

public class BinaryStringValue extends Asn1Primitive {

   public String value;

   public BinaryStringValue(byte[] bytes) {
      int length = bytes.length;
      char[] chars = new char[length];

      for(int i = 0; i != chars.length; ++i) {
         // Masking with 255 keeps the byte unsigned, so byte -1 becomes char 255 rather than a
         // negative value.
         chars[i] = (char)(bytes[i] & 255);
      }

      this.value = new String(chars);
   }

   @Override
   public void encode(Asn1OutputStream out) throws IOException {
      out.writeEncoded(19, this.getBytes());
   }

   @Override
   public boolean asn1Equals(Asn1Object other) {
      if(!(other instanceof BinaryStringValue)) {
         return false;
      } else {
         BinaryStringValue that = (BinaryStringValue)other;
         return this.getString().equals(that.getString());
      }
   }

   @Override
   public int hashCode() {
      return this.getString().hashCode();
   }

   public byte[] getBytes() {
      char[] chars = this.value.toCharArray();
      byte[] bytes = new byte[chars.length];

      for(int i = 0; i != chars.length; ++i) {
         // The cast keeps only the low 8 bits, so chars built by the constructor round-trip
         // exactly, while a char above 255 placed in value would lose its high bits.
         bytes[i] = (byte)chars[i];
      }

      return bytes;
   }

   public String getString() {
      return this.value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
