package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper through its class name.
class `ShopInfoDetail$$JsonObjectMapper` : JsonMapper<ShopInfoDetail>() {

        @Throws(IOException::class)
        override fun parse(parser: oz3): ShopInfoDetail? {
                // Built with the no-argument constructor, so keys absent from the JSON keep the
                // ShopInfoDetail defaults rather than becoming null.
                val instance = ShopInfoDetail()
                if (parser.g() == null) {
                        parser.H()
                }

                // Any value that is not START_OBJECT, such as a JSON null, gives null instead of
                // an instance.
                if (parser.g() != g04.START_OBJECT) {
                        parser.I()
                        return null
                }

                // Runs until H() returns END_OBJECT. Every key goes to parseField, including keys
                // this class does not declare.
                while (parser.H() != g04.END_OBJECT) {
                        val fieldName = parser.f()
                        parser.H()

                        parseField(instance, fieldName, parser)
                        parser.I()
                }
                return instance
        }

        /**
         * Numeric and boolean fields check for VALUE_NULL first. An explicit null stores null in
         * place of the default, while a missing key keeps the default. For example, {"lotus":
         * null} leaves lotus null, and {} leaves it 0.
         */
        @Throws(IOException::class)
        override fun parseField(instance: ShopInfoDetail, fieldName: String, parser: oz3) {
                if ("created_at_str" == fieldName) {
                        instance.createdAtStr = parser.B(null)
                } else if ("deep_link" == fieldName) {
                        instance.deepLink = parser.B(null)
                } else if ("deposit_amount" == fieldName) {
                        instance.depositDmount = parser.B(null)
                } else if ("email" == fieldName) {
                        instance.email = parser.B(null)
                } else if ("favorite_total" == fieldName) {
                        instance.favorite_total = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("shop_goodreviewpercent" == fieldName) {
                        instance.goodReviewPercent = if ((parser.g()) != g04.VALUE_NULL) parser.u() else null
                } else if ("in_stock_percent" == fieldName) {
                        instance.inStockPercent = if ((parser.g()) != g04.VALUE_NULL) parser.u() else null
                } else if ("is_join_event" == fieldName) {
                        instance.joinEvent = if ((parser.g()) != g04.VALUE_NULL) parser.r() else null
                } else if ("lotus" == fieldName) {
                        instance.lotus = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("lotus_class" == fieldName) {
                        instance.lotusClass = parser.B(null)
                } else if ("telephone" == fieldName) {
                        instance.phone = parser.B(null)
                } else if ("product_total" == fieldName) {
                        instance.product_total = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("rating_info" == fieldName) {
                        // Replaces the default ProductRatingInfo() with whatever the nested mapper
                        // returns.
                        instance.ratingInfo = COM_SENDO_MODEL_PRODUCTRATINGINFO__JSONOBJECTMAPPER.parse(parser)
                } else if ("response_time" == fieldName) {
                        instance.responseTime = parser.B(null)
                } else if ("shop_cover" == fieldName) {
                        instance.shopCover = parser.B(null)
                } else if ("customer_id" == fieldName) {
                        instance.shopCustomerId = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("fpt_id" == fieldName) {
                        instance.shopFptId = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("merchant_id" == fieldName) {
                        instance.shopId = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("logo_120x60" == fieldName) {
                        instance.shopLogo = parser.B(null)
                } else if ("loyalty" == fieldName) {
                        instance.shopLoyalty = COM_SENDO_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.parse(parser)
                } else if ("score" == fieldName) {
                        instance.shopScore = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("shipping_info" == fieldName) {
                        // Only an array is read as a list. Any other value, including JSON null,
                        // sets shopShippingInfos to null rather than keeping the empty default.
                        if ((parser.g()) == g04.START_ARRAY) {
                                val list = ArrayList<ShopShippingInfo>()
                                // Reads elements until END_ARRAY, each through the
                                // ShopShippingInfo mapper, keeping array order.
                                while ((parser.H()) != g04.END_ARRAY) {
                                        list.add(COM_SENDO_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.parse(parser))
                                }
                                instance.shopShippingInfos = list
                        } else {
                                instance.shopShippingInfos = null
                        }
                } else if ("shop_url" == fieldName) {
                        instance.shopUrl = parser.B(null)
                } else if ("shop_slogan" == fieldName) {
                        instance.shop_slogan = parser.B(null)
                } else if ("customer_id" == fieldName) {
                        instance.userId = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("warehouse" == fieldName) {
                        instance.warehouse = parser.B(null)
                } else if ("warehouse_city" == fieldName) {
                        instance.warehouseCity = if ((parser.g()) != g04.VALUE_NULL) parser.w() else null
                } else if ("website" == fieldName) {
                        instance.website = parser.B(null)
                } else {
                        // Keys not matched above go to the Favourite mapper, so inherited fields
                        // are filled into this same instance.
                        parentObjectMapper.parseField(instance, fieldName, parser)
                }
        }

        /**
         * A null property is left out of the output, not written as null. After a write and a
         * parse, such a property takes its constructor default. A null shopLogo comes back as "",
         * while a null website comes back as null.
         */
        @Throws(IOException::class)
        override fun serialize(`object`: ShopInfoDetail, generator: zy3, writeStartAndEnd: Boolean) {
                // false is passed when the caller writes the enclosing object itself, as this
                // method does for the Favourite mapper below.
                if (writeStartAndEnd) {
                        generator.x()
                }

                if (`object`.createdAtStr != null) {
                        generator.z("created_at_str", `object`.createdAtStr)
                }
                if (`object`.deepLink != null) {
                        generator.z("deep_link", `object`.deepLink)
                }
                if (`object`.depositDmount != null) {
                        generator.z("deposit_amount", `object`.depositDmount)
                }
                if (`object`.email != null) {
                        generator.z("email", `object`.email)
                }
                if (`object`.favorite_total != null) {
                        generator.u("favorite_total", `object`.favorite_total!!)
                }
                if (`object`.goodReviewPercent != null) {
                        generator.t("shop_goodreviewpercent", `object`.goodReviewPercent!!)
                }
                if (`object`.inStockPercent != null) {
                        generator.t("in_stock_percent", `object`.inStockPercent!!)
                }
                if (`object`.joinEvent != null) {
                        generator.e("is_join_event", `object`.joinEvent!!)
                }
                if (`object`.lotus != null) {
                        generator.u("lotus", `object`.lotus!!)
                }
                if (`object`.lotusClass != null) {
                        generator.z("lotus_class", `object`.lotusClass)
                }
                if (`object`.phone != null) {
                        generator.z("telephone", `object`.phone)
                }
                if (`object`.product_total != null) {
                        generator.u("product_total", `object`.product_total!!)
                }
                if (`object`.ratingInfo != null) {
                        // The nested mapper gets true, so it writes the object brackets around the
                        // rating_info value itself.
                        generator.h("rating_info")
                        COM_SENDO_MODEL_PRODUCTRATINGINFO__JSONOBJECTMAPPER.serialize(`object`.ratingInfo!!, generator, true)
                }
                if (`object`.responseTime != null) {
                        generator.z("response_time", `object`.responseTime)
                }
                if (`object`.shopCover != null) {
                        generator.z("shop_cover", `object`.shopCover)
                }
                if (`object`.shopCustomerId != null) {
                        generator.u("customer_id", `object`.shopCustomerId!!)
                }
                if (`object`.shopFptId != null) {
                        generator.u("fpt_id", `object`.shopFptId!!)
                }
                if (`object`.shopId != null) {
                        generator.u("merchant_id", `object`.shopId!!)
                }
                if (`object`.shopLogo != null) {
                        generator.z("logo_120x60", `object`.shopLogo)
                }
                if (`object`.shopLoyalty != null) {
                        generator.h("loyalty")
                        COM_SENDO_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.serialize(`object`.shopLoyalty!!, generator, true)
                }
                if (`object`.shopScore != null) {
                        generator.u("score", `object`.shopScore!!)
                }
                val list = `object`.shopShippingInfos
                if (list != null) {
                        generator.h("shipping_info")
                        generator.w()
                        for (shippingInfo in list) {
                                // Null elements are skipped, so a list of three with one null is
                                // written as a two-item array.
                                if (shippingInfo != null) {
                                        COM_SENDO_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.serialize(shippingInfo, generator, true)
                                }
                        }
                        generator.f()
                }
                if (`object`.shopUrl != null) {
                        generator.z("shop_url", `object`.shopUrl)
                }
                if (`object`.shop_slogan != null) {
                        generator.z("shop_slogan", `object`.shop_slogan)
                }
                if (`object`.userId != null) {
                        generator.u("customer_id", `object`.userId!!)
                }
                if (`object`.warehouse != null) {
                        generator.z("warehouse", `object`.warehouse)
                }
                if (`object`.warehouseCity != null) {
                        generator.u("warehouse_city", `object`.warehouseCity!!)
                }
                if (`object`.website != null) {
                        generator.z("website", `object`.website)
                }
                // Favourite's fields go into the same JSON object, after this class's fields and
                // before the closing call.
                parentObjectMapper.serialize(`object`, generator, false)
                if (writeStartAndEnd) {
                        generator.g()
                }
        }

        companion object {

                /**
                 * Each mapper is looked up once and shared by every use of this mapper. The
                 * Favourite mapper handles the inherited fields.
                 */
                private val parentObjectMapper = LoganSquare.mapperFor(Favourite::class.java)
                private val COM_SENDO_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopShippingInfo::class.java)
                private val COM_SENDO_MODEL_PRODUCTRATINGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductRatingInfo::class.java)
                private val COM_SENDO_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopLoyalty::class.java)
        }
}
