/*
 * Converts ProductDetail objects to and from JSON with Jackson's streaming parser and generator,
 * in the form LoganSquare expects of a mapper. parse walks one JSON object key by key and hands
 * each value to parseField. parseField matches the key against a fixed list: it reads scalars
 * directly, builds lists one element at a time, sends nested objects to the per-type mappers held
 * in the companion, and passes any other key to the ShopInfoV2 mapper. serialize writes the same
 * keys back, leaves out null properties and null list elements, and lets the ShopInfoV2 mapper add
 * its fields before the object is closed. Both directions depend on the caller positioning the
 * stream: parse must start on or just before the opening brace, and serialize with
 * writeStartAndEnd false needs an object that is already open.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseVoucher
import com.garlano.core.models.Carrier
import com.garlano.model.product.BaseInfo
import com.garlano.model.product.InstallmentInfo
import com.garlano.model.product.InsuranceService
import com.garlano.model.product.MegaVoucher
import com.garlano.model.product.PayLaterInfo
import com.garlano.model.product.PromotionNote
import com.garlano.model.product.ShopInfoV2
import com.garlano.model.product.VariantAttributeItem
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * The class has no fields of its own; the nested mappers live in the companion. One instance can
 * therefore serve any number of parse and serialize calls, and nested ProductDetail values go back
 * through a mapper of this same type.
 */
