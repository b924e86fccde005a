/*
 * Checks SearchSuggestValue's two hashes on values that differ only by keyword or by price.
 * computeKeywordHash ignores the price, while computeHash takes it in. Each value is hashed in
 * place through apply, and the result is read from hash.
 */
package com.garlano.ui.customview.search.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SearchSuggestValueTest {

    private fun keywordSuggestion(keyword: String, price: Float) =
        SearchSuggestValue(categoryPath = "dien-thoai", categoryName = "Điện thoại", keyword = keyword, title = "", price = price)

    @Test
    fun aKeywordSuggestionIsKnownByItsKeywordAndCategoryNotItsPrice() {
        val first = keywordSuggestion("iphone", 100f).apply { computeKeywordHash() }
        val again = keywordSuggestion("iphone", 250f).apply { computeKeywordHash() }
        val other = keywordSuggestion("ipad", 100f).apply { computeKeywordHash() }

        // 100 and 250 with the same keyword and category give the same keyword hash.
        assertEquals(first.hash, again.hash)
        assertNotEquals(first.hash, other.hash)
        // The keyword hash is a 32-character string.
        assertEquals(32, first.hash?.length)
    }

    @Test
    fun aProductSuggestionsHashFollowsItsPrice() {
        // Same helper and inputs as above, but computeHash is called, so the price is part of the
        // hash.
        val cheap = keywordSuggestion("iphone", 100f).apply { computeHash() }
        val dear = keywordSuggestion("iphone", 250f).apply { computeHash() }

        assertNotEquals(cheap.hash, dear.hash)
    }
}
