/*
 * Lets the user pick a location on a map and returns it to the caller: the starting coordinates
 * and address come from intent extras, and the chosen coordinates and shown address text go back
 * through setResult. MapViewModel does the map and place work, and this activity observes four
 * LiveData streams from it: camera events, coordinates, place predictions and address text. Text
 * typed into the search box goes to findPredictions; choosing a suggestion by tap or Enter calls
 * selectPlace. The location-permission flow runs through ensureLocationPermission and
 * onRequestPermissionsResult, which either resumes a deferred address search or fetches the
 * current location.
 */
package com.garlano.module.sengo.gmap

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garlano.R
import java.util.Locale
import unnamed.CrashReporter
import unnamed.Logger4
import unnamed.MapViewModel
import unnamed.MapViewModel.CameraEvent
import unnamed.PlacePrediction
import unnamed.PlaceSuggestionAdapter as SuggestionAdapter
import unnamed.ViewIds
import unnamed.KeyboardHelper as KeyboardUtils

/**
 * An activity that shows a Google map with place search for picking a location.
 */
class MapsActivityCurrentPlace : AppCompatActivity(), SuggestionAdapter.OnSuggestionClickListener {
    /**
     * Created in setUpViews and null until then; callbacks reach it through safe calls, so updates
     * that arrive earlier are dropped.
     */
    private var adapter: SuggestionAdapter? = null
    private var viewModel: MapViewModel? = null
    /**
     * Holds the coordinates returned by onConfirmLocation; onLatLngResult replaces it with each
     * update from the view model, and a latitude of 0.0 counts as "no position" when the map
     * becomes ready.
     */
    private var latLng: LatLng? = null
    /**
     * Fills the search box at start and is the fallback search query when there are no starting
     * coordinates.
     */
    private var address: String? = null
    private var locationGranted = false
    /**
     * Set when searchPlaceAddress had to ask for permission, so that the permission result knows
     * to resume the search rather than locate the user.
     */
    private var pendingAddressSearch = false
    /**
     * One shared instance, so it can be removed and re-added around setText calls made by the code
     * itself.
     */
    private val searchWatcher = SearchTextWatcher()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        address = intent.getStringExtra("address")
        latLng = intent.getParcelableExtra("latlng")
        if (latLng == null) {
            // With no "latlng" extra, (0,0) takes the "no position" branch in onCameraEvent.
            latLng = LatLng(0.0, 0.0)
        }

