/*
 * Holds the values of one add-to-cart event as a flat record that LoganSquare turns into a JSON
 * object, each field under the key named in its annotation. Strings carry the identifiers, names,
 * URLs, platform and event name, and Integers carry the price, price percent, category ids, weight
 * and origin. Callers set values one by one before the object is serialized, and nothing here
 * requires an order or fills a default.
 */
package com.garlano.base_tracking.tracking.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Customer-360 add-to-cart event (TrackingDispatcher.trackProductAddToCart fills it, HttpTrackingService
 * posts it as JSON to the track360 events path).
 */
@JsonObject
public class TrackingC360AddToCartModel {
    @JsonField(name = "uid")
    String uid;

    @JsonField(name = "fpt_id")
    String fpt_id;

    /**
     * The numeric values are boxed Integer rather than int, so a value never set stays null
     * instead of defaulting to 0.
     */
    @JsonField(name = "price")
    Integer price;

    @JsonField(name = "price_display")
    String price_display;

    /**
     * The key u_price_percent is held in uPrice_percent and reached through getUPrice_percent and
     * setUPrice_percent.
     */
    @JsonField(name = "u_price_percent")
    Integer uPrice_percent;

    @JsonField(name = "product_name")
    String product_name;

    @JsonField(name = "product_url")
    String product_url;

    @JsonField(name = "product_cat_main")
    Integer product_cat_main;

    @JsonField(name = "product_cat_main_url")
    String product_cat_main_url;

    @JsonField(name = "product_cate1")
    Integer product_cate1;

    @JsonField(name = "product_cate1_url")
    String product_cate1_url;

    @JsonField(name = "product_cate2")
    Integer product_cate2;

    @JsonField(name = "product_cate2_url")
    String product_cate2_url;

    /**
     * The key is product_weight, while the field and its accessors are spelled product_weigh, so
     * search by the key when tracing this value.
     */
    @JsonField(name = "product_weight")
    Integer product_weigh;

    /**
     * This one is held as productOrigin in camel case, unlike its snake-case neighbours, while the
     * key stays product_origin.
     */
    @JsonField(name = "product_origin")
    Integer productOrigin;

    @JsonField(name = "product_img_src")
    String product_img_src;

    @JsonField(name = "platform")
    String platform;

    @JsonField(name = "event_name")
    String event_name;

    /**
     * Every accessor below only returns or stores its field, with no check or conversion, so null
     * passes through in both directions.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFpt_id() {
        return fpt_id;
    }

    public void setFpt_id(String fpt_id) {
        this.fpt_id = fpt_id;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getPrice_display() {
        return price_display;
    }

    public void setPrice_display(String price_display) {
        this.price_display = price_display;
    }

    public Integer getUPrice_percent() {
        return uPrice_percent;
    }

    public void setUPrice_percent(Integer uPrice_percent) {
        this.uPrice_percent = uPrice_percent;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_url() {
        return product_url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public Integer getProduct_cat_main() {
        return product_cat_main;
    }

    public void setProduct_cat_main(Integer product_cat_main) {
        this.product_cat_main = product_cat_main;
    }

    public String getProduct_cat_main_url() {
        return product_cat_main_url;
    }

    public void setProduct_cat_main_url(String product_cat_main_url) {
        this.product_cat_main_url = product_cat_main_url;
    }

    public Integer getProduct_cate1() {
        return product_cate1;
    }

    public void setProduct_cate1(Integer product_cate1) {
        this.product_cate1 = product_cate1;
    }

    public String getProduct_cate1_url() {
        return product_cate1_url;
    }

    public void setProduct_cate1_url(String product_cate1_url) {
        this.product_cate1_url = product_cate1_url;
    }

    public Integer getProduct_cate2() {
        return product_cate2;
    }

    public void setProduct_cate2(Integer product_cate2) {
        this.product_cate2 = product_cate2;
    }

    public String getProduct_cate2_url() {
        return product_cate2_url;
    }

    public void setProduct_cate2_url(String product_cate2_url) {
        this.product_cate2_url = product_cate2_url;
    }

    public Integer getProduct_weigh() {
        return product_weigh;
    }

    public void setProduct_weigh(Integer product_weigh) {
        this.product_weigh = product_weigh;
    }

    public Integer getProductOrigin() {
        return productOrigin;
    }

    public void setProductOrigin(Integer productOrigin) {
        this.productOrigin = productOrigin;
    }

    public String getProduct_img_src() {
        return product_img_src;
    }

    public void setProduct_img_src(String product_img_src) {
        this.product_img_src = product_img_src;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }
}
