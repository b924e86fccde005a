/*
 * Formats an Int as plain decimal text, e.g. 1200 becomes "1200".
 */
package com.garlano.module.product.view

object IntFormatter : Function1<Int, CharSequence> {
    override fun invoke(value: Int): CharSequence {
        return value.toString()
    }

}
