package runtime;

/** Readable holder of {@code Composer.Empty}, the "nothing remembered yet" marker. */
public final class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
