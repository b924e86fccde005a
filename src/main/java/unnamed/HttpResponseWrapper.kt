package unnamed

/** The whole HTTP response (status, headers and parsed body) that some requests hand back. */
typealias HttpResponseWrapper<T> = retrofit2.Response<T>
