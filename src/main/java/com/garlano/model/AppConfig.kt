/*
 * Holds the app-wide remote configuration as one object that LoganSquare fills from JSON and that
 * Android components can pass to each other as a Parcelable. Each field's JSON key comes from its
 * @JsonField name. writeToParcel and CREATOR.createFromParcel share a fixed binary layout: fields
 * in constructor order, most behind an int presence flag of 0 for null or 1 for present, so the
 * two methods must handle the same fields in the same order. equals, hashCode and toString cover
 * the same 21 fields by hand, so a new field has to be added to all five methods and to the JSON
 * mapper's parseField and serialize.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BlackListAuthWebToken
import com.garlano.module.product.view.FiltersListing
import com.garlano.user.model.AppConfigOrder
import kotlinx.parcelize.parcelableCreator

@JsonObject
class AppConfig(

    @JsonField(name = ["forceUpdate"])
    var forceUpdate: ForceUpdate? = ForceUpdate(),

    @JsonField(name = ["order_cancel_reason"])
    var orderCancelReason: OrderCancelReason? = OrderCancelReason(),

    @JsonField(name = ["deeplinks_map_views"])
    var deepLinkMapViews: MutableMap<String, String?>? = HashMap(),

    @JsonField(name = ["order"])
    var appConfigOrder: AppConfigOrder? = AppConfigOrder(),

    @JsonField(name = ["affiliate"])
    var affiliate: Affiliate? = Affiliate(),

    @JsonField(name = ["filter_listing"])
    var filtersListing: FiltersListing? = FiltersListing(),

    @JsonField(name = ["filter_event_t9"])
    var filterEvent: AppConfigEvent? = null,

    @JsonField(name = ["floating_listing"])
    var floatingListings: List<FloatingListing>? = null,

    @JsonField(name = ["big_event_11"])
    var bigEvent11: BigEvent11? = null,

    @JsonField(name = ["home_popup"])
    var homePopup: HomePopup? = null,

    @JsonField(name = ["listing_filter"])
    var listingFilter: ListingFilter? = null,

    @JsonField(name = ["products"])
    var productEvent: ProductEvent? = null,

    @JsonField(name = ["floating_button"])
    var floatingButton: FloatingButton? = null,

    @JsonField(name = ["google_map"])
    var googleMapKeys: GoogleMapKeys? = null,

    var newCheckout: Boolean? = false,

    @JsonField(name = ["force_app"])
    var forceApp: ForceApp? = null,

    @JsonField(name = ["survey"])
    var survey: Survey? = null,

    @JsonField(name = ["black_list"])
    var blackListAuthWebToken: BlackListAuthWebToken? = null,

    @JsonField(name = ["is_log_sentry"])
    var logSentry: Boolean? = false,

    @JsonField(name = ["time_config_sentry"])
    var timeConfigSentry: Int? = 3000,

    @JsonField(name = ["time_config_sentry_priority_high"])
    var timeConfigSentryPriorityHigh: Int? = 3000


    ) : com.garlano.core.models.AppConfig() {

    // Returns true only when both objects have exactly the same runtime class and all 21 fields
    // here compare equal with ==. That operator calls each field's own equals and treats two nulls
    // as equal. No state of the parent class takes part in the comparison.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means a subclass instance is never equal to a
        // plain AppConfig. A null other has a null javaClass, so it returns false here.
        if (javaClass != other?.javaClass) return false

        other as AppConfig

        if (forceUpdate != other.forceUpdate) return false
        if (orderCancelReason != other.orderCancelReason) return false
        if (deepLinkMapViews != other.deepLinkMapViews) return false
        if (appConfigOrder != other.appConfigOrder) return false
        if (affiliate != other.affiliate) return false
        if (filtersListing != other.filtersListing) return false
        if (filterEvent != other.filterEvent) return false
        if (floatingListings != other.floatingListings) return false
        if (bigEvent11 != other.bigEvent11) return false
        if (homePopup != other.homePopup) return false
        if (listingFilter != other.listingFilter) return false
        if (productEvent != other.productEvent) return false
        if (floatingButton != other.floatingButton) return false
        if (googleMapKeys != other.googleMapKeys) return false
        if (newCheckout != other.newCheckout) return false
        if (forceApp != other.forceApp) return false
        if (survey != other.survey) return false
        if (blackListAuthWebToken != other.blackListAuthWebToken) return false
        if (logSentry != other.logSentry) return false
        if (timeConfigSentry != other.timeConfigSentry) return false
        if (timeConfigSentryPriorityHigh != other.timeConfigSentryPriorityHigh) return false
        return true
    }

    // Folds the same fields as equals, in the same order, with the multiply-by-31 step, counting a
    // null as 0, so equal objects get equal hashes. For example, if every field is null the result
    // stays 0. If only forceUpdate is set, with hash 5, the result is 5 times 31 twenty times
    // over, wrapping in Int arithmetic.
    override fun hashCode(): Int {
        var result = forceUpdate?.hashCode() ?: 0
        result = 31 * result + (orderCancelReason?.hashCode() ?: 0)
        result = 31 * result + (deepLinkMapViews?.hashCode() ?: 0)
        result = 31 * result + (appConfigOrder?.hashCode() ?: 0)
        result = 31 * result + (affiliate?.hashCode() ?: 0)
        result = 31 * result + (filtersListing?.hashCode() ?: 0)
        result = 31 * result + (filterEvent?.hashCode() ?: 0)
        result = 31 * result + (floatingListings?.hashCode() ?: 0)
        result = 31 * result + (bigEvent11?.hashCode() ?: 0)
        result = 31 * result + (homePopup?.hashCode() ?: 0)
        result = 31 * result + (listingFilter?.hashCode() ?: 0)
        result = 31 * result + (productEvent?.hashCode() ?: 0)
        result = 31 * result + (floatingButton?.hashCode() ?: 0)
        result = 31 * result + (googleMapKeys?.hashCode() ?: 0)
        result = 31 * result + (newCheckout?.hashCode() ?: 0)
        result = 31 * result + (forceApp?.hashCode() ?: 0)
        result = 31 * result + (survey?.hashCode() ?: 0)
        result = 31 * result + (blackListAuthWebToken?.hashCode() ?: 0)
        result = 31 * result + (logSentry?.hashCode() ?: 0)
        result = 31 * result + (timeConfigSentry?.hashCode() ?: 0)
        result = 31 * result + (timeConfigSentryPriorityHigh?.hashCode() ?: 0)
        return result
    }

    // Nested objects, the map and the list print through their own toString, so the output is only
    // as detailed as those types make it.
    override fun toString(): String {
        return "AppConfig(forceUpdate=$forceUpdate, orderCancelReason=$orderCancelReason, deepLinkMapView=$deepLinkMapViews, appConfigOrder=$appConfigOrder, affiliate=$affiliate, filtersListing=$filtersListing, filterEvent=$filterEvent, floatingListings=$floatingListings, bigEvent11=$bigEvent11, homePopup=$homePopup, listingFilter=$listingFilter, productEvent=$productEvent, floatingButton=$floatingButton, googleMapKeys=$googleMapKeys, newCheckout=$newCheckout, forceApp=$forceApp, survey=$survey, blackListAuthWebToken=$blackListAuthWebToken, logSentry=$logSentry, timeConfigSentry=$timeConfigSentry, timeConfigSentryPriorityHigh=$timeConfigSentryPriorityHigh)"
    }

    // Writes fields in constructor order, and createFromParcel reads them back in that same order.
    // Moving, adding or removing a step here needs the mirror change there, or every later field
    // is read from the wrong position. Most fields get an int flag first, 0 for null and 1 for
    // present, and the value follows only when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (forceUpdate == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // The nested object writes its fields straight into this parcel with no class name, so
            // the reader must already know the type; createFromParcel uses ForceUpdate.CREATOR for
            // it.
            forceUpdate?.writeToParcel(dest, flags)
        }

        if (orderCancelReason == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            orderCancelReason?.writeToParcel(dest, flags)
        }

        if (deepLinkMapViews == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // Map layout is flag, entry count, then key and value strings pair by pair. For
            // example, {a=x, b=null} writes 1, 2, "a", "x", "b", null, since writeString accepts a
            // null value.
            dest.writeInt(deepLinkMapViews?.size?:0)
            deepLinkMapViews?.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        // No presence flag here: writeParcelable records a null itself. For a non-null value it
        // writes the class name before the fields, and createFromParcel's readParcelable uses that
        // name to find the creator.
        dest.writeParcelable(appConfigOrder, flags)
        if (affiliate == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            affiliate?.writeToParcel(dest, flags)
        }

        if (filtersListing == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            filtersListing?.writeToParcel(dest, flags)
        }

        if (filterEvent == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            filterEvent?.writeToParcel(dest, flags)
        }

        if (floatingListings == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // List layout is flag, element count, then each FloatingListing's fields back to back.
            // The reader relies on the count to know how many elements to rebuild.
            dest.writeInt(floatingListings?.size?:0)
            floatingListings?.forEach {
               it.writeToParcel(dest, flags)
            }
        }

        if (bigEvent11 == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            bigEvent11?.writeToParcel(dest, flags)
        }

        if (homePopup == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            homePopup?.writeToParcel(dest, flags)
        }

        if (listingFilter == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            listingFilter?.writeToParcel(dest, flags)
        }

        if (productEvent == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            productEvent?.writeToParcel(dest, flags)
        }

        if (floatingButton == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            floatingButton?.writeToParcel(dest, flags)
        }

        if (googleMapKeys == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            googleMapKeys?.writeToParcel(dest, flags)
        }

        if (newCheckout == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // A Boolean takes two ints, the flag and then 1 for true or 0 for false. So true
            // writes 1, 1, false writes 1, 0, and null writes only 0.
            dest.writeInt(if (newCheckout == true) 1 else 0)
        }

        if (forceApp == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            forceApp?.writeToParcel(dest, flags)
        }

        if (survey == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            survey?.writeToParcel(dest, flags)
        }
        // Written the same way as appConfigOrder, through writeParcelable and without a separate
        // flag.
        dest.writeParcelable(blackListAuthWebToken, flags)

        if (logSentry == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(if (logSentry == true) 1 else 0)
        }

        if (timeConfigSentry == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // A present number writes the flag and then the value, so the default 3000 writes 1,
            // 3000.
            dest.writeInt(timeConfigSentry ?: 0)
        }

        if (timeConfigSentryPriorityHigh == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(timeConfigSentryPriorityHigh ?: 0)
        }
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Android
    // Parcelable machinery looks up. It rebuilds an AppConfig by reading exactly the layout
    // writeToParcel produced.
    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(`in`: Parcel): AppConfig {
            // Each flagged field reads its int first. A 0 yields null, and any other value means
            // the field's data follows.
            val forceUpdate = if (`in`.readInt() == 0) null else {
                ForceUpdate.CREATOR.createFromParcel(`in`)
            }

            val orderCancelReason = if (`in`.readInt() == 0) null else {
                OrderCancelReason.CREATOR.createFromParcel(`in`)
            }

            val deepLinkMapViews = if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                val map = mutableMapOf<String?, String?>()
                // Reads exactly the written count of key and value pairs. A repeated key would
                // overwrite the earlier entry, but a map written out holds none.
                for (i in 0 until size) {
                    val key = `in`.readString()?.toString()
                    val value = `in`.readString()?.toString()
                    map[key] = value
                }
                // Keys are written from a map with non-null keys, so the parcel holds no null key.
                map as MutableMap<String, String?>
            }

            // readParcelable reads the class name that writeParcelable stored and resolves it with
            // this class loader. It returns null when a null was written.
            val appConfigOrder = `in`.readParcelable<AppConfigOrder>(AppConfig::class.java.classLoader)

            val affiliate = if (`in`.readInt() == 0) null else {
                // parcelableCreator looks up the Parcelable.Creator of Affiliate by its reified
                // type. The creator reads the same fields that Affiliate's writeToParcel put in
                // above.
                parcelableCreator<Affiliate>().createFromParcel(`in`)
            }

            val filtersListing = if (`in`.readInt() == 0) null else {
                FiltersListing.CREATOR.createFromParcel(`in`)
            }

            val filterEvent = if (`in`.readInt() == 0) null else {
                parcelableCreator<AppConfigEvent>().createFromParcel(`in`)
            }

            // Rebuilds as many FloatingListing objects as the count says, in written order. An
            // empty list comes back as an empty list, not as null.
            val floatingListings = if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                val list = mutableListOf<FloatingListing>()
                for (i in 0 until size) {
                    val floatingListing = FloatingListing.CREATOR.createFromParcel(`in`)
                    list.add(floatingListing)
                }
                list
            }

            val bigEvent11 = if (`in`.readInt() == 0) null else {
                BigEvent11.CREATOR.createFromParcel(`in`)
            }

            val homePopup = if (`in`.readInt() == 0) null else {
                HomePopup.CREATOR.createFromParcel(`in`)
            }

            val listingFilter = if (`in`.readInt() == 0) null else {
                parcelableCreator<ListingFilter>().createFromParcel(`in`)
            }

            val productEvent = if (`in`.readInt() == 0) null else {
                ProductEvent.CREATOR.createFromParcel(`in`)
            }

            val floatingButton = if (`in`.readInt() == 0) null else {
                parcelableCreator<FloatingButton>().createFromParcel(`in`)
            }

            val googleMapKeys = if (`in`.readInt() == 0) null else {
                GoogleMapKeys.CREATOR.createFromParcel(`in`)
            }

            // Mirrors the two-int Boolean layout: after a non-zero flag, any non-zero int reads as
            // true.
            val newCheckout = if (`in`.readInt() == 0) null else {
                `in`.readInt() != 0
            }

            val forceApp = if (`in`.readInt() == 0) null else {
                ForceApp.CREATOR.createFromParcel(`in`)
            }

            val survey = if (`in`.readInt() == 0) null else {
                Survey.CREATOR.createFromParcel(`in`)
            }

            // Same scheme as appConfigOrder: the class name stored by writeParcelable selects the
            // creator, and a written null reads back as null.
            val blackListAuthWebToken = `in`.readParcelable<BlackListAuthWebToken>(com.garlano.model.AppConfig::class.java.classLoader)

            val logSentry = if (`in`.readInt() == 0) null else {
                `in`.readInt() != 0
            }

            // After a non-zero flag the next int is the value itself.
            val timeConfigSentry = if (`in`.readInt() == 0) null else {
                `in`.readInt()
            }

            val timeConfigSentryPriorityHigh = if (`in`.readInt() == 0) null else {
                `in`.readInt()
            }
            // Arguments are positional, so they must stay in the constructor's parameter order.
            return AppConfig(
                forceUpdate,
                orderCancelReason,
                deepLinkMapViews,
                appConfigOrder,
                affiliate,
                filtersListing,
                filterEvent,
                floatingListings,
                bigEvent11,
                homePopup,
                listingFilter,
                productEvent,
                floatingButton,
                googleMapKeys,
                newCheckout,
                forceApp,
                survey,
                blackListAuthWebToken,
                logSentry,
                timeConfigSentry,
                timeConfigSentryPriorityHigh

            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays. Every slot starts out null.
         */
        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
