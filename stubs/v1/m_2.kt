// Stand-in for emoji2's private EmojiProcessor.EmojiProcessCallback, which the library branch of
// app/room/RoomApiClient implements: a = getResult, b = handleEmoji.
package v1

interface m_2 {
    fun a(): Any

    fun b(sequence: CharSequence, start: Int, end: Int, rasterizer: t_2): Boolean
}
