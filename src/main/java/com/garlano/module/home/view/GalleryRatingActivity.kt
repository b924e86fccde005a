/*
 * Hosts a gallery fragment for image URLs passed in the "gallery_rating" extra, sharing the list,
 * the converted items and the fragment through GalleryDataHolder. When the fragment calls
 * sendGalleryItems, the activity turns the items back into paths and returns them with the result
 * key and code from SendoFlutterActivity. Back is routed to the fragment's finishGallery instead
 * of popping the stack.
 */
package com.garlano.module.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garlano.R
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.gallery.fragment.GalleryFragment
import unnamed.GalleryDataHolder
import unnamed.Pair2
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget
import unnamed.SuggestionItem

class GalleryRatingActivity : AppCompatActivity(), RatingCallback {
    private var viewCache:  MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_rating)
        // The extra may be absent, so the holder can receive null; toItemGalleries below turns
        // that into an empty list.
        GalleryDataHolder.setImageUrls(intent.getStringArrayListExtra("gallery_rating"))
        val manager = supportFragmentManager.beginTransaction()
        // After recreation the FragmentManager already holds the fragment, so it is reused and
        // only configured again; a new one is added only when none was restored, which avoids
        // stacking two copies.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.flContainerGallery) as? GalleryFragment
        GalleryDataHolder.setGalleryFragment(restoredFragment ?: GalleryFragment(true))
        GalleryDataHolder.setItemGalleries(GalleryDataHolder.getImageUrls().toItemGalleries())
        val initGalleryFragment = GalleryDataHolder.getGalleryFragment()
        initGalleryFragment?.let {
            it.configure(GalleryDataHolder.getItemGalleries(), this, "")
            if (restoredFragment == null) {
                manager.add(R.id.flContainerGallery, it)
                manager.addToBackStack(null)
                manager.commit()
            }
        }
    }

    /**
     * Wraps each URL string in an ItemGallery; a null receiver yields an empty mutable list.
     */
    private fun MutableList<String>?.toItemGalleries() = this?.map {
        ItemGallery(it)
    }?: mutableListOf()

    override fun onBackPressed() {
        GalleryDataHolder.getGalleryFragment()?.finishGallery()
    }

    override fun openDetail(data: Pair<MutableList<ItemGallery>, Int>) {

    }

    /**
     * Each returned string is the item's path, kept in the same order as the fragment's list.
     */
    override fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>) {
        val listStr = extractUrls(listItemGallery)
        val intent = Intent().apply {
            putStringArrayListExtra(
                    SendoFlutterActivity.getGalleryResultKey(),
                    listStr as? java.util.ArrayList<String?>)
        }
        setResult(SendoFlutterActivity.getGalleryResultCode(), intent)
        finish()
    }

    fun onMoreSuggestionsLoaded(listSuggestion: MutableList<SuggestionItem>) {

    }

    override fun onLimitReached() {
    }

    fun onSuggestionsLoaded(listSuggestion: MutableList<SuggestionItem>) {

    }

    private fun extractUrls(data: MutableList<ItemGallery>): MutableList<String> {
        val listUrl: MutableList<String> = mutableListOf()
        data.forEach {
            listUrl.add(it.path)
        }
        return listUrl
    }

    override fun navigateTo(navigate: RatingNavigationTarget) {

    }
}
