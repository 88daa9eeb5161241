package app.data

/** The GPX route store: the app's files and route preferences ([E.w_2]). */
typealias RouteStorage = E.w_2
