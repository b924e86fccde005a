package com.garlano.core.models

/** The OTP response's result is com.garlano.authen.model.Result; callers use it under this name. */
typealias Result = com.garlano.authen.model.Result
