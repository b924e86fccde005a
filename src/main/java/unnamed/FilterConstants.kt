/*
 * Compile-time constants: string tags naming filter parts such as color, range, brand and default
 * terms, key strings for shop and ad entries, and a page limit.
 */
package unnamed

object FilterConstants {
    const val colorTermTag = "ColorTerm";
    const val tagSelectorTag = "TagSelector";
    const val blankTag = "Blank";
    const val pageLimit = 10000;
    const val switchTag = "Switch";
    const val rangeTermTag = "RangeTerm";
    const val brandTermTag = "BrandTerm";
    const val defaultTermTag = "DefaultTerm";
    const val shopAdsKey = "shop_ads";
    const val adminShopAdsKey = "admin_shop_ads";
    const val adPlusKey = "ad_plus";

    const val adminAdPlusKey = "admin_ad_plus";
}
