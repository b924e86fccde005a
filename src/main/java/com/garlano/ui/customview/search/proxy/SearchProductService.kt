package com.garlano.ui.customview.search.proxy

import androidx.annotation.Keep

import com.garlano.ui.customview.search.model.SearchKeyword
import com.garlano.ui.customview.search.model.SearchSuggest
import com.garlano.ui.customview.search.model.SendoRecommendRes

import io.reactivex.Observable

import retrofit2.http.QueryMap as lo6
import retrofit2.http.GET as mr2
import retrofit2.http.Url as qd9

@Keep
interface SearchProductService {
    @mr2("mob/product/search/keyword/top")
    fun getTopKeyWordList(): Observable<List<SearchKeyword>>

    @mr2("mob/product/search/suggest")
    fun getSearchSuggestAll(@lo6 filters: Map<String, String>): Observable<List<SearchSuggest>>

    @mr2("mob/product/search/suggest-keyword")
    fun getSearchSuggest(@lo6 filters: Map<String, String>): Observable<List<SearchSuggest>>

    @mr2("mob/product/search/suggest-shop")
    fun getSearchShopSuggest(@lo6 filters: Map<String, String>): Observable<List<SearchSuggest>>

    /**
     * No fixed path here; the full URL is passed at call time as url.
     */
    @mr2
    fun getSendoRecommendList(@qd9 url: String): Observable<SendoRecommendRes>

    /**
     * Not read by any endpoint shown here; the paths above spell out this prefix themselves.
     */
    companion object {
        const val mPrefixPath = "mob/product/"
    }
}
