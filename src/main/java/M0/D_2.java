package M0;

/**
 * Adds nothing to F_2, so the identity weight mapping applies.
 */
public final class D_2 implements F_2 {
}
