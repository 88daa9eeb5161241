// Stand-in for unidentified library composables that app.map.ComposableLambda (modes 13, 15, 17)
// restarts with an explicit composer.
package app.render

import androidx.compose.runtime.Composer
import app.model.Entry
import app.model.Group
import app.model.Item

interface ItemRenderer {
    fun render(item: Item, composer: Composer, changed: Int)
}

interface GroupRenderer {
    fun render(group: Group, composer: Composer, changed: Int)
}

interface EntryRenderer {
    fun render(entry: Entry, composer: Composer, changed: Int)
}