        setContentView(R.layout.activity_maps)
        // Changes the process-wide default locale, not only this screen's.
        Locale.setDefault(Locale("vi", "VN"))
        // Must run before setUpViews, which passes viewModel to getMapAsync; otherwise viewModel
        // is still null, getMapAsync is skipped and MAP_READY never arrives.
        observeViewModel()
        setUpViews()
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        locationGranted = false
        // The flag is read and cleared before the request code is checked, so it never survives a
        // second permission result.
        val resumeAddressSearch = pendingAddressSearch
        pendingAddressSearch = false
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationGranted = true
                    // A grant that follows a deferred address search resumes that search instead
                    // of jumping to the current location; pendingAddressSearch is cleared on
                    // every result, so later grants take the other branch.
                    if (resumeAddressSearch) {
                        if (address != null && address!!.isNotEmpty()) {
                            searchPlaceAddress(address)
                        }
                    } else {
                        // Only reached with locationGranted true, so this enables the my-location
                        // layer and does not request permission again.
                        applyMyLocationEnabled()
                        requestCurrentLocation()
                    }
                }
            }
        }
    }

    fun observeViewModel() {
        // The view model is scoped to this activity, and the observers below are tied to its
        // lifecycle.
        viewModel = ViewModelProviders.of(this)[MapViewModel::class.java]
        viewModel?.let { t ->
            t.getCameraEvent()?.observe(this) { event -> onCameraEvent(event) }
            viewModel?.getLatLngData()?.observe(this) { res ->
                onLatLngResult(res)
            }
            viewModel?.getPlacePredictions()?.observe(this) { res ->
                onPlacesResult(res)
            }
            viewModel?.getAddressText()?.observe(this) { res ->
                onAddressResult(res)
            }
        }
    }

    /**
     * -----------------
     * Private in this class
     */
    private fun ensureLocationPermission() {
        // When permission is already granted, the location is fetched at once; otherwise the
        // request is asynchronous and its outcome arrives in onRequestPermissionsResult with
        // REQUEST_LOCATION_PERMISSION.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationGranted = true
            requestCurrentLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION)
        }
    }

    /**
     * Only reads the permission state and never prompts; it also sets locationGranted when the
     * permission is granted.
     */
    private fun checkLocationPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationGranted = true
            true
        } else {
            false
        }
    }

    /**
     * Trusts the cached flag; when it is false, ensureLocationPermission checks the system state
     * again before prompting.
     */
    private fun requestCurrentLocation() {
        try {
            if (locationGranted) {
                viewModel?.fetchCurrentLocation()
            } else {
                ensureLocationPermission()
            }
        } catch (e: SecurityException) {
            Logger4.log(TAG, e.message)
        }
    }

    /**
     * A null query does nothing; with no permission the search is deferred and retried from
     * onRequestPermissionsResult once the permission is granted.
     */
    private fun searchPlaceAddress(query: String?) {
        try {
            if (query != null) {
                if (checkLocationPermission()) {
                    viewModel?.searchAddress(query)
                } else {
                    pendingAddressSearch = true
                    ensureLocationPermission()
                }
            }
        } catch (e: SecurityException) {
            Logger4.log(TAG, e.message)
        }
    }

    private fun applyMapStyle() {
        try {
            viewModel?.setMapStyle(R.raw.map_style_default)
        } catch (e: Resources.NotFoundException) {
            Logger4.log(TAG, "Can't find style. Error: $e")
        }
    }

    /**
     * When not granted, turns off the my-location layer and starts a permission request.
     */
    private fun applyMyLocationEnabled() {
        try {
            if (locationGranted) {
                viewModel?.setMyLocationEnabled(true)
            } else {
                viewModel?.setMyLocationEnabled(false)
                ensureLocationPermission()
            }
        } catch (e: SecurityException) {
            Logger4.log(TAG, e.message)
        }
    }

    //------------------------------------------------------------------------------------------------------------------------
    // UI callback
    //------------------------------------------------------------------------------------------------------------------------
    fun onCurrentLocationClick(view: View?) {
        requestCurrentLocation()
    }

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * Returns result code 200 with the last known latLng and whatever the address view shows,
     * which may be the placeholder text.
     */
    fun onConfirmLocation(view: View?) {
        val intent = Intent()
        intent.putExtra("latlng_detect", latLng)
        intent.putExtra("name_location", findViewById<TextView>(ViewIds.tvAddressDetail)?.text.toString())
        setResult(200, intent)
        finish()
    }

    /**
     * Enter on key-down hides the list and picks the first prediction, and is consumed even with
     * no predictions; other keys and key-up return false.
     */
    private fun onSearchKey(etSearch: EditText, view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    findViewById<RecyclerView>(ViewIds.suggestionList)?.visibility = View.GONE
                    KeyboardUtils.hideKeyboardIfAttached(findViewById(ViewIds.etSearch), this)
                    if (adapter != null && adapter!!.itemCount > 0) {
                        // Without removing the watcher, the setText below would start a new
                        // prediction search and show the list again.
                        etSearch.removeTextChangedListener(searchWatcher)
                        // Missing predictions fall back to empty strings, so selectPlace may
                        // receive "".
                        val name: CharSequence = adapter?.getPredictions()?.get(0)?.getDisplayText()?:""
                        val id: String = adapter?.getPredictions()?.get(0)?.getPlaceId()?:""
                        findViewById<EditText>(ViewIds.etSearch)?.setText(name, TextView.BufferType.EDITABLE)
                        viewModel?.selectPlace(id)
                        etSearch.addTextChangedListener(searchWatcher)
                    }
                    return true
                }
            }
        }
        return false
    }

    //------------------------------------------------------------------------------------------------------------------------
    // LiveData callback
    // (Observer for LiveData changes).
    //------------------------------------------------------------------------------------------------------------------------
    private fun onCameraEvent(event: CameraEvent?) {
        when (event) {
            // Chooses the starting view in order: coordinates with a non-zero latitude, then a
            // non-empty address search, then the current location. For example, an intent LatLng
            // of (0.0, 105.8) skips the first branch.
            CameraEvent.MAP_READY -> {
                applyMapStyle()
                if (latLng?.latitude != 0.0) {
                    viewModel?.moveCamera(latLng?.latitude, latLng?.longitude)
                } else if (address != null && address!!.isNotEmpty()) {
                    searchPlaceAddress(address)
                } else {
                    requestCurrentLocation()
                }
            }
            CameraEvent.CAMERA_MOVE_STARTED -> {
                // The placeholder stays until onAddressResult delivers text for the new camera
                // position.
                findViewById<TextView>(ViewIds.tvAddressDetail)?.text = resources.getString(R.string.shipping_address_position_sticky)
            }
            CameraEvent.CAMERA_MOVE -> {
                findViewById<RecyclerView>(ViewIds.suggestionList)?.visibility = View.GONE
                KeyboardUtils.hideKeyboardIfAttached(findViewById(ViewIds.etSearch), this)
            }
            else -> {}
        }
    }

    private fun onLatLngResult(data: DoubleArray?) {
        data?.let {
            // Expects at least two values, latitude at index 0 and longitude at index 1.
            latLng = LatLng(data[0], data[1])
        }
    }

    private fun onPlacesResult(data: List<PlacePrediction>?) {
        // Both null and an empty list clear the suggestions.
        if (data.isNullOrEmpty()) {
            adapter?.clearData()
        } else {
            adapter?.updateData(data)
        }
    }

    private fun onAddressResult(data: String?) {
        val defaultAddress = resources.getString(R.string.shipping_address_position_sticky)
        // An empty or null address shows the same placeholder used while the camera moves.
        findViewById<TextView>(ViewIds.tvAddressDetail)?.text = if (data.isNullOrEmpty()) defaultAddress else data
    }

    //----------------------------------------------------------------------------------------------------------------------
    // TextWatcher
    //----------------------------------------------------------------------------------------------------------------------
    private inner class SearchTextWatcher : TextWatcher {
        public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * Each non-empty edit makes the list visible and asks for predictions; clearing the text
         * hides and empties the list.
         */
        public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty()) {
                findViewById<RecyclerView>(ViewIds.suggestionList)?.visibility = View.GONE
                adapter?.clearData()
            } else {
                findViewById<RecyclerView>(ViewIds.suggestionList)?.visibility = View.VISIBLE
                viewModel?.findPredictions(s.toString())
            }
        }

        public override fun afterTextChanged(s: Editable?) {}
    }

    private fun restoreSelection(etSearch: EditText) {
        //init value for Et is from data
        val length: Int = if (address != null) address!!.length else 0
        // Puts the cursor after the prefilled address; with a null address the box is empty and
        // the cursor goes to 0.
        etSearch.setSelection(length)
    }

    private fun setUpViews() {
        findViewById<ImageView>(ViewIds.btnBack)?.setOnClickListener { view -> onBackClick(view) }
        findViewById<FloatingActionButton>(ViewIds.btnCurrentLocation)?.setOnClickListener { view -> onCurrentLocationClick(view) }
        findViewById<TextView>(ViewIds.btnLocationConfirm)?.setOnClickListener { v ->
            onConfirmLocation(v)
        }
        val etSearch = findViewById<EditText>(ViewIds.etSearch)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        viewModel?.let { t ->
            mapFragment?.getMapAsync(t)
        }
        findViewById<RecyclerView>(ViewIds.suggestionList)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MapsActivityCurrentPlace)
            // Inside run, adapter means the RecyclerView's property; the also block stores the
            // same instance in the activity field.
            adapter = SuggestionAdapter(this@MapsActivityCurrentPlace, R.layout.view_placesearch).also { this@MapsActivityCurrentPlace.adapter = it }
        }
        etSearch?.run {
            // Text is set before the watcher is added, so the prefilled address does not start a
            // prediction search.
            setText(address, TextView.BufferType.EDITABLE)
            // Posted so the selection is applied after the pending text update is handled.
            post { restoreSelection(this) }
            addTextChangedListener(searchWatcher)
            setOnKeyListener { view, i, keyEvent -> onSearchKey(this, view, i, keyEvent) }
        }
    }

    //----------------------------------------------------------------------------------------------------------------------
    // SuggestionAdapter.OnSuggestionClickListener
    //----------------------------------------------------------------------------------------------------------------------
    override fun onSuggestionClick(listPlaceSearch: ArrayList<PlacePrediction>?, position: Int) {
        KeyboardUtils.hideKeyboardIfAttached(findViewById(ViewIds.etSearch), this)
        listPlaceSearch?.let {
            try {
                // The watcher is detached while the chosen name is written, so this setText does
                // not make the list visible with a new search.
                val etSearch = findViewById<EditText>(ViewIds.etSearch)
                etSearch?.removeTextChangedListener(searchWatcher)
                // An out-of-range position throws here and goes to the catch below, which reports
                // it instead of crashing.
                etSearch?.setText(listPlaceSearch[position].getDisplayText(), TextView.BufferType.EDITABLE)
                etSearch?.addTextChangedListener(searchWatcher)
                val id = listPlaceSearch[position].getPlaceId().toString()
                // Empties the suggestion list after a choice, so stale predictions are not shown.
                adapter?.run {
                    clearData()
                    notifyDataSetChanged()
                }
                viewModel?.selectPlace(id)
            } catch (throwable: Throwable) {
                CrashReporter.getInstance().recordException(throwable)
            }
        }
    }

    /**
     * -------------------------------
     * Override method of Activity
     */
    override fun onBackPressed() {
        // Finishes without setResult, so the caller gets the default canceled result and no
        // location.
        finish()
    }

    companion object {
        private const val TAG = "MapsCurrentPlace"
        /**
         * Compared against the request code in onRequestPermissionsResult; results with other
         * codes change only the flags.
         */
        private const val REQUEST_LOCATION_PERMISSION = 1
    }
}
