// Stand-in for foundation's LazyLayoutItemContentFactory (internal), as the app/map/EffectLambda
// library copy hands it to the prefetch handle provider. Cast target only.
package lazylayout

interface LazyLayoutItemContentFactory
