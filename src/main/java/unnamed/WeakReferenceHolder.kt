/*
 * Holds a non-null value weakly, without keeping it alive.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakReferenceHolder<T: Any> (val reference: WeakReference<T>)
