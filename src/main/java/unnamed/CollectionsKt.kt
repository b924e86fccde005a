/*
 * Helpers that build LazySequence values by flattening nested sequences, generating elements from
 * a seed or a function, wrapping a single iterator, or wrapping fixed elements. Sequences backed
 * by one iterator or by a stateful function go through constrainOnce. constrainOnce wraps a
 * sequence in OneShotSequence unless it already is one.
 */
package unnamed

fun <T, R> LazySequence<T>.flattenWith(iterator: (T) -> Iterator<R>): LazySequence<R> {
    // A mapped sequence flattens itself directly instead of adding an identity step.
    if (this is MappedSequence<*, *>) {
        @Suppress("UNCHECKED_CAST")
        return (this as MappedSequence<*, T>).flattenInto(iterator)
    }
    // Each element passes through the identity transform and is then expanded by the given
    // iterator function.
    return FlatMapSequence(this, { it }, iterator)
}

/**
 * A null seed yields the empty sequence, and nextFunction is never called.
 */
fun <T : Any> generateLazySequence(seed: T?, nextFunction: (T) -> T?): LazySequence<T> =
    if (seed == null) EmptyLazySequence else GeneratedSequence({ seed }, nextFunction)

fun <T> Iterator<T>.asLazySequence(): LazySequence<T> =
    object : LazySequence<T> {
        // Every call returns the same receiver iterator, so the elements can be consumed only
        // once.
        override fun iterator(): Iterator<T> = this@asLazySequence
    }.constrainOnce()

fun <T> LazySequence<T>.constrainOnce(): LazySequence<T> =
    if (this is OneShotSequence<*>) this else OneShotSequence(this)

fun <T> emptyLazySequence(): LazySequence<T> = EmptyLazySequence

fun <T> LazySequence<LazySequence<T>>.flatten(): LazySequence<T> = flattenWith { it.iterator() }

/**
 * The first element also comes from nextFunction, so the function is called for every element.
 */
fun <T : Any> generateFromFunction(nextFunction: () -> T?): LazySequence<T> =
    GeneratedSequence(nextFunction, { nextFunction() }).constrainOnce()

fun <T> lazySequenceOf(vararg elements: T): LazySequence<T> =
    if (elements.isEmpty()) emptyLazySequence() else elements.toLazySequence()
