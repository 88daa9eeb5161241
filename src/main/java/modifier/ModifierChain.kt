package modifier

import androidx.compose.ui.Modifier

/** Readable name for Modifier as Java bodies cast to it. */
interface ModifierChain : Modifier
