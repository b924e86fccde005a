/*
 * Shows the items of one order for rating. It reads shop, order and item data from the launching
 * intent, then fills a header with shop name, order number, time, badge and logo. The items are
 * listed through SkuRatingAdapter in a vertical RecyclerView, and one view event with rating
 * counts is sent. initScreen must run readIntentExtras first, because bindHeader,
 * setupRecyclerView and trackViewRating all read the fields it fills. When a screen started with
 * request code 0 returns, the activity passes its "param_back" flag to its own caller and closes.
 */
package com.garlano.rating_order.presentation.ui.list_sku.acitivity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.presentation.model.ItemSku
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.AnalyticsHub
import unnamed.AppHelper
import unnamed.AppProvider
import unnamed.ColorResources7
import unnamed.DrawableIds
import unnamed.ImageLoader
import unnamed.R
import unnamed.Logger
import unnamed.RequestOptionsBuilder
import unnamed.SkuRatingAdapter
import unnamed.StatusBarHelper
import unnamed.StringResources4
import unnamed.TrackingEvents.TrackingEvent
import unnamed.ViewIds4

class ListSkuActivity : AppCompatActivity() {
    private var shopName: String = ""
    private var shopLogo: String = ""
    /**
     * senMall and certifiedShop are read as flags: bindHeader treats 1 as set, and hides the badge
     * when both are 0.
     */
    private var senMall: Int = 0
    private var certifiedShop: Int = 0
    /**
     * Held in seconds: bindHeader multiplies by 1000 before formatting, so a value of 5 is
     * formatted as 5000 ms. A value of 0 means there is no time to show.
     */
    private var orderDate: Long = 0
    private lateinit var skuAdapter: SkuRatingAdapter
    private var skuList: ArrayList<ItemSku> = ArrayList()
    private var incrementId: String = ""
    private var orderId: String = ""
    /**
     * Each extra is read on its own, so a missing key leaves "" or 0. If there is no extras bundle
     * at all, every field keeps its default.
     */
    private fun readIntentExtras(){
        intent.extras?.let { bundle ->
            shopName = bundle.getString("shopName") ?: ""
        }
        intent.extras?.let { bundle ->
            shopLogo = bundle.getString("shopLogo") ?: ""
        }
        intent.extras?.let { bundle ->
            senMall = bundle.getInt("isSenMall") ?: 0
        }
        intent.extras?.let { bundle ->
            certifiedShop = bundle.getInt("isCertifiedShop") ?: 0
        }
        intent.extras?.let { bundle ->
            orderDate = bundle.getLong("date") ?: 0
        }
        intent.extras?.let { bundle ->
            incrementId = bundle.getString("increment_id") ?: ""
        }
        // The list read here is what the adapter shows and what trackViewRating counts.
        skuList = intent?.getParcelableArrayListExtra<ItemSku>("listSku") as ArrayList<ItemSku>

        intent.extras?.let { bundle ->
            orderId = bundle.getString(KEY_ORDER_ID) ?: ""
        }

        Logger.logVerbose(AppProvider.tag, skuList?.size.toString())

        // The view is hidden before bindHeader writes formatted text into it, so an order without
        // a time still shows no time row.
        if (orderDate == 0L){
            findViewById<SddsSendoTextView>(ViewIds4.tvTimeOrder).visibility = View.GONE
        }

    }
    /**
     * The adapter is built over skuList, so readIntentExtras must have run first. orderId is
     * handed to the adapter after construction.
     */
    private fun setupRecyclerView(){
        findViewById<RecyclerView>(ViewIds4.rvSku).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        skuAdapter = SkuRatingAdapter(skuList,this)
        findViewById<RecyclerView>(ViewIds4.rvSku).adapter = skuAdapter
        skuAdapter.orderId = orderId
    }
    private fun initScreen(){
        readIntentExtras()
        bindHeader()
        setupRecyclerView()
        trackViewRating()
    }
    private fun bindHeader(){
        //tool bar
        findViewById<ImageView>(ViewIds4.ivBack).setImageDrawable(
            AppHelper.tintDrawable(this,DrawableIds.ic_24_arrow_back,Color.WHITE)
        )
        findViewById<SddsSendoTextView>(ViewIds4.tvShopName).text = shopName
        findViewById<SddsSendoTextView>(ViewIds4.tvOrderID).text = "${resources.getString(StringResources4.increment_id)}: #${incrementId}"
        findViewById<SddsSendoTextView>(ViewIds4.tvTimeOrder).text = AppHelper.formatDate(orderDate.times(1000))
        // shop badge
        if (senMall == 0 && certifiedShop == 0){
            findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).visibility = View.GONE
        }else {
            if (certifiedShop == 1) {
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).text = "Uy tín"
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        DrawableIds.ic_sdds_shop_certified
                    ), null, null, null
                )
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorResources7.color_orange_500
                    )
                )
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).setBackgroundResource(DrawableIds.bg_tv_trusted)

            } else if (senMall == 1) {
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).text = "SenMall"
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        DrawableIds.ic_mall_coloured
                    ), null, null, null
                )
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorResources7.color_red_500
                    )
                )
                findViewById<SddsSendoTextView>(ViewIds4.sddsBadge).setBackgroundResource(DrawableIds.bg_tv_sen_mall)
            }
        }
        // The default shop icon is used both while the logo loads and when loading fails,
        // including when shopLogo is "".
        val options = RequestOptionsBuilder()
            .errorResource(DrawableIds.ic_shop_default)
            .placeholderResource(DrawableIds.ic_shop_default)
        ImageLoader.helper.loadModel(
            context = this,
            imageView = findViewById<CircleImageView>(ViewIds4.ivShopLogo),
            model = shopLogo,
            options = options
        )
    }
    /**
     * An item whose star is 0 counts as uncompleted and any other star as completed, so the two
     * counts always add up to the list size. This reads skuAdapter, so it must follow
     * setupRecyclerView.
     */
    private fun trackViewRating(){
        TrackingEvent().apply {
            eventName = "view_rating_addon"
            properties = hashMapOf<String, Any?>().also { map ->
                map["completed_ratings"] = skuAdapter.listItemSku.count{it.star != 0}
                map["uncompleted_ratings"] = skuAdapter.listItemSku.count{it.star == 0}
                map["previous_screen"] = "UserActivity"
            }
        }.also { event ->
            AnalyticsHub.getInstance(this).trackEventAsync(event)
        }
    }

    companion object{
        /**
         * Intent key for the order id. The other extras are read under literal keys.
         */
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
    }

    /**
     * Only request code 0 is handled. The result is always RESULT_OK whatever resultCode was, and
     * if no data came back, the forwarded "param_back" value is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            0 ->{
                val intent = Intent()
                intent.putExtra("param_back",data?.getBooleanExtra("param_back",false))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status and navigation bar colours are set before the layout is inflated.
        StatusBarHelper.setStatusBarBackground(this, DrawableIds.bg_status_bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window.navigationBarColor = ContextCompat.getColor(this, ColorResources7.color_grey_25)
        }
        // Must come before initScreen, since every findViewById there needs the inflated layout.
        setContentView(R.layout.activity_list_sku)
        initScreen()
        setListeners()
    }

    private fun setListeners(){
        findViewById<ImageView>(ViewIds4.ivBack).setOnClickListener { finish() }
    }
}
