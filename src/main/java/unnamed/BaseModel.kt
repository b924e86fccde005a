package unnamed

/**
 * The memberless base that models extend with `BaseModel()` is EmptyBase under another name.
 */
typealias BaseModel = EmptyBase
