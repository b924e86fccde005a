package com.garlano.common.mix.stickyheader

/** The home recommendation list's name for the sticky-header grid layout manager. */
typealias StickyLayoutManager2 = StickyLayoutManager
