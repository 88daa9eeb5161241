/*
 * Style layer of type "fill" that draws from the given source id.
 */
package app.style.layer

import style.Layer

public class FillLayer(override val layerId: String, sourceId: String) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getType(): String {
        return "fill"
    }

}
