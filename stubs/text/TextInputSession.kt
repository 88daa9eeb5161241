// Stand-in for the legacy TextInputSession, made by the app/map/EffectLambda library copy from the
// TextInputService stand-in and its platform service.
package text

class TextInputSession(
    val textInputService: TextInputService,
    val platformTextInputService: TextInputService.PlatformTextInputService,
)
