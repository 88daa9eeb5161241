package app.ui

import runtime.ComposableBody

/** The root screen's fixed content (see app.screen.ScreenKt): the main map screen with its view model. */
object ComposableSingletons {
    @JvmField
    val content: ComposableBody = ComposableBody(-1617357110, screens.MainActivityContent.mapScreen, false)
}
