// Stand-in for emoji2's private EmojiProcessor.EmojiProcessCallback, which the library branch of
// app/room/RoomApiClient implements.
package emoji

interface EmojiProcessCallback {
    fun getResult(): Any

    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean
}
