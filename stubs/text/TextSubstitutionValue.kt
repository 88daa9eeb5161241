// Stand-in for foundation's TextAnnotatedStringNode.TextSubstitutionValue (internal), as the
// app/map/compose/StateSetterLambda library copy reads it.
package text

interface TextSubstitutionValue {
    val original: Any?
    val substitution: Any?
    val isShowingSubstitution: Boolean
}
