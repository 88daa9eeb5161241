package g0

import androidx.compose.ui.graphics.ColorProducer

/** The build's name for ColorProducer. */
fun interface v_2 : ColorProducer
