// Stand-in for foundation's PrefetchScheduler (internal use), as the app/map/EffectLambda library
// copy casts it. Cast target only.
package y

interface O_2
