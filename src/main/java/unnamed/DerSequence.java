/*
 * Encodes the held elements as a DER SEQUENCE. Each element is written in order into an in-memory
 * buffer, and the buffer's bytes are then emitted under the SEQUENCE tag.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class DerSequence extends Asn1Encodable {
   public DerSequence() {
   }

   public DerSequence(Asn1SequenceSource source) {
      // Copies elements by index, keeping the source order.
      for(int i = 0; i != source.size(); ++i) {
         this.add(source.get(i));
      }

   }

   @Override
   public void encode(Asn1OutputStream out) throws IOException {
      // Elements are encoded into a separate buffer so their whole content is available as one
      // byte array for writeEncoded.
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      Asn1OutputStream elementOut = new Asn1OutputStream(bytes);
      Enumeration elements = this.elements();

      while(elements.hasMoreElements()) {
         elementOut.writeObject(elements.nextElement());
      }

      elementOut.close();
      // 48 is the tag of a constructed SEQUENCE
      out.writeEncoded(48, bytes.toByteArray());
   }
}
