package graphics

/** Readable name for a Compose Color as Java code reads it: `value` is the packed colour. */
class ColorValue(@JvmField val value: Long)
