package material

import androidx.compose.ui.text.TextStyle

/** Readable name for material3 Typography as the bodies read it: the text styles they use, in declaration order. */
class Typography(real: androidx.compose.material3.Typography) {
    @JvmField val titleMedium: TextStyle = real.titleMedium
    @JvmField val bodyMedium: TextStyle = real.bodyMedium
    @JvmField val labelSmall: TextStyle = real.labelSmall
}
