/*
 * A dialog that lets the user pick a city, district or ward, chosen by typeDialog, from a list
 * loaded by CityViewModel. The init block builds the window, texts and adapter, starts the
 * matching load, and registers an observer owned by the activity. It then wires the views, so
 * setContentView runs before any findViewById. Each delivered list is stored in cities and shown
 * through CityAdapter, and typing in edtCity filters that stored list after a short pause.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.view.ShippingAddressActivity
import com.garlano.user.viewmodel.CityViewModel
import java.util.Locale

class CityPickerDialog(
    context: Context,
    private val title: String,
    private val hint: String,
    private val shippingAddressActivity: ShippingAddressActivity,
    private val addressCallBack: CityPickerCallback,
    private val typeDialog: Int,
    private val id: String,
    private val currentCityId: String,
    private val currentDistrictId: String,
    private val currentWardId: String
) : Dialog(context) {

    /**
     * Assigned in setupRecyclerView during init; updateCities and filterCities both use it, so no
     * list may be delivered before that step.
     */
    lateinit var cityAdapter: CityAdapter
    private val cityViewModel = CityViewModel()
    private var searchText: String = ""
    private val citiesObserver = Observer<List<ItemCity>> { list ->
        updateCities(list)
    }
    /**
     * Last full list from the view model; every filter starts from it, so a search never narrows
     * an already filtered list.
     */
    private var cities: List<ItemCity> = arrayListOf()
    private val handler = Handler()
    /**
     * Debounce delay: typing h, a, n less than 300 ms apart runs one filter for han, 300 ms after
     * the last key.
     */
    private val SEARCH_DELAY_MILLIS = 300L

    init {
        initContent()
        observeCities()
        bindListeners()
    }

    private fun updateCities(list: List<ItemCity>) {
        cities = list
        cityAdapter.listItemCity = list.toMutableList()
        cityAdapter.notifyDataSetChanged()
    }

    private val searchRunnable = Runnable {
        filterCities()
    }

    private fun filterCities() {
        // Blank or whitespace-only text, such as three spaces, restores the full stored list.
        if (searchText.trim() == "") { //If enter none text ==> replace by default list city ( is initial list city)
            this@CityPickerDialog.cityAdapter.updateList(cities)
        } else { //If have text ==> filter corresponding list city
            val currentList = arrayListOf<ItemCity>()
            for (i in cities.indices) {
                // Both sides are lowercased with the default locale, trimmed and passed through
                // StringUtils2.normalize, so a search of " Ha " matches names containing ha in any
                // case.
                val data = StringUtils2.normalize(cities[i].name.lowercase(Locale.getDefault()).trim())
                val search = StringUtils2.normalize(searchText.lowercase(Locale.getDefault()).trim())
                if (data.contains(search)) {
                    currentList.add(cities[i])
                }
            }

            //No result ==> show a single empty placeholder item
            if (currentList.size == 0) currentList.add(ItemCity("", "", false, 1))
            // When nothing matches, the list holds one ItemCity built from two empty strings,
            // false and 1, instead of being empty.
            cityAdapter.listItemCity = currentList
            cityAdapter.notifyDataSetChanged()
        }
    }

    private fun bindListeners() {
        findViewById<ImageView>(R.id.ivFinishDialog).setOnClickListener { dismissOnClick(it) }
        findViewById<ImageView>(R.id.ivX).setOnClickListener { clearSearchOnClick(it) }
        findViewById<EditText>(R.id.edtCity).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@CityPickerDialog.searchText = s.toString()
                updateClearButton(s.toString())
                // searchText is read when the runnable fires, so the filter uses the latest text
                // rather than the text of the edit that posted it.
                handler.postDelayed(searchRunnable, SEARCH_DELAY_MILLIS)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged for the same edit, cancelling the filter queued by
                // the previous keystroke, so each edit restarts the wait.
                handler.removeCallbacks(searchRunnable)
            }
        })
    }

    private fun clearSearchOnClick(view: View) {
        // Setting empty text fires the watcher, which hides the clear button and restores the full
        // list after the delay.
        findViewById<EditText>(R.id.edtCity).setText("")
    }

    private fun updateClearButton(s: String) {
        if (s.trim() == "") {
            findViewById<ImageView>(R.id.ivX).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSearch).setBackgroundResource(R.drawable.bg_edt_input_shipping_address_place_holder)
        } else {
            findViewById<ImageView>(R.id.ivX).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSearch).setBackgroundResource(R.drawable.bg_edt_input_shipping_address_valid)
        }
    }

    private fun setupWindow() {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        // Android requires requestWindowFeature before setContentView, so this call must stay
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.dialog_fragment_city)
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rvCity).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        cityAdapter = CityAdapter(arrayListOf(), context).apply {
            this.addressCallBack = this@CityPickerDialog.addressCallBack
            this.cityDialog = this@CityPickerDialog
            this.districtID = currentDistrictId
            this.wardID = currentWardId
            this.selectedPosition = typeDialog
        }
        findViewById<RecyclerView>(R.id.rvCity).adapter = cityAdapter

        // cities is still empty during init, so the list starts blank until the view model
        // delivers items.
        cityAdapter.updateList(cities)
    }

    private fun setupTexts() {
        findViewById<SendoTextView>(R.id.tvTitleDialog).text = title
        findViewById<EditText>(R.id.edtCity).hint = hint
    }

    private fun initContent() {
        setupWindow()
        setupTexts()
        setupRecyclerView()
        // Any type other than TYPE_CITY or TYPE_DISTRICT loads wards, with id passed as the first
        // argument.
        if (typeDialog == TYPE_CITY) {
            cityViewModel.loadCities(currentCityId)
        } else if (typeDialog == TYPE_DISTRICT) {
            cityViewModel.loadDistricts(id, currentDistrictId)
        } else {
            cityViewModel.loadWards(id, currentWardId)
        }
    }

    /**
     * Reuses this dialog for another level by setting new texts, storing the type in the adapter
     * and starting the matching load, whose result reaches updateCities through the existing
     * observer. For TYPE_CITY the constructor's currentCityId is used and both ids passed here are
     * ignored.
     */
    fun updateHeader(type: Int, idNext: String, currentIDChoose: String, titleHeader: String, hintText: String) {
        findViewById<SendoTextView>(R.id.tvTitleDialog).text = titleHeader
        findViewById<EditText>(R.id.edtCity).hint = hintText
        cityAdapter.selectedPosition = type
        if (type == TYPE_CITY) {
            cityViewModel.loadCities(currentCityId)
        } else if (type == TYPE_DISTRICT) {
            cityViewModel.loadDistricts(idNext, currentIDChoose)
        } else {
            cityViewModel.loadWards(idNext, currentIDChoose)
        }
    }

    /**
     * Tied to the activity's lifecycle; the observer is removed when the dialog stops and added
     * again when it starts.
     */
    private fun observeCities() {
        // LiveData ignores a second observe call with the same observer and owner, so the calls
        // from init and onStart register it once.
        cityViewModel.getItems().observe(shippingAddressActivity, citiesObserver)
    }

    override fun onStart() {
        super.onStart()
        observeCities()
    }

    override fun onStop() {
        super.onStop()
        cityViewModel.getItems().removeObserver(citiesObserver)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * The dialog never calls this itself; it only hands it to the adapter in setupRecyclerView.
     */
    interface CityPickerCallback {

        fun onWardSelected(id: String, name: String)

        fun onDistrictSelected(id: String, name: String)

        fun onRegionSelected(id: String, name: String)
    }

    companion object {
        val TYPE_CITY = 0
        val TYPE_DISTRICT = 1
        val TYPE_WARD = 2
    }
}
