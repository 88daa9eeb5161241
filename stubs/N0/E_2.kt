// Stand-in for the legacy TextInputSession, made by the app/map/EffectLambda library copy from the
// z_2 stand-in and its platform service.
package N0

class E_2(val textInputService: z_2, val platformTextInputService: z_2.Platform)
