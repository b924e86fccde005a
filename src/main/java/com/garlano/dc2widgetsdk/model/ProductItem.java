/*
 * Holds one widget product as LoganSquare-annotated fields with plain accessors, which
 * ProductItem$$JsonObjectMapper reads and writes. The nested EventBanner and Tracking classes
 * carry the banner list and the slot data. enabled has no JSON key, so parsing never sets it and
 * it exists only on the object in memory.
 */
package com.garlano.dc2widgetsdk.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A product of a flash-sale or new-buyer widget: prices, the stock of the sale (quantity) and what
 * is left of it (remain), the event banners over its image, and the tracking of the slot it came
 * from. enabled records that its exposure was already tracked.
 */
@JsonObject
public class ProductItem {
    /**
     * productId and storeId are boxed with 0L defaults. A missing key keeps 0, while an explicit
     * JSON null makes them null, so their getters can return null.
     */
    @JsonField(name = "product_id")
    Long productId = 0L;
    @JsonField(name = "store_id")
    Long storeId = 0L;
    /**
     * name, image and urlKey default to "", so a missing key leaves an empty string. note has no
     * default and stays null.
     */
    @JsonField(name = "name")
    String name = "";
    @JsonField(name = "image")
    String image = "";
    @JsonField(name = "url_key")
    String urlKey = "";
    /**
     * The prices are primitive longs, so they are 0 when absent and can never be null.
     */
    @JsonField(name = "price")
    long price;
    @JsonField(name = "final_price")
    long finalPrice;
    @JsonField(name = "promotion_percent")
    int promotionPercent;
    /**
     * quantity and remain are separate ints, and nothing here keeps remain within 0 to quantity.
     */
    @JsonField(name = "quantity")
    int quantity;
    @JsonField(name = "remain")
    int remain;
    /**
     * orderCount is the only Integer among the counts, so it alone can be null, and the mapper
     * leaves it out when writing.
     */
    @JsonField(name = "order_count")
    Integer orderCount;
    @JsonField(name = "shop_type")
    int shopType;
    @JsonField(name = "note")
    String note;
    /**
     * null when the key is missing or its value is not an array. Otherwise the list holds only the
     * elements that were objects.
     */
    @JsonField(name = "event_banners")
    List<EventBanner> eventBanners;
    @JsonField(name = "tracking")
    Tracking tracking;
    boolean enabled;

    public Long getProductId() { return productId; }
    public void setProductId(Long productId) { this.productId = productId; }
    public Long getStoreId() { return storeId; }
    public void setStoreId(Long storeId) { this.storeId = storeId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getUrlKey() { return urlKey; }
    public void setUrlKey(String urlKey) { this.urlKey = urlKey; }
    public long getPrice() { return price; }
    public void setPrice(long price) { this.price = price; }
    public long getFinalPrice() { return finalPrice; }
    public void setFinalPrice(long finalPrice) { this.finalPrice = finalPrice; }
    public int getPromotionPercent() { return promotionPercent; }
    public void setPromotionPercent(int promotionPercent) { this.promotionPercent = promotionPercent; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public int getRemain() { return remain; }
    public void setRemain(int remain) { this.remain = remain; }
    public Integer getOrderCount() { return orderCount; }
    public void setOrderCount(Integer orderCount) { this.orderCount = orderCount; }
    public int getShopType() { return shopType; }
    public void setShopType(int shopType) { this.shopType = shopType; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public List<EventBanner> getEventBanners() { return eventBanners; }
    public void setEventBanners(List<EventBanner> eventBanners) { this.eventBanners = eventBanners; }
    public Tracking getTracking() { return tracking; }
    public void setTracking(Tracking tracking) { this.tracking = tracking; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** Banner image of the sale event shown over the product image. */
    @JsonObject
    public static class EventBanner {
        /**
         * Defaults to "" when the banner object has no image key.
         */
        @JsonField(name = "image")
        String image = "";

        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
    }

    /** Where the product came from in the recommendation: sort type and slot. */
    @JsonObject
    public static class Tracking {
        /**
         * sortType and slotId are the only Tracking fields with setters, and the only ones the
         * mapper fills. slotId is boxed, so a JSON null leaves it null.
         */
        @JsonField(name = "sort_type")
        String sortType;
        @JsonField(name = "slot_id")
        Long slotId;
        @JsonField(name = "product_type")
        String productType;
        @JsonField(name = "category_group_id")
        Long categoryGroupId;
        @JsonField(name = "position")
        Integer position;

        public String getSortType() { return sortType; }
        public void setSortType(String sortType) { this.sortType = sortType; }
        public Long getSlotId() { return slotId; }
        public void setSlotId(Long slotId) { this.slotId = slotId; }
        public String getProductType() { return productType; }
        public Long getCategoryGroupId() { return categoryGroupId; }
        public Integer getPosition() { return position; }
    }
}
