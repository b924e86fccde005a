/*
 * Holds the DSA domain parameters p, q and g, parsed from or encoded to a three-element ASN.1
 * sequence. getInstance accepts an existing instance, null, or a sequence. The constructor reads
 * the elements in p, q, g order and toAsn1Object writes them back in that same order, so the two
 * must stay in step.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public class DsaParameters extends Asn1Encodable {
   public Asn1Integer generator;
   public Asn1Integer prime;
   public Asn1Integer subprime;

   public DsaParameters(Asn1Sequence sequence) {
      // Any sequence without exactly three elements is rejected; for example, size 2 gives "Bad
      // sequence size: 2".
      if (sequence.size() != 3) {
         StringBuilder message = new StringBuilder();
         message.append("Bad sequence size: ");
         message.append(sequence.size());
         throw new IllegalArgumentException(message.toString());
      } else {
         Enumeration elements = sequence.getObjects();
         this.prime = Asn1Integer.getInstance(elements.nextElement());
         this.subprime = Asn1Integer.getInstance(elements.nextElement());
         this.generator = Asn1Integer.getInstance(elements.nextElement());
      }
   }

   public static DsaParameters getInstance(Object obj) {
      DsaParameters parameters;
      // Null and existing instances are returned unchanged, so null input yields null rather than
      // an exception.
      if (obj != null && !(obj instanceof DsaParameters)) {
         if (obj instanceof Asn1Sequence) {
            parameters = new DsaParameters((Asn1Sequence)obj);
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Invalid DSAParameter: ");
            // Any other type is rejected, with its class name included in the message.
            message.append(obj.getClass().getName());
            throw new IllegalArgumentException(message.toString());
         }
      } else {
         parameters = (DsaParameters)obj;
      }

      return parameters;
   }

   @Override
   public Asn1Object toAsn1Object() {
      Asn1EncodableVector vector = new DefaultRoot();
      vector.add(this.prime);
      vector.add(this.subprime);
      vector.add(this.generator);
      return new DerSequence(vector);
   }

   public BigInteger getGenerator() {
      return this.generator.getValue();
   }

   public BigInteger getP() {
      return this.prime.getValue();
   }

   public BigInteger getQ() {
      return this.subprime.getValue();
   }
}
