package app.ui

/** The root screen's fixed content (see app.screen.ScreenKt): the main map screen with its view model. */
object ComposableSingletons {
    @JvmField
    val content: V.a_2 = V.a_2(-1617357110, screens.MainActivityContent.mapScreen, false)
}
