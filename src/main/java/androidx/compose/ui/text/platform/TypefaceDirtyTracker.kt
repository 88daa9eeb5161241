@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.text.platform

/** Readable name for the linked list of resolved typefaces that AndroidParagraphIntrinsics keeps. */
internal typealias TypefaceDirtyTracker = TypefaceDirtyTrackerLinkedList
