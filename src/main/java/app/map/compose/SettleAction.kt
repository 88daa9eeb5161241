package app.map.compose

/** The camera action under its readable name; C.c_2 holds it. */
typealias SettleAction = C.c_2
