// Stand-in for an R8 StringBuilder outline used by the M0 font library copy: appends an int and a
// char, then gives the string.
package C;

public final class g0_2 {
    private g0_2() {
    }

    public static String h(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
