package unnamed

/** One row of the account tab stands as LayoutUserMainV3; callers also use it under this name. */
typealias LayoutUserMain = LayoutUserMainV3
