package com.garlano.chat.view

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatSlideShowActivityTest {
    private fun launch(data: Bundle): ChatSlideShowActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatSlideShowActivity::class.java)
        intent.putExtra("DATA", data)
        return Robolectric.buildActivity(ChatSlideShowActivity::class.java, intent).setup().get()
    }

    @Test
    fun ratingImagesOpenAtTheTappedOne() {
        val data = Bundle()
        data.putStringArrayList("chat_image_urls", arrayListOf("https://img.example/a.jpg", "https://img.example/b.jpg"))
        data.putInt("chat_position", 1)

        val activity = launch(data)

        val pager = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aSingleImageIsShownWhenNoListIsGiven() {
        val data = Bundle()
        data.putString("chat_image_single", "https://img.example/only.jpg")

        val activity = launch(data)

        assertEquals(listOf("https://img.example/only.jpg"), activity.imageUrls)
        assertTrue(!activity.isFinishing)
    }
}
