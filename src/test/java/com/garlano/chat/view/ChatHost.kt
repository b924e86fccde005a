package com.garlano.chat.view

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import java.util.Collections
import okio.Buffer

/**
 * The chat host (an absolute address the services name) as the tests answer it: each request the
 * app's services make goes to [answer] with its address and body; a reply given there is what the
 * host answers, null lets the request go out as made. [stop] puts the services back.
 */
object ChatHost {
    /** Each request asked, as "address body". */
    val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun answer(reply: (String) -> Any?) {
        RxJavaPlugins.setOnObservableAssembly { observable ->
            if (observable.javaClass.name != "retrofit2.adapter.rxjava2.BodyObservable") return@setOnObservableAssembly observable
            val call = field(field(observable, "upstream"), "originalCall") as retrofit2.Call<*>
            val body = Buffer().also { call.request().body?.writeTo(it) }.readUtf8()
            val request = "${call.request().url} $body"
            asked += request
            reply(request)?.let { Observable.just(it) } ?: observable
        }
    }

    fun stop() {
        RxJavaPlugins.setOnObservableAssembly(null)
        asked.clear()
    }

    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
