package com.garlano.user.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductFavouriteTest {

    @Test
    fun onlyAStatusOfZeroMeansNotFavourite() {
        // The favourites list shows a product's heart from this flag.
        val product = Product()
        assertTrue(product.getFavourite())
        product.favouriteStatus = 0
        assertFalse(product.getFavourite())
        product.favouriteStatus = 1
        assertTrue(product.getFavourite())
    }
}
