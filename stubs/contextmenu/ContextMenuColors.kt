// Stand-in for foundation's ContextMenuColors (internal), handed to ContextMenuScope.Content by the
// app/map/ComposableLambda library copy. Cast target only.
package contextmenu

interface ContextMenuColors
