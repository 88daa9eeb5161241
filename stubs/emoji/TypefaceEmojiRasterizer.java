// Stand-in for emoji2's TypefaceEmojiRasterizer as the library branch of app/room/RoomApiClient
// reads it: the cache flags (private in the real class).
package emoji;

public final class TypefaceEmojiRasterizer {
    public int cache;
}
