package com.garlano.core.models

/** The region model is com.garlano.model.Region; callers in core's packages use it under this name. */
typealias Region = com.garlano.model.Region
