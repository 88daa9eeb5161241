// Stand-in for Compose ui-text AsyncTypefaceCache.Key (internal): only named as a type by l_2.
package M0;

public final class k_2 {
}
