/*
 * Pairs an optional access token string with an application id as a value object whose equals and
 * hashCode depend on both fields. The init block stores as null any token that
 * Utility.isNullOrEmpty reports, so a pair built with such a token and one built with null compare
 * equal. Java serialization goes through the private SerializedForm: writeReplace emits it, and
 * its readResolve rebuilds the pair through the primary constructor, so that token rule runs again
 * after reading.
 */
package unnamed

import com.facebook.AccessToken
import java.io.ObjectStreamException
import java.io.Serializable

class AccessTokenAppIdPair internal constructor(accessTokenString: String?, applicationId: String) : Serializable {
    internal val accessTokenString: String?
    val applicationId: String

    constructor(accessToken: AccessToken) : this(
        accessToken.m(),
        ClockUtils.getApplicationId()
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AccessTokenAppIdPair) {
            return false
        }
        return Utility.areObjectsEqual(other.accessTokenString, accessTokenString) && Utility.areObjectsEqual(
            other.applicationId,
            applicationId
        )
    }

    override fun hashCode(): Int {
        // A null token contributes 0, so for such a pair the hash is just
        // applicationId.hashCode().
        var result = if (accessTokenString == null) 0 else accessTokenString.hashCode()
        result = result xor applicationId.hashCode()
        return result
    }

    // Serialized through a separate form class
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializedForm(accessTokenString, applicationId)
    }

    private class SerializedForm(private val accessTokenString: String?, private val appId: String) : Serializable {

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            // Calling the constructor here, rather than restoring fields directly, makes init run
            // again on the deserialized values.
            return AccessTokenAppIdPair(
                accessTokenString,
                appId
            )
        }

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

    init {
        this.accessTokenString = if (Utility.isNullOrEmpty(accessTokenString)) null else accessTokenString
        this.applicationId = applicationId
    }
}
