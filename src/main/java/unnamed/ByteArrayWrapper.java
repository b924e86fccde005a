/*
 * Adapts a ByteBufferSource to ByteSequence by passing byteAt and size straight to the wrapped
 * delegate.
 */
package unnamed;

public final class ByteArrayWrapper implements ByteSequence {
   public final ByteBufferSource delegate;

   @Override
   public final byte byteAt(int index) {
      return this.delegate.byteAt(index);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   public ByteArrayWrapper(ByteBufferSource delegate) {
      this.delegate = delegate;
   }
}
