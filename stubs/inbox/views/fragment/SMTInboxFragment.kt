// Stand-in for the Smartech app-inbox SDK's inbox screen, which no registry serves: a plain list of
// the titles of the messages kept on the device, newest first.
package inbox.views.fragment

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
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, messages.map { it.smtPayload.title })
        list.setOnItemClickListener { _, _, position, _ -> inbox.markMessageAsClicked(messages[position].smtPayload.deeplink, messages[position]) }
        messages.forEach { inbox.markMessageAsViewed(it) }
        return list
    }
}
