package material

/** Readable name for material3 Typography as the bodies read it: the text styles they use, in declaration order. */
class Typography(real: androidx.compose.material3.Typography) {
    @JvmField val titleMedium: H0.K_2 = H0.K_2(real.titleMedium)
    @JvmField val bodyMedium: H0.K_2 = H0.K_2(real.bodyMedium)
    @JvmField val labelSmall: H0.K_2 = H0.K_2(real.labelSmall)
}
