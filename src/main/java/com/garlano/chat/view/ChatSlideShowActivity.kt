package com.garlano.chat.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Full-screen pager over the images of a chat message or a shop rating. The launching intent
 * carries a Bundle under "DATA": "chat_image_urls" with "chat_position", or one "chat_image_single".
 * A tap on an image closes the screen.
 */
class ChatSlideShowActivity : AppCompatActivity() {
    val imageUrls: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getBundleExtra("DATA") ?: intent.extras
        data?.getStringArrayList("chat_image_urls")?.let { imageUrls.addAll(it) }
        if (imageUrls.isEmpty()) data?.getString("chat_image_single")?.let { imageUrls.add(it) }
        val pager = ViewPager(this)
        pager.id = View.generateViewId()
        pager.setBackgroundColor(Color.BLACK)
        setContentView(pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = imageUrls.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(container.context).load(imageUrls[position]).into(image)
                image.setOnClickListener { finish() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // A position past the list is clamped by the pager.
        pager.currentItem = data?.getInt("chat_position", 0) ?: 0
    }
}
