package modifier

import androidx.compose.ui.Modifier

/** Readable name for the Modifier companion (Java reads `ModifierCompanion.INSTANCE`). */
object ModifierCompanion : Modifier by Modifier
