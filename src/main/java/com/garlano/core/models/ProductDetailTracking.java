/*
 * Holds one product's data for tracking events as a plain bean. Every field is a boxed type or a
 * String, so a value that was never set reads back as null and is not confused with zero. Setters
 * store what they are given without checks, and getters return it unchanged. Callers fill in only
 * the fields a given event needs.
 */
package com.garlano.core.models;

/**
 * A product as the tracking tools report it (product view, add to cart, checkout): ids, name,
 * prices, quantity and catalogue placement.
 */
public class ProductDetailTracking {

    /**
     * The product, shop and store ids are Integer. The slot, item, SKU and category ids further
     * down are held as String, so the two groups cannot be assigned to each other.
     */
    private Integer productId;
    private String productName;
    private Integer shopId;
    private Integer storeId;
    /**
     * Both prices are Long whole amounts. finalPrice and price are stored independently, so
     * nothing here keeps one at or below the other.
     */
    private Long finalPrice;
    private Long price;
    /**
     * quantity and stockQuantity, further down, are separate fields. Neither is derived from or
     * checked against the other.
     */
    private Integer quantity;
    /**
     * A Double, so a fractional percentage such as 12.5 keeps its fraction. A value that was never
     * set stays null rather than 0.0.
     */
    private Double uPricePercent;
    private String productUrl;
    private String productOrigin;
    private String productImgSrc;
    /**
     * Catalogue placement is held at four levels: the main category, productCate, and levels 1 and
     * 2. Every level except productCate is paired with its own path string.
     */
    private String productCatMain;
    private String productCatMainPath;
    private String productCate;
    private String productCate1;
    private String productCate1Path;
    private String productCate2;
    private String productCate2Path;
    /**
     * A Double weight, kept under the name productWeigh. The class attaches no unit to it.
     */
    private Double productWeigh;
    private String slotId;
    private String itemId;
    private String skuId;
    private Integer stockQuantity;
    private String deepLink;
    /**
     * categoryId and categoryName are independent of the productCat* fields above, and nothing
     * copies values between them.
     */
    private String categoryId;
    private String categoryName;
    private String variant;

    /**
     * Each getter returns the field exactly as last set, which is null until its setter has run.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    /** The shop's name, which the cart's view-cart tracking sends with the product. */
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Long getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Long finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * The accessors use a capital U (getUPricePercent and setUPricePercent), and code that finds
     * properties by accessor name must use that spelling.
     */
    public Double getUPricePercent() {
        return uPricePercent;
    }

    public void setUPricePercent(Double uPricePercent) {
        this.uPricePercent = uPricePercent;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductOrigin() {
        return productOrigin;
    }

    public void setProductOrigin(String productOrigin) {
        this.productOrigin = productOrigin;
    }

    public String getProductImgSrc() {
        return productImgSrc;
    }

    public void setProductImgSrc(String productImgSrc) {
        this.productImgSrc = productImgSrc;
    }

    public String getProductCatMain() {
        return productCatMain;
    }

    public void setProductCatMain(String productCatMain) {
        this.productCatMain = productCatMain;
    }

    public String getProductCatMainPath() {
        return productCatMainPath;
    }

    public void setProductCatMainPath(String productCatMainPath) {
        this.productCatMainPath = productCatMainPath;
    }

    public String getProductCate() {
        return productCate;
    }

    public void setProductCate(String productCate) {
        this.productCate = productCate;
    }

    public Double getProductWeigh() {
        return productWeigh;
    }

    public void setProductWeigh(Double productWeigh) {
        this.productWeigh = productWeigh;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Integer getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(Integer stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * The level 1 and level 2 category accessors sit after variant, apart from productCate, but
     * they read and write the same kind of independent String fields.
     */
    public String getProductCate1() {
        return productCate1;
    }

    public void setProductCate1(String productCate1) {
        this.productCate1 = productCate1;
    }

    public String getProductCate1Path() {
        return productCate1Path;
    }

    public void setProductCate1Path(String productCate1Path) {
        this.productCate1Path = productCate1Path;
    }

    public String getProductCate2() {
        return productCate2;
    }

    public void setProductCate2(String productCate2) {
        this.productCate2 = productCate2;
    }

    public String getProductCate2Path() {
        return productCate2Path;
    }

    public void setProductCate2Path(String productCate2Path) {
        this.productCate2Path = productCate2Path;
    }
}
