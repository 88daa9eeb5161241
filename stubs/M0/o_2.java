// Stand-in for Compose ui-text FontFamily.Resolver: the interface q_2 implements.
package M0;

public interface o_2 {
}
