// Stand-in for Firebase Performance's FirebasePerfHttpClient, which no registry reached here serves: runs the request without timing it.
package com.google.firebase.perf.network

import org.apache.http.HttpResponse
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpUriRequest

object FirebasePerfHttpClient {
    @JvmStatic
    fun execute(client: HttpClient, request: HttpUriRequest): HttpResponse = client.execute(request)
}
