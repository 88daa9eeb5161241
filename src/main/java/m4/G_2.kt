package m4

/** The build's name for OkHttp `Response` (Kotlin callers only). */
typealias G_2 = okhttp3.Response
