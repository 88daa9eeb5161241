// Stand-in for Compose ui-text GenericFontFamily (final, internal constructor): the base of C_2.
package M0;

public class H_2 extends p_2 {
}
