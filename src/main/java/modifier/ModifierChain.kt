package modifier

import androidx.compose.ui.Modifier

/** Readable name for Modifier as Java bodies cast to it; `Z.p_2` wraps a Modifier as one. */
interface ModifierChain : Modifier
