package unnamed

// Kotlin's holder of a value that a lambda sets and another reads.
typealias ObjectRef<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
