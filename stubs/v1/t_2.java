// Stand-in for emoji2's TypefaceEmojiRasterizer as the library branch of app/room/RoomApiClient
// reads it: c = the cache flags (not public in the real class).
package v1;

public final class t_2 {
    public int c;
}
