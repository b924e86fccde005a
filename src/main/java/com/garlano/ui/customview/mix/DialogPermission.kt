package com.garlano.ui.customview.mix

/** The permission dialog is com.garlano.common.mix.DialogPermission; callers use it under this name. */
typealias DialogPermission = com.garlano.common.mix.DialogPermission
