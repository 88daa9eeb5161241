package y0

/**
 * The build's name for a ComposeUiNode setter taking an Int (SetCompositeKeyHash). The node type is
 * left open (`Nothing`), as ComposeUiNode is internal to Compose.
 */
typealias e_2 = (Nothing, Int) -> Unit
