// Stand-in for the Smartech app-inbox SDK's inbox screen, which no registry serves: a plain list of
// the titles of the messages kept on the device, newest first. A tapped message is marked clicked
// and its deep link opened in this app; a long-pressed one is marked dismissed and leaves the list.
package inbox.views.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import java.lang.ref.WeakReference

open class SMTInboxFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val inbox = SmartechAppInbox.getInstance(WeakReference(context.applicationContext))
        val messages = inbox.getAppInboxMessages(arrayListOf()) ?: arrayListOf()
        val list = ListView(context)
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, messages.map { it.smtPayload.title }.toMutableList())
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val message = messages[position]
            inbox.markMessageAsClicked(message.smtPayload.deeplink, message)
            if (message.smtPayload.deeplink.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message.smtPayload.deeplink)).setPackage(context.packageName))
                } catch (e: ActivityNotFoundException) {
                    // no screen of the app takes this link
                }
            }
        }
        list.setOnItemLongClickListener { _, _, position, _ ->
            inbox.markMessageAsDismissed(messages.removeAt(position))
            adapter.remove(adapter.getItem(position))
            true
        }
        messages.forEach { inbox.markMessageAsViewed(it) }
        return list
    }
}
