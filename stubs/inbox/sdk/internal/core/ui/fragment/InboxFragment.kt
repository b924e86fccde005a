// Stand-in for the Smartech app-inbox SDK's embeddable inbox fragment, which no registry serves: the
// same plain message list as the inbox screen.
package inbox.sdk.internal.core.ui.fragment

import inbox.views.fragment.SMTInboxFragment

class InboxFragment : SMTInboxFragment()
