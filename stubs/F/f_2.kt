// Stand-in for foundation's TextAnnotatedStringNode.TextSubstitutionValue (internal), as the
// app/map/compose/StateSetterLambda library copy reads it: a original, b substitution, c shown.
package F

interface f_2 {
    val a: Any?
    val b: Any?
    val c: Boolean
}
