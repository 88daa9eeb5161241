package Z

import androidx.compose.ui.Modifier

/** The build's holder of the Modifier companion: `a` is the empty Modifier. */
object m_2 {
    @JvmField val a: Modifier = Modifier
}
