/*
 * Holds one widget's JSON-backed settings plus extra layout and tracking state, and keeps a
 * process-wide map from widget type names to numeric ids. Every construction rewrites that map in
 * the init block, and typeIdOf reads from it with 0 as the fallback. equals and hashCode use all
 * fifteen constructor properties, not only the JSON ones, and toString prints them all.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.concurrent.ConcurrentHashMap
import unnamed.StringUtils2

@JsonObject
class Widget(
        @JsonField(name = ["type"]) var type: String? = "",
        @JsonField(name = ["is_cate_tab_display"]) var showCateTabDisplay: Boolean? = false,
        @JsonField(name = ["data"]) var data: HomeModelData? = HomeModelData(),
        @JsonField(name = ["background_color"]) var backgroundColor: String? = "",
        @JsonField(name = ["text_color"]) var textColor: String? = "",
        @JsonField(name = ["header_info"]) var headerInfo: HeaderInfo? = HeaderInfo(),
        var rotation: Int? = 0,
        var position: Int? = 0,
        var index: Int? = -1,
        var hasTrackingImpressionFireBase: Boolean? = false,
        var haveSetData: Boolean? = false,
        var typeProduct: String? = "",
        var originalType: String? = "",// luu original widget type
        var celWidth : Int? = 0,
        var celHeight : Int? = 0
) {

    /**
     * typeIds is a var, so assigning a new map replaces it for all widgets until the next
     * construction puts the 26 entries back.
     */
    companion object {
        // Shared lookup of widget type names to their numeric ids, filled on every construction
        var typeIds : MutableMap<String,Int> = ConcurrentHashMap()
    }
    /**
     * Runs on every construction and rewrites the same 26 entries, so the map's contents do not
     * change after the first Widget. Widgets built on different threads write to the map at the
     * same time, which the concurrent map allows.
     */
    init {
        // blank maps to 0, the same id that typeIdOf returns for unknown or empty names, so the
        // two cannot be told apart by id.
        typeIds.put("blank", 0)
        typeIds.put("SlideWidget", 1)
        typeIds.put("ShortcutWidget",2)
        typeIds.put("OrderWidget",3)
        typeIds.put("EventWidget",4)
        typeIds.put("FlashDealWidget",5)
        typeIds.put("ProductRecommendWidget",6)
        typeIds.put("ProductRecommendFooterWidget",7)
        typeIds.put("ProductRecommendHeaderWidget",8)
        typeIds.put("BannerEventWidget",9)
        typeIds.put("SendoClickWidget",10)
        typeIds.put("BannerBigEventWidget", 11)
        typeIds.put("FlashSaleWidget", 12)
        typeIds.put("RecommendWidget", 13)
        typeIds.put("FlashSaleRecommendWidget", 14)
        typeIds.put("BrandRecommendWidget", 15)
        typeIds.put("FlashDealRecommendWidget", 16)
        typeIds.put("SendoClickRecommendWidget", 17)
        typeIds.put("BannerRecommendWidget", 18)
        typeIds.put("LiveStreamRecommendWidget", 19)
        typeIds.put("RecommendCate", 20)
        typeIds.put("RecommendSearchTrend", 21)
        typeIds.put("Cate3", 22)
        typeIds.put("OGWidget", 23)
        typeIds.put("ShopBrandWidget", 24)
        typeIds.put("DGSWidget", 25)

    }

    /**
     * Looks the given name up in the shared map and does not read this widget's own type. For
     * example, "FlashSaleWidget" gives 12, while "Foo" gives 0, as does any name that
     * StringUtils2.isEmpty reports empty.
     */
    fun typeIdOf(strType: String): Int {
        if (!StringUtils2.isEmpty(strType) && typeIds.contains(strType) )
        return typeIds[strType]?:0
        else return 0
    }

    /**
     * Two widgets parsed from identical JSON still differ if their layout or tracking state, such
     * as position or haveSetData, differs; data and headerInfo compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Widget) return false

        if (type != other.type) return false
        if (showCateTabDisplay != other.showCateTabDisplay) return false
        if (data != other.data) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (headerInfo != other.headerInfo) return false
        if (rotation != other.rotation) return false
        if (position != other.position) return false
        if (index != other.index) return false
        if (hasTrackingImpressionFireBase != other.hasTrackingImpressionFireBase) return false
        if (haveSetData != other.haveSetData) return false
        if (typeProduct != other.typeProduct) return false
        if (originalType != other.originalType) return false
        if (celWidth != other.celWidth) return false
        if (celHeight != other.celHeight) return false

        return true
    }

    /**
     * Combines the same fifteen properties in the same order as equals, so equal widgets hash
     * equally. Each null counts as 0 and each step multiplies by 31. For example, type "" hashes
     * to 0, so with showCateTabDisplay false the second step gives 31*0 + 1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (showCateTabDisplay?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (headerInfo?.hashCode() ?: 0)
        result = 31 * result + (rotation?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (hasTrackingImpressionFireBase?.hashCode() ?: 0)
        result = 31 * result + (haveSetData?.hashCode() ?: 0)
        result = 31 * result + (typeProduct?.hashCode() ?: 0)
        result = 31 * result + (originalType?.hashCode() ?: 0)
        result = 31 * result + (celWidth?.hashCode() ?: 0)
        result = 31 * result + (celHeight?.hashCode() ?: 0)
        return result
    }


    /**
     * Labels backgroundColor as bgColor; nested data and headerInfo print through their own
     * toString.
     */
    override fun toString(): String {
        return "Widget(type=$type, showCateTabDisplay=$showCateTabDisplay, data=$data, bgColor=$backgroundColor, textColor=$textColor, headerInfo=$headerInfo, rotation=$rotation, position=$position, index=$index, hasTrackingImpressionFireBase=$hasTrackingImpressionFireBase, haveSetData=$haveSetData, typeProduct=$typeProduct, originalType=$originalType, celWidth=$celWidth, celHeight=$celHeight)"
    }


}
