/*
 * Declares an activity that adds nothing to its BaseUIActivity parent.
 */
package com.garlano.module.user.view

import com.garlano.ui.base.BaseUIActivity

class NotifyActivity: BaseUIActivity()
