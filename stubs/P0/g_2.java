// Stand-in for compose-ui-text's internal FontCacheManagementDispatcher, as the M0 library copy
// reads it.
package P0;

public final class g_2 {
    public static final e4.d_2 a = new e4.d_2();

    private g_2() {
    }
}
