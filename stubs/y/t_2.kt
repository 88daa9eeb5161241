// Stand-in for foundation's lazy-layout item provider (internal), as the app/map/EffectLambda
// library copy casts it. Cast target only.
package y

interface t_2
