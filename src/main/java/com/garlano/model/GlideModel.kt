/*
 * Declares an empty Serializable type with no fields or behavior of its own.
 */
package com.garlano.model

import java.io.Serializable

class GlideModel: Serializable {
}
