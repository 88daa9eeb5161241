// Stand-in for the Mapbox Maps SDK (not served): style expressions as JSON values (["operator", arguments...]).
package expressions

import com.mapbox.bindgen.Value

class StyleExpressionBuilder(operator: String) {
    private val items = arrayListOf(Value(operator))

    fun addArgument(argument: Value) {
        items.add(argument)
    }

    fun build(): Value = Value(items.toList())
}

fun LiteralExpression(value: String): Value = Value(value)
