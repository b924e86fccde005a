/*
 * Encodes itself as a DER sequence built from a vector holding null, primary and secondary, in
 * that order.
 */
package unnamed;

public class PipelineFactory extends Asn1Element {
   public PrimaryElement primary;
   public SecondaryElement secondary;

   @Override
   public Asn1Object toAsn1Object() {
      EncodableVector vector = new DefaultRoot();
      vector.add(null);
      vector.add(this.primary);
      vector.add(this.secondary);
      return new DerSequence(vector);
   }
}
