package com.garlano.module.product.view

/**
 * Formats an Int as its plain decimal text, with no grouping or locale.
 */
object IntFormatter : Function1<Int, CharSequence> {
    override fun invoke(p1: Int): CharSequence {
        return p1.toString()
    }

}
