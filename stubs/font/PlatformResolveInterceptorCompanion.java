// Stand-in for Compose ui-text PlatformResolveInterceptor.Companion (internal): the instance that
// PlatformResolveInterceptor's initialisation touches.
package font;

public final class PlatformResolveInterceptorCompanion {
    public static final PlatformResolveInterceptorCompanion INSTANCE = new PlatformResolveInterceptorCompanion();
}
