/*
 * Thin facade for search requests, built on BaseService. Each request method passes four things to
 * executeRequestDefaults: the SearchProductService class, a reference to the interface method to
 * call, the caller's Subscriber and that method's argument. The class also hands out new
 * SuggestCache and SuggestHelper instances.
 */
package com.garlano.ui.customview.search.proxy

import com.garlano.core.network.BaseService

import unnamed.ApiClient
import unnamed.Subscriber
import unnamed.SuggestCache
import unnamed.SuggestHelper

class SearchService : BaseService() {

    companion object {
        /**
         * Each call builds a new instance; no instance is cached or shared.
         */
        fun create(): SearchService {
            return SearchService()
        }
    }

    fun <T> getAllSuggest(observer: Subscriber<T>, filters: Map<String, String>) {
        executeRequestDefaults(
            SearchProductService::class.java,
            SearchProductService::getSearchSuggestAll, observer, filters
        )
    }

    fun <T> getKeywordSuggest(observer: Subscriber<T>, filters: Map<String, String>) {
        executeRequestDefaults(
            SearchProductService::class.java,
            SearchProductService::getSearchSuggest, observer, filters
        )
    }

    fun <T> getShopSuggest(observer: Subscriber<T>, filters: Map<String, String>) {
        executeRequestDefaults(
            SearchProductService::class.java,
            SearchProductService::getSearchShopSuggest, observer, filters
        )
    }

    fun <T> getRecommendList(observer: Subscriber<T>) {
        // The URL is the configured search list URL with "suggestion" appended directly, so that
        // value must end with a separator. For example, a value ending in "search/" gives
        // "search/suggestion".
        val url = ApiClient.getConfig().getSearchListUrl() + "suggestion"
        executeRequestDefaults(
            SearchProductService::class.java,
            SearchProductService::getSendoRecommendList, observer, url
        )
    }

    /**
     * Each call returns a fresh instance, and this class keeps no reference to it.
     */
    fun createSuggestCache() = SuggestCache()

    fun createSuggestHelper() = SuggestHelper()

}
