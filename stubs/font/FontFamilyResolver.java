// Stand-in for Compose ui-text FontFamily.Resolver (sealed): the interface FontFamilyResolverImpl
// implements.
package font;

public interface FontFamilyResolver {
}
