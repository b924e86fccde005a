// Stand-in for Twitter Kit's TweetComposer, which no registry serves: hands the tweet's text and link to the Twitter app.
package com.twitter.sdk.android.tweetcomposer

import android.content.Context
import android.content.Intent
import java.net.URL

class TweetComposer {
    class Builder(private val context: Context) {
        private var text: String? = null
        private var url: URL? = null

        fun text(text: String?): Builder = apply { this.text = text }

        fun url(url: URL): Builder = apply { this.url = url }

        fun show() {
            val tweet = listOfNotNull(text, url?.toString()).joinToString(" ")
            context.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage("com.twitter.android").putExtra(Intent.EXTRA_TEXT, tweet))
        }
    }
}
