/*
 * Retrofit interface for the product search endpoints, each returning an RxJava Observable. The
 * relative paths resolve against the base URL of the Retrofit instance that implements it. The
 * three suggestion calls pass their filter map straight through as query parameters.
 */
package com.garlano.ui.customview.search.proxy

import androidx.annotation.Keep

import com.garlano.ui.customview.search.model.SearchKeyword
import com.garlano.ui.customview.search.model.SearchSuggest
import com.garlano.ui.customview.search.model.SendoRecommendRes

import io.reactivex.Observable

import retrofit2.http.QueryMap
import retrofit2.http.GET
import retrofit2.http.Url

@Keep
interface SearchProductService {
    @GET("mob/product/search/keyword/top")
    fun getTopKeyWordList(): Observable<List<SearchKeyword>>

    @GET("mob/product/search/suggest")
    fun getSearchSuggestAll(@QueryMap filters: Map<String, String>): Observable<List<SearchSuggest>>

    @GET("mob/product/search/suggest-keyword")
    fun getSearchSuggest(@QueryMap filters: Map<String, String>): Observable<List<SearchSuggest>>

    @GET("mob/product/search/suggest-shop")
    fun getSearchShopSuggest(@QueryMap filters: Map<String, String>): Observable<List<SearchSuggest>>

    /**
     * This call has no fixed path: the caller passes the whole URL, so it can reach a host other
     * than the base URL.
     */
    @GET
    fun getSendoRecommendList(@Url url: String): Observable<SendoRecommendRes>

    companion object {
        const val mPrefixPath = "mob/product/"
    }
}
