package unnamed

/** A call of three arguments, made through apply(a, b, c). */
fun interface TriFunction<in A, in B, in C, out R> {
    fun apply(a: A, b: B, c: C): R
}
