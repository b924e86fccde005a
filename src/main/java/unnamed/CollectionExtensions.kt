package unnamed

val <T> List<T>?.copyToList: List<T>
    get() = if (this == null) ft0.e() else ArrayList(this)

val String?.isBlankString: Boolean?
    get() = gp8.s(this)

val String.blankToEmpty: String
    get() = if (gp8.s(this)) "" else this

@Suppress("UNCHECKED_CAST")
val <T> List<T>.castToList: List<T>
    get() = this as List<T>
