package com.garlano.notification.notify

import com.garlano.notification.notify.model.NetcoreNotify
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetcoreInboxConverterTest {

    private fun message(customPayload: String?) = SMTInboxMessageData().apply {
        smtPayload.trid = "tr-1"
        smtPayload.timestamp = 1700000000L
        smtPayload.title = "Đơn hàng đã giao"
        smtPayload.body = "Đơn 123 đã giao thành công"
        smtPayload.mediaUrl = "https://img.example/1.png"
        smtPayload.deeplink = "app://order/123"
        smtCustomPayload = customPayload
    }

    @Test
    fun inboxMessagesBecomeNotifyItemsWithTheirTemplate() {
        val items = NetcoreNotify.inboxConverter.convert(
            listOf(message("{\"template_id\":\"order\",\"tag\":\"ecom\",\"key1\":\"123\"}"))
        )

        assertEquals(1, items.size)
        val item = items[0]
        assertEquals("tr-1", item.trId)
        assertEquals(1700000000L, item.createdAt)
        assertEquals("Đơn hàng đã giao", item.data?.title)
        assertEquals("Đơn 123 đã giao thành công", item.data?.content)
        assertEquals("https://img.example/1.png", item.data?.imageUrl)
        assertEquals("app://order/123", item.data?.contentUrl)
        assertEquals("order", item.data?.customPayload?.templateId)
        assertEquals("ecom", item.data?.customPayload?.tag)
        assertEquals("123", item.data?.customPayload?.key1)
    }

    @Test
    fun aPayloadThatIsNotJsonLeavesTheTemplateEmpty() {
        val item = NetcoreNotify.inboxConverter.convert(listOf(message("not json"), message(null)))

        assertEquals(2, item.size)
        assertEquals("", item[0].data?.customPayload?.templateId)
        assertEquals("", item[1].data?.customPayload?.tag)
    }
}
