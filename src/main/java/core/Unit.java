package core;

/** Readable holder of {@code kotlin.Unit}: {@code INSTANCE} is the real Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
