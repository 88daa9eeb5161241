// Stand-in for Compose ui-text PlatformResolveInterceptor.Companion (internal): the instance that
// F_2's initialisation touches.
package M0;

public final class E_2 {
    public static final E_2 a = new E_2();
}
