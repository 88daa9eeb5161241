/*
 * Style layer of type "line" that draws from the given source id.
 */
package app.style.layer

import style.Layer

public class LineLayer(override val layerId: String, sourceId: String) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getType(): String {
        return "line"
    }
}
