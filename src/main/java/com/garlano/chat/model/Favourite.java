package com.garlano.chat.model;

import android.os.Parcel;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.garlano.core.models.BaseProduct;

/**
 * The chat's product base: a BaseProduct with the price helpers the chat's product cards show and
 * the few values a chat product carries through a parcel (its favourite flag, a message and an
 * extra value).
 */
@JsonObject
public class Favourite extends BaseProduct {
    private Integer messageById;
    private String message;
    private Integer extraValue;

    public Favourite() {
        super();
    }

    public Favourite(Parcel parcel) {
        super(parcel);
    }

    public String getSku() {
        return getSkuUser() != null ? getSkuUser() : "";
    }

    /** The price before any discount, as the server wrote it (or formatted from price). */
    public String getBasePriceText() {
        CharSequence text = getOriginalPriceText();
        return text != null ? text.toString() : null;
    }

    /** Whether the product sells below its base price. */
    public boolean isPromotionPrice() {
        Long finalPrice = getFinalPrice();
        Long price = getPrice();
        return finalPrice != null && price != null && finalPrice > 0 && finalPrice < price;
    }

    /** The price the buyer pays, 0 when unknown. */
    public long getPriceValue() {
        Long finalPrice = getFinalPrice();
        return finalPrice != null ? finalPrice : 0L;
    }

    public Integer getMessageById() {
        return messageById;
    }

    public void setMessageById(Integer messageById) {
        this.messageById = messageById;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(Integer extraValue) {
        this.extraValue = extraValue;
    }
}
