package font;

/**
 * Adds nothing to PlatformResolveInterceptor, so the identity weight mapping applies.
 */
public final class DefaultPlatformResolveInterceptor implements PlatformResolveInterceptor {
}
