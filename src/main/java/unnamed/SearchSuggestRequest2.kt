/*
 * A builder whose chained setters collect a keyword, a drop-down flag and a senmall flag. The
 * fetch methods then turn these into a filter map for SearchService's keyword or shop suggestion
 * call, and the observer receives the results.
 */
package unnamed

import com.garlano.ui.customview.search.model.SearchSuggest
import com.garlano.ui.customview.search.proxy.SearchService

class SearchSuggestRequest2 {
    private var keyword: String? = null
    private var isSenmall: String? = null
    private var searchDropDown: String? = null

    fun fetchSuggestions(observer: SendoObserver<List<SearchSuggest>>) {
        val endpoint = hashMapOf<String, String>()
        endpoint[FilterKeys.keywordKey] = keyword ?: ""
        endpoint[FilterKeys.searchDropDownKey] = searchDropDown ?: "0"
        // The senmall filter is sent only when the flag equals "1"; otherwise the key is left out
        // of the map.
        if (isSenmall == "1")
            endpoint[FilterKeys.senmallKey] = isSenmall ?: ""
        SearchService.create().getKeywordSuggest(observer = observer, filters = endpoint)
    }

    /**
     * Shop suggestions send only the keyword, with an empty string when it is unset.
     */
    fun fetchSuggestionsBasic(observer: SendoObserver<List<SearchSuggest>>) {
        val endpoint = hashMapOf<String, String>()
        endpoint[FilterKeys.keywordKey] = keyword ?: ""
        SearchService.create().getShopSuggest(observer = observer, filters = endpoint)
    }

    fun setKeyword(keyword: String?): SearchSuggestRequest2 {
        this.keyword = keyword
        return this
    }

    fun setSearchDropDown(searchDropDown: String?): SearchSuggestRequest2 {
        this.searchDropDown = searchDropDown
        return this
    }

    fun setIsSenmall(isSenmall: String?): SearchSuggestRequest2 {
        this.isSenmall = isSenmall
        return this
    }
}
