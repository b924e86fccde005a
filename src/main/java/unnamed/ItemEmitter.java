/*
 * Declares a generic callback that takes single items of type T and a completion signal.
 */
package unnamed;

public interface ItemEmitter<T> {
   void onComplete();

   void onItem(T item);
}
