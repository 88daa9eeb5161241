// Stand-in for Compose ui-text DefaultFontFamily (internal): FontFamily.Default, held by p_2.d.
package M0;

public final class m_2 extends p_2 {
}
