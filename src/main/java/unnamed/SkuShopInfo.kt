/*
 * Holds two nullable strings, mSkuUser and mTitleShop, and has no behavior.
 */
package unnamed

class SkuShopInfo(val mSkuUser: String?, val mTitleShop: String?)
