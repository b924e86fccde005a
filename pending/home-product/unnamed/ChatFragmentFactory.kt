package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlano.chat.view.ChatHistoryFragment2
import com.garlano.user.view.UserMainFragmentVer2

/**
 * Makes the home screen's chat and account tab pages: the buyer's conversation list and the
 * account page, given the arguments it opens with.
 */
class ChatFragmentFactory private constructor() {

    fun createChatFragment(): Fragment = ChatHistoryFragment2()

    fun createUserFragment(args: Bundle?): Fragment {
        val fragment = UserMainFragmentVer2()
        if (args != null) fragment.arguments = args
        return fragment
    }

    companion object {
        private val factory by lazy { ChatFragmentFactory() }

        @JvmStatic
        fun get(): ChatFragmentFactory = factory
    }
}
