/*
 * Fetches region, district or ward lists from the remote user service and publishes each as a list
 * of ItemCity through one shared LiveData. Each load method builds its endpoint URL for the
 * current environment and passes the matching service call to executeWithService, with the URL as
 * the call's argument. The entry whose id equals currentIDChoose is marked selected. All three
 * methods post to the same items, so observers see whichever result arrives last, and an error
 * posts an empty list.
 */
package com.garlano.user.viewmodel

import androidx.lifecycle.LiveData

import com.garlano.core.network.BaseService
import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.CityResponse
import com.garlano.user.model.DistrictResponse
import com.garlano.user.model.WardResponse

import unnamed.ApiClient
import unnamed.ItemCity
import unnamed.ResultLiveData
import unnamed.Subscriber
import unnamed.ApiEndpoints
import unnamed.HttpEngine

class CityViewModel : BaseService() {
	/**
	 * getItems exposes this only as read-only LiveData. postValue lets results be delivered from
	 * any thread.
	 */
	private val items = ResultLiveData<List<ItemCity>>()
	fun getItems(): LiveData<List<ItemCity>> = items

	/**
	 * The service is created on first use, not when this object is built.
	 */
	private val remoteServiceLazy = lazy {
		HttpEngine.createService(RemoteUserService::class.java) as RemoteUserService
	}

	private val remoteService: RemoteUserService get() = remoteServiceLazy.value

	fun loadDistricts(regionID: String, currentIDChoose: String) {
		val url = ApiEndpoints.getDistrictUrl(ApiEndpoints.getEnvironment(), regionID)
		executeWithService(remoteService, RemoteUserService::getDistrictV2, object : Subscriber<DistrictResponse?>() {
			override fun onNext(t: DistrictResponse?) {
				val list = mutableListOf<ItemCity>()
				// A null response, result or data gives an empty list. Null ids and names become
				// empty strings, and a null id never matches currentIDChoose.
				t?.result?.data?.forEach {
					list.add(
						ItemCity(
							it.district_id ?: "",
							it.district_name ?: "",
							it.district_id.equals(currentIDChoose),
							0)
					)
				}
				items.postValue(list)
			}
			override fun onError(e: Throwable) {
				val list = mutableListOf<ItemCity>()
				// Posting an empty list on failure replaces any list shown before.
				items.postValue(list)
			}
		}, arrayOf(url))
	}

	fun loadWards(districtID: String, currentIDChoose: String) {
		val url = ApiEndpoints.getWardUrl(ApiEndpoints.getEnvironment(), districtID)
		executeWithService(remoteService, RemoteUserService::getWardV2, object : Subscriber<WardResponse?>() {
			override fun onNext(t: WardResponse?) {
				val list = mutableListOf<ItemCity>()
				t?.result?.data?.forEach {
					// Same mapping as for districts, using the ward fields.
					list.add(ItemCity(it.ward_id ?: "", it.ward_name ?: "", it.ward_id.equals(currentIDChoose), 0))
				}
				items.postValue(list)
			}
			override fun onError(e: Throwable) {
				val list = mutableListOf<ItemCity>()
				items.postValue(list)
			}
		}, arrayOf(url))
	}

	fun loadCities(currentIDChoose: String) {
		val url = ApiEndpoints.getAddressRegionUrl(ApiEndpoints.getEnvironment())
		executeWithService(remoteService, RemoteUserService::getCityV2, object : Subscriber<CityResponse?>() {
			override fun onNext(t: CityResponse?) {
				val list = mutableListOf<ItemCity>()
				t?.result?.data?.forEach {
					// Same mapping again, using the region fields.
					list.add(ItemCity(it.region_id ?: "", it.region_name ?: "", it.region_id.equals(currentIDChoose), 0))
				}
				items.postValue(list)
			}
			override fun onError(e: Throwable) {
				val list = mutableListOf<ItemCity>()
				items.postValue(list)
			}
		}, arrayOf(url))
	}
}
