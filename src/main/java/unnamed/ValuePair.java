/*
 * Holds an immutable pair of long values, set either through the constructor or through the
 * mutable Builder, whose fields start at zero and whose setters return the same builder for
 * chaining; the two getters are tagged 1 and 2 by FieldTag.
 */
package unnamed;

public final class ValuePair {
   public final long firstValue;
   public final long secondValue;

   /**
    * Built from an untouched builder, so both values are 0.
    */
   public static final ValuePair DEFAULT = new ValuePair.Builder().build();

   public ValuePair(long firstValue, long secondValue) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public static ValuePair.Builder newBuilder() {
      return new ValuePair.Builder();
   }

   @FieldTag(
      tag = 1
   )
   public long getFirstValue() {
      return this.firstValue;
   }

   @FieldTag(
      tag = 2
   )
   public long getSecondValue() {
      return this.secondValue;
   }

   public static final class Builder {
      public long firstValue = 0L;
      public long secondValue = 0L;

      public ValuePair build() {
         return new ValuePair(this.firstValue, this.secondValue);
      }

      public ValuePair.Builder setSecondValue(long secondValue) {
         this.secondValue = secondValue;
         return this;
      }

      public ValuePair.Builder setFirstValue(long firstValue) {
         this.firstValue = firstValue;
         return this;
      }
   }
}
