package unnamed

/** One step icon of the account tab's order block stands as ItemIconOrder; callers also use it under this name. */
typealias IconOrderItem = ItemIconOrder
