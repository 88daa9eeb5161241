package K

import androidx.compose.material3.Typography

/** The build's name for material3 Typography, fields named in declaration order (h titleMedium, k bodyMedium, o labelSmall). */
class a1_2(real: Typography) {
    @JvmField val h: H0.K_2 = H0.K_2(real.titleMedium)
    @JvmField val k: H0.K_2 = H0.K_2(real.bodyMedium)
    @JvmField val o: H0.K_2 = H0.K_2(real.labelSmall)
}
