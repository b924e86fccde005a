/*
 * Declares a singleton object that holds no constants, functions or state.
 */
package com.garlano.list_order.presentation.model

object OrderType {
}
