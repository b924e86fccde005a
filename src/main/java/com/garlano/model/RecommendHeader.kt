package com.garlano.model

/**
 * The placeholder item that stands in a product list for the list's filter/header row, so the
 * adapter can tell that row from the products by its type.
 */
class RecommendHeader : Product()
