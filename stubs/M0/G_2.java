// Stand-in for Compose ui-text Font: only named as a type by the font-loading frames.
package M0;

public interface G_2 {
}
