/*
 * Wraps a lambda as a function object; invoking it simply runs block.
 */
package com.garlano.ui.base

class InvokeDelegate(val block: () -> Unit): (() -> Unit){
    override fun invoke() {
        block()
    }
}
