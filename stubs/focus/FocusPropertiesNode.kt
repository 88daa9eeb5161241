// Stand-in for FocusPropertiesModifierNode as the focus-invalidation library branch of
// app/room/BoundMemberReference casts it. Cast target only.
package focus

interface FocusPropertiesNode