class `ProductDetail$$JsonObjectMapper` : JsonMapper<ProductDetail>() {
    /**
     * Consumes exactly one JSON value and leaves the parser on that value's last token, so a
     * parent mapper or array loop can call nextToken afterwards. For input {"id": 5, "hash": "x"},
     * the loop runs twice and returns an instance with productId 5 and hash "x".
     */
    override fun parse(jp: JsonParser): ProductDetail? {
        val instance = ProductDetail()
        // A freshly created parser has no current token, so it is moved onto the first one. When a
        // parent mapper or array loop calls in, the parser already sits on the value's first token
        // and is left where it is.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }

        if (jp.currentToken() == JsonToken.START_OBJECT) {
            // Each pass starts on a FIELD_NAME token and ends on the last token of that field's
            // value. For an empty object {} the loop body never runs, and every property keeps
            // whatever ProductDetail() gave it.
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jp.currentName()
                // parseField reads the current token as the value, so the parser has to step from
                // the key onto the value before the call.
                jp.nextToken()
                parseField(instance, fieldName, jp)
                // skipChildren acts only when the current token is START_OBJECT or START_ARRAY. It
                // catches values that a branch read without consuming, such as an object given
                // where a list was expected, and moves to the matching close so the next nextToken
                // lands on a key again.
                jp.skipChildren()
            }
        } else {
            // A value that is not an object yields null. If that value is an array, it is skipped
            // whole so the caller's position stays aligned; a scalar or JSON null is already a
            // single token.
            jp.skipChildren()
            return null
        }
        return instance
    }

    /**
     * Expects the parser to sit on the value's first token. Keys are compared exactly and
     * case-sensitively, and the first matching branch wins. That order is what lets the key
     * "status" be tested twice with different conditions.
     */
    override fun parseField(instance: ProductDetail, fieldName: String, jp: JsonParser) {
        if ("attribute" == fieldName) {
            // List fields all follow this pattern: only a JSON array fills the property, and any
            // other value sets it to null. For example, "attribute": {"a": 1} gives null, and the
            // unread object is then skipped by the skipChildren call in parse.
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<Attributes>()
                // Each nextToken lands on the first token of the next element. The nested mapper
                // consumes that element up to its closing token, so the loop stops on END_ARRAY.
                // An empty array gives an empty list, not null.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(attributesMapper.parse(jp))
                }
                instance.attributeList = collection
            } else {
                instance.attributeList = null
            }
        } else if ("attributes" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<Attributes>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(attributesMapper.parse(jp))
                }
                instance.attributes = collection
            } else {
                instance.attributes = null
            }
        } else if ("base_info" == fieldName) {
            // A single nested object is handed whole to its mapper, which decides what a
            // non-object value yields and leaves the parser on the value's last token.
            instance.baseInfo = baseInfoMapper.parse(jp)
        } else if ("blocks" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<DeliveryBlock>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(deliveryBlockMapper.parse(jp))
                }
                instance.blocks = collection
            } else {
                instance.blocks = null
            }
        } else if ("brand_id" == fieldName) {
            // Nullable integer fields follow this pattern: a JSON null gives null, and any other
            // token goes through Jackson's coercion. For example, 12 and "12" both give 12, true
            // gives 1, and a non-numeric string such as "abc" gives 0 instead of null.
            instance.brandId = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("campaign_list" == fieldName) {
            instance.campaign = campaignMapper.parse(jp)
        } else if ("shipping_estimate" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<Carrier>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(carrierMapper.parse(jp))
                }
                instance.shippingEstimate = collection
            } else {
                instance.shippingEstimate = null
            }
        } else if ("cat_path" == fieldName) {
            // String fields use getValueAsString(null), which gives null for a JSON null or an
            // object or array. Numbers and booleans come back as text, so "category_id": 15 stores
            // "15".
            instance.catPath = jp.getValueAsString(null)
        } else if ("category_id" == fieldName) {
            instance.categoryId = jp.getValueAsString(null)
        } else if ("categories" == fieldName) {
            instance.categories = categoryRecommendInfoMapper.parse(jp)
        } else if ("combo_discount_item" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<ProductDetail>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each combo entry is a full ProductDetail parsed by a mapper of this same
                    // type, so the nesting depth follows the JSON. A null element in the array is
                    // added as whatever that parse returns for a non-object.
                    collection.add(productDetailMapper.parse(jp))
                }
                instance.comboDiscountItems = collection
            } else {
                instance.comboDiscountItems = null
            }
        } else if ("combo_items" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<ProductDetail>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(productDetailMapper.parse(jp))
                }
                instance.comboItems = collection
            } else {
                instance.comboItems = null
            }
        } else if ("comments" == fieldName) {
            instance.comments = commentObjectMapper.parse(jp)
        } else if ("counter_like" == fieldName) {
            instance.counterLike = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("benefits" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<RefundInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(refundInfoMapper.parse(jp))
                }
                instance.benefits = collection
            } else {
                instance.benefits = null
            }
        } else if ("deep_link" == fieldName) {
            instance.deepLink = jp.getValueAsString(null)
        } else if ("deeplink_flash_sale" == fieldName) {
            instance.deeplinkFlashSale = jp.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jp.getValueAsString(null)
        } else if ("discount" == fieldName) {
            instance.discount = jp.getValueAsString(null)
        } else if ("error" == fieldName) {
            instance.error = errorMapper.parse(jp)
        } else if ("error_message" == fieldName) {
            instance.errorMessage = jp.getValueAsString(null)
        } else if ("error_type" == fieldName) {
            instance.errorType = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("add_to_collection" == fieldName) {
            instance.addToCollection = eventCollectionMapper.parse(jp)
        } else if ("expired_time_of_discount_label" == fieldName) {
            // This field is read as a Long, so values beyond the Int range used by the other
            // numeric fields are kept whole.
            instance.expiredTimeOfDiscountLabel = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsLong()
        } else if ("product_id" == fieldName) {
            // The JSON key "product_id" fills feedProductId, while the key "id" fills productId
            // further down. serialize writes each back under the same key it was read from.
            instance.feedProductId = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("group_buy_info" == fieldName) {
            instance.groupBuyInfo = groupBuyInfoMapper.parse(jp)
        } else if ("has_attribute" == fieldName) {
            instance.hasAttribute = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("hash" == fieldName) {
            instance.hash = jp.getValueAsString(null)
        } else if ("hash_id" == fieldName) {
            instance.hashId = jp.getValueAsString(null)
        } else if ("hot_sale" == fieldName) {
            instance.hotSale = hotSaleMapper.parse(jp)
        } else if ("image_first" == fieldName) {
            instance.imageFirst = jp.getValueAsString(null)
        } else if ("installment_info" == fieldName) {
            instance.installmentInfo = installmentInfoMapper.parse(jp)
        } else if ("insurance_services" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<InsuranceService>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(insuranceServiceMapper.parse(jp))
                }
                instance.insuranceServices = collection
            } else {
                instance.insuranceServices = null
            }
        } else if ("is_flash_deal" == fieldName) {
            // Nullable Boolean fields map a JSON null to null. Numbers are coerced, so 0 becomes
            // false and 1 becomes true, and the string "true" also gives true.
            instance.isFlashDeal = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsBoolean()
        } else if ("is_load_data" == fieldName) {
            instance.isLoadData = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsBoolean()
        } else if ("is_paylater" == fieldName) {
            instance.isPaylater = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsBoolean()
        } else if ("is_valid_combo_discount" == fieldName) {
            // There is no null check on this field, so a JSON null or an unrecognised string reads
            // as false. serialize always writes the field, whatever its value.
            instance.isValidComboDiscount = jp.getValueAsBoolean()
        } else if ("is_event" == fieldName) {
            instance.isEvent = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("item_type" == fieldName) {
            instance.itemType = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("mega_voucher" == fieldName) {
            instance.megaVoucher = megaVoucherMapper.parse(jp)
        } else if ("order_support" == fieldName) {
            instance.orderSupport = supportOrderMapper.parse(jp)
        } else if ("package_delivery" == fieldName) {
            instance.packageDelivery = packageDiscountMapper.parse(jp)
        } else if ("package_discount" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<PackageDiscount>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(packageDiscountMapper.parse(jp))
                }
                instance.packageDiscount = collection
            } else {
                instance.packageDiscount = null
            }
        } else if ("pay_later_info" == fieldName) {
            // The key "pay_later_info" holds one PayLaterInfo object, while "paylater_partners"
            // below holds a list of them; both go through the same mapper.
            instance.payLaterInfo = payLaterInfoMapper.parse(jp)
        } else if ("paylater_partners" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<PayLaterInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(payLaterInfoMapper.parse(jp))
                }
                instance.paylaterPartners = collection
            } else {
                instance.paylaterPartners = null
            }
        } else if ("popup_info" == fieldName) {
            instance.popupInfo = popupInfoMapper.parse(jp)
        } else if ("admin_id" == fieldName) {
            instance.adminId = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("product_external_id" == fieldName) {
            instance.productExternalId = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("id" == fieldName) {
            instance.productId = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("product_relateds" == fieldName) {
            instance.productRelateds = jp.getValueAsString(null)
        } else if ("voucher" == fieldName) {
            instance.voucher = productTypeInfoMapper.parse(jp)
        } else if ("products_hash" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<String>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is converted to text the same way as the single string fields.
                    // For example, ["a", 7, null] gives "a", "7" and null; the null entry is
                    // dropped when the list is written back.
                    val item = jp.getValueAsString(null)
                    collection.add(item)
                }
                instance.productsHash = collection
            } else {
                instance.productsHash = null
            }
        } else if ("promotion_note" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<PromotionNote>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(promotionNoteMapper.parse(jp))
                }
                instance.promotionNotes = collection
            } else {
                instance.promotionNotes = null
            }
        } else if ("promotion_percent" == fieldName) {
            instance.promotionPercent = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("status_quantity" == fieldName) {
            instance.statusQuantity = jp.getValueAsString(null)
        } else if ("quantity_select" == fieldName) {
            instance.quantitySelect = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("ratings" == fieldName) {
            instance.ratings = ratingObjectMapper.parse(jp)
        } else if ("refer_cate" == fieldName) {
            instance.referCate = jp.getValueAsString(null)
        } else if ("required_options" == fieldName) {
            instance.requiredOptions = jp.getValueAsString(null)
        } else if ("status" == fieldName && jp.currentToken()?.isNumeric != true) {
            // The JSON key "status" is parsed here as a ResStatus object into resStatus. A numeric
            // value is left to the later "status" branch, which fills the numeric status property.
            instance.resStatus = resStatusMapper.parse(jp)
        } else if ("return_exchange_free" == fieldName) {
            // A single RefundInfo object is stored here, the same type used for each element of
            // the "benefits" list.
            instance.returnExchangeFree = refundInfoMapper.parse(jp)
        } else if ("shop_free_shipping" == fieldName) {
            instance.shopFreeShipping = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("shop_info" == fieldName) {
            instance.shopInfo = shopInfoMapper.parse(jp)
        } else if ("shipping_support" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<ShopShippingInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(shopShippingInfoMapper.parse(jp))
                }
                instance.shopShippingInfos = collection
            } else {
                instance.shopShippingInfos = null
            }
        } else if ("shopping_fee" == fieldName) {
            instance.shoppingFee = shoppingFeeMapper.parse(jp)
        } else if ("short_description" == fieldName) {
            instance.shortDescription = jp.getValueAsString(null)
        } else if ("slot_id" == fieldName) {
            instance.slotId = jp.getValueAsString(null)
        } else if ("source_block_id" == fieldName) {
            instance.sourceBlockId = jp.getValueAsString(null)
        } else if ("source_info" == fieldName) {
            instance.sourceInfo = jp.getValueAsString(null)
        } else if ("source_page_id" == fieldName) {
            instance.sourcePageId = jp.getValueAsString(null)
        } else if ("sourcePageName" == fieldName) {
            instance.sourcePageName = jp.getValueAsString(null)
        } else if ("sourcePosition" == fieldName) {
            instance.sourcePosition = jp.getValueAsString(null)
        } else if ("status" == fieldName) {
            // This branch runs only for numeric tokens, because the earlier "status" branch takes
            // every other token. For example, {"status": 1} sets status to 1. {"status": null} is
            // not numeric, so it goes to the ResStatus mapper and leaves status as it was.
            instance.status = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("status_new" == fieldName) {
            instance.statusNew = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("status_text" == fieldName) {
            instance.statusText = jp.getValueAsString(null)
        } else if ("stock_quantity" == fieldName) {
            instance.stockQuantity = jp.getValueAsString(null)
        } else if ("stock_status" == fieldName) {
            instance.stockStatus = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("total_comment" == fieldName) {
            instance.totalComment = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("total_rating_image" == fieldName) {
            instance.totalRatingImage = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("url_icon_event" == fieldName) {
            instance.urlIconEvent = jp.getValueAsString(null)
        } else if ("url_key" == fieldName) {
            instance.urlKey = jp.getValueAsString(null)
        } else if ("variants" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<VariantAttributeItem>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(variantAttributeItemMapper.parse(jp))
                }
                instance.variants = collection
            } else {
                instance.variants = null
            }
        } else if ("verify_group" == fieldName) {
            instance.verifyGroup = verifyGroupMapper.parse(jp)
        } else if ("vouchers" == fieldName) {
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<BaseVoucher>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(baseVoucherMapper.parse(jp))
                }
                instance.vouchers = collection
            } else {
                instance.vouchers = null
            }
        } else if ("weight" == fieldName) {
            // This is the last listed key; anything after it goes to the ShopInfoV2 mapper.
            instance.weight = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else {
            // The instance is passed as a ShopInfoV2, so keys this class does not list fill the
            // properties that type handles. The result still obeys the same rule about parser
            // position that parse relies on.
            parentObjectMapper.parseField(instance, fieldName, jp)
        }
    }

    /**
     * With writeStartAndEnd true, the method writes a complete object with braces, which is the
     * form used for top-level and nested values. With false, it writes only fields into an object
     * the caller has already opened.
     */
    override fun serialize(`object`: ProductDetail, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // The opening brace is written only when this call owns the object; the matching close at
        // the end uses the same flag.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        run {
            // The list is read once into a local val so the null check and the loop see the same
            // reference and the null check smart-casts it.
            val toSerialize = `object`.attributeList
            if (toSerialize != null) {
                jg.writeFieldName("attribute")
                jg.writeStartArray()
                for (item in toSerialize) {
                    // Null elements are left out rather than written as JSON null, so a list [a,
                    // null, b] is written as two objects. An empty list is still written as [].
                    if (item != null) {
                        attributesMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        run {
            val toSerialize = `object`.attributes
            if (toSerialize != null) {
                jg.writeFieldName("attributes")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        attributesMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        // Nested objects are written with their own braces (true). A null property writes no key
        // at all, so parsing the output again leaves that property at its constructor value rather
        // than setting it to null.
        if (`object`.baseInfo != null) {
            jg.writeFieldName("base_info")
            baseInfoMapper.serialize(`object`.baseInfo, jg, true)
        }
        run {
            val toSerialize = `object`.blocks
            if (toSerialize != null) {
                jg.writeFieldName("blocks")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        deliveryBlockMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.brandId != null) {
            // The `!!` asserts non-null after the check, because a mutable property is not
            // smart-cast between the check and the read.
            jg.writeNumberField("brand_id", `object`.brandId!!)
        }
        if (`object`.campaign != null) {
            jg.writeFieldName("campaign_list")
            campaignMapper.serialize(`object`.campaign, jg, true)
        }
        run {
            val toSerialize = `object`.shippingEstimate
            if (toSerialize != null) {
                jg.writeFieldName("shipping_estimate")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        carrierMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.catPath != null) {
            jg.writeStringField("cat_path", `object`.catPath)
        }
        if (`object`.categoryId != null) {
            jg.writeStringField("category_id", `object`.categoryId)
        }
        if (`object`.categories != null) {
            jg.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(`object`.categories, jg, true)
        }
        run {
            val toSerialize = `object`.comboDiscountItems
            if (toSerialize != null) {
                jg.writeFieldName("combo_discount_item")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        // Combo entries are serialized recursively by a mapper of this same type.
                        // A ProductDetail that reaches itself through these lists would recurse
                        // without end, so the object graph has to be acyclic.
                        productDetailMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        run {
            val toSerialize = `object`.comboItems
            if (toSerialize != null) {
                jg.writeFieldName("combo_items")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        productDetailMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.comments != null) {
            jg.writeFieldName("comments")
            commentObjectMapper.serialize(`object`.comments, jg, true)
        }
        if (`object`.counterLike != null) {
            jg.writeNumberField("counter_like", `object`.counterLike!!)
        }
        run {
            val toSerialize = `object`.benefits
            if (toSerialize != null) {
                jg.writeFieldName("benefits")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        refundInfoMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.deepLink != null) {
            jg.writeStringField("deep_link", `object`.deepLink)
        }
        if (`object`.deeplinkFlashSale != null) {
            jg.writeStringField("deeplink_flash_sale", `object`.deeplinkFlashSale)
        }
        if (`object`.description != null) {
            jg.writeStringField("description", `object`.description)
        }
        if (`object`.discount != null) {
            jg.writeStringField("discount", `object`.discount)
        }
        if (`object`.error != null) {
            jg.writeFieldName("error")
            errorMapper.serialize(`object`.error, jg, true)
        }
        if (`object`.errorMessage != null) {
            jg.writeStringField("error_message", `object`.errorMessage)
        }
        if (`object`.errorType != null) {
            jg.writeNumberField("error_type", `object`.errorType!!)
        }
        if (`object`.addToCollection != null) {
            jg.writeFieldName("add_to_collection")
            eventCollectionMapper.serialize(`object`.addToCollection, jg, true)
        }
        if (`object`.expiredTimeOfDiscountLabel != null) {
            jg.writeNumberField("expired_time_of_discount_label", `object`.expiredTimeOfDiscountLabel!!)
        }
        if (`object`.feedProductId != null) {
            jg.writeNumberField("product_id", `object`.feedProductId!!)
        }
        if (`object`.groupBuyInfo != null) {
            jg.writeFieldName("group_buy_info")
            groupBuyInfoMapper.serialize(`object`.groupBuyInfo, jg, true)
        }
        if (`object`.hasAttribute != null) {
            jg.writeNumberField("has_attribute", `object`.hasAttribute!!)
        }
        if (`object`.hash != null) {
            jg.writeStringField("hash", `object`.hash)
        }
        if (`object`.hashId != null) {
            jg.writeStringField("hash_id", `object`.hashId)
        }
        if (`object`.hotSale != null) {
            jg.writeFieldName("hot_sale")
            hotSaleMapper.serialize(`object`.hotSale, jg, true)
        }
        if (`object`.imageFirst != null) {
            jg.writeStringField("image_first", `object`.imageFirst)
        }
        if (`object`.installmentInfo != null) {
            jg.writeFieldName("installment_info")
            installmentInfoMapper.serialize(`object`.installmentInfo, jg, true)
        }
        run {
            val toSerialize = `object`.insuranceServices
            if (toSerialize != null) {
                jg.writeFieldName("insurance_services")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        insuranceServiceMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.isFlashDeal != null) {
            jg.writeBooleanField("is_flash_deal", `object`.isFlashDeal!!)
        }
        if (`object`.isLoadData != null) {
            jg.writeBooleanField("is_load_data", `object`.isLoadData!!)
        }
        if (`object`.isPaylater != null) {
            jg.writeBooleanField("is_paylater", `object`.isPaylater!!)
        }
        run {
            // The field is written on every call, with no null check.
            jg.writeBooleanField("is_valid_combo_discount", `object`.isValidComboDiscount)
        }
        if (`object`.isEvent != null) {
            jg.writeNumberField("is_event", `object`.isEvent!!)
        }
        if (`object`.itemType != null) {
            jg.writeNumberField("item_type", `object`.itemType!!)
        }
        if (`object`.megaVoucher != null) {
            jg.writeFieldName("mega_voucher")
            megaVoucherMapper.serialize(`object`.megaVoucher, jg, true)
        }
        if (`object`.orderSupport != null) {
            jg.writeFieldName("order_support")
            supportOrderMapper.serialize(`object`.orderSupport, jg, true)
        }
        if (`object`.packageDelivery != null) {
            jg.writeFieldName("package_delivery")
            packageDiscountMapper.serialize(`object`.packageDelivery, jg, true)
        }
        run {
            val toSerialize = `object`.packageDiscount
            if (toSerialize != null) {
                jg.writeFieldName("package_discount")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        packageDiscountMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.payLaterInfo != null) {
            jg.writeFieldName("pay_later_info")
            payLaterInfoMapper.serialize(`object`.payLaterInfo, jg, true)
        }
        run {
            val toSerialize = `object`.paylaterPartners
            if (toSerialize != null) {
                jg.writeFieldName("paylater_partners")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        payLaterInfoMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.popupInfo != null) {
            jg.writeFieldName("popup_info")
            popupInfoMapper.serialize(`object`.popupInfo, jg, true)
        }
        if (`object`.adminId != null) {
            jg.writeNumberField("admin_id", `object`.adminId!!)
        }
        if (`object`.productExternalId != null) {
            jg.writeNumberField("product_external_id", `object`.productExternalId!!)
        }
        if (`object`.productId != null) {
            jg.writeNumberField("id", `object`.productId!!)
        }
        if (`object`.productRelateds != null) {
            jg.writeStringField("product_relateds", `object`.productRelateds)
        }
        if (`object`.voucher != null) {
            jg.writeFieldName("voucher")
            productTypeInfoMapper.serialize(`object`.voucher, jg, true)
        }
        run {
            val toSerialize = `object`.productsHash
            if (toSerialize != null) {
                jg.writeFieldName("products_hash")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        jg.writeString(item)
                    }
                }
                jg.writeEndArray()
            }
        }
        run {
            val toSerialize = `object`.promotionNotes
            if (toSerialize != null) {
                jg.writeFieldName("promotion_note")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        promotionNoteMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.promotionPercent != null) {
            jg.writeNumberField("promotion_percent", `object`.promotionPercent!!)
        }
        if (`object`.statusQuantity != null) {
            jg.writeStringField("status_quantity", `object`.statusQuantity)
        }
        if (`object`.quantitySelect != null) {
            jg.writeNumberField("quantity_select", `object`.quantitySelect!!)
        }
        if (`object`.ratings != null) {
            jg.writeFieldName("ratings")
            ratingObjectMapper.serialize(`object`.ratings, jg, true)
        }
        if (`object`.referCate != null) {
            jg.writeStringField("refer_cate", `object`.referCate)
        }
        if (`object`.requiredOptions != null) {
            jg.writeStringField("required_options", `object`.requiredOptions)
        }
        // resStatus and status are both written under the key "status". If both are set, the
        // object has two "status" entries, an object and a number, and parseField sends each back
        // to its own property according to its token type.
        if (`object`.resStatus != null) {
            jg.writeFieldName("status")
            resStatusMapper.serialize(`object`.resStatus, jg, true)
        }
        if (`object`.returnExchangeFree != null) {
            jg.writeFieldName("return_exchange_free")
            refundInfoMapper.serialize(`object`.returnExchangeFree, jg, true)
        }
        if (`object`.shopFreeShipping != null) {
            jg.writeNumberField("shop_free_shipping", `object`.shopFreeShipping!!)
        }
        if (`object`.shopInfo != null) {
            jg.writeFieldName("shop_info")
            shopInfoMapper.serialize(`object`.shopInfo, jg, true)
        }
        run {
            val toSerialize = `object`.shopShippingInfos
            if (toSerialize != null) {
                jg.writeFieldName("shipping_support")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        shopShippingInfoMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.shoppingFee != null) {
            jg.writeFieldName("shopping_fee")
            shoppingFeeMapper.serialize(`object`.shoppingFee, jg, true)
        }
        if (`object`.shortDescription != null) {
            jg.writeStringField("short_description", `object`.shortDescription)
        }
        if (`object`.slotId != null) {
            jg.writeStringField("slot_id", `object`.slotId)
        }
        if (`object`.sourceBlockId != null) {
            jg.writeStringField("source_block_id", `object`.sourceBlockId)
        }
        if (`object`.sourceInfo != null) {
            jg.writeStringField("source_info", `object`.sourceInfo)
        }
        if (`object`.sourcePageId != null) {
            jg.writeStringField("source_page_id", `object`.sourcePageId)
        }
        if (`object`.sourcePageName != null) {
            jg.writeStringField("sourcePageName", `object`.sourcePageName)
        }
        if (`object`.sourcePosition != null) {
            jg.writeStringField("sourcePosition", `object`.sourcePosition)
        }
        // Numeric status shares its key with resStatus above; parseField tells the two apart only
        // by whether the token is numeric.
        if (`object`.status != null) {
            jg.writeNumberField("status", `object`.status!!)
        }
        if (`object`.statusNew != null) {
            jg.writeNumberField("status_new", `object`.statusNew!!)
        }
        if (`object`.statusText != null) {
            jg.writeStringField("status_text", `object`.statusText)
        }
        if (`object`.stockQuantity != null) {
            jg.writeStringField("stock_quantity", `object`.stockQuantity)
        }
        if (`object`.stockStatus != null) {
            jg.writeNumberField("stock_status", `object`.stockStatus!!)
        }
        if (`object`.totalComment != null) {
            jg.writeNumberField("total_comment", `object`.totalComment!!)
        }
        if (`object`.totalRatingImage != null) {
            jg.writeNumberField("total_rating_image", `object`.totalRatingImage!!)
        }
        if (`object`.urlIconEvent != null) {
            jg.writeStringField("url_icon_event", `object`.urlIconEvent)
        }
        if (`object`.urlKey != null) {
            jg.writeStringField("url_key", `object`.urlKey)
        }
        run {
            val toSerialize = `object`.variants
            if (toSerialize != null) {
                jg.writeFieldName("variants")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        variantAttributeItemMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.verifyGroup != null) {
            jg.writeFieldName("verify_group")
            verifyGroupMapper.serialize(`object`.verifyGroup, jg, true)
        }
        run {
            val toSerialize = `object`.vouchers
            if (toSerialize != null) {
                jg.writeFieldName("vouchers")
                jg.writeStartArray()
                for (item in toSerialize) {
                    if (item != null) {
                        baseVoucherMapper.serialize(item, jg, true)
                    }
                }
                jg.writeEndArray()
            }
        }
        if (`object`.weight != null) {
            jg.writeNumberField("weight", `object`.weight!!)
        }
        // The ShopInfoV2 mapper is called with false so its fields go into this object rather than
        // a nested one. The call must come before writeEndObject, or those fields would fall
        // outside the object.
        parentObjectMapper.serialize(`object`, jg, false)
        // The object is closed only if this call opened it, which keeps the braces balanced when a
        // caller has already opened the object.
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }

    /**
     * Each mapper is looked up through LoganSquare once, when the companion is first initialized,
     * and then shared by every parse and serialize call.
     */
    companion object {
        /**
         * This mapper handles the keys parseField does not list and writes its own fields at the
         * end of serialize.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(ShopInfoV2::class.java)

        private val popupInfoMapper = LoganSquare.mapperFor(PopupInfo::class.java)

        /**
         * Used for the elements of both combo lists, which makes parsing and writing recursive.
         */
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)

        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)

        private val insuranceServiceMapper = LoganSquare.mapperFor(InsuranceService::class.java)

        private val groupBuyInfoMapper = LoganSquare.mapperFor(GroupBuyInfo::class.java)

        private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)

        private val deliveryBlockMapper = LoganSquare.mapperFor(DeliveryBlock::class.java)

        private val baseVoucherMapper = LoganSquare.mapperFor(BaseVoucher::class.java)

        private val hotSaleMapper = LoganSquare.mapperFor(HotSale::class.java)

        private val ratingObjectMapper = LoganSquare.mapperFor(RatingObject::class.java)

        /**
         * Reached only for a "status" value that is not a number, and for writing a non-null
         * resStatus.
         */
        private val resStatusMapper = LoganSquare.mapperFor(ResStatus::class.java)

        private val baseInfoMapper = LoganSquare.mapperFor(BaseInfo::class.java)

        private val errorMapper = LoganSquare.mapperFor(Error::class.java)

        private val payLaterInfoMapper = LoganSquare.mapperFor(PayLaterInfo::class.java)

        private val productTypeInfoMapper = LoganSquare.mapperFor(ProductTypeInfo::class.java)

        private val shoppingFeeMapper = LoganSquare.mapperFor(ShoppingFee::class.java)

        private val promotionNoteMapper = LoganSquare.mapperFor(PromotionNote::class.java)

        private val megaVoucherMapper = LoganSquare.mapperFor(MegaVoucher::class.java)

        private val categoryRecommendInfoMapper =
            LoganSquare.mapperFor(CategoryRecommendInfo::class.java)

        private val eventCollectionMapper = LoganSquare.mapperFor(EventCollection::class.java)

        private val variantAttributeItemMapper =
            LoganSquare.mapperFor(VariantAttributeItem::class.java)

        private val shopShippingInfoMapper = LoganSquare.mapperFor(ShopShippingInfo::class.java)

        private val installmentInfoMapper = LoganSquare.mapperFor(InstallmentInfo::class.java)

        private val commentObjectMapper = LoganSquare.mapperFor(CommentObject::class.java)

        private val verifyGroupMapper = LoganSquare.mapperFor(VerifyGroup::class.java)

        private val refundInfoMapper = LoganSquare.mapperFor(RefundInfo::class.java)

        private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)

        private val carrierMapper = LoganSquare.mapperFor(Carrier::class.java)

        private val packageDiscountMapper = LoganSquare.mapperFor(PackageDiscount::class.java)

        private val supportOrderMapper = LoganSquare.mapperFor(SupportOrder::class.java)
    }
}
