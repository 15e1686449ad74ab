package app.ui.support;

/**
 * All pairs are built once at class load. Each holds a converter and its reverse, as intToFloat
 * with floatToInt.
 */
public abstract class ColorSchemePairs {
    public static final DualCallbacks backgroundPair;
    public static final DualCallbacks errorPair;
    public static final DualCallbacks inversePair;
    public static final DualCallbacks outlinePair;
    public static final DualCallbacks primaryPair;
    public static final DualCallbacks scrimPair;
    public static final DualCallbacks secondaryPair;
    public static final DualCallbacks surfacePair;
    public static final DualCallbacks tertiaryPair;

    static {
        // numberToFloat pairs with floatValueUnboxer. Field names do not describe the types
        // converted, so go by the converters.
        TypeConverters typeConverters = TypeConverters.numberToFloat;
        TypeConverters typeConverters2 = TypeConverters.floatValueUnboxer;
        primaryPair = new DualCallbacks(typeConverters, typeConverters2);
        secondaryPair = new DualCallbacks(TypeConverters.intToFloat, TypeConverters.floatToInt);
        TypeConverters typeConverters3 = TypeConverters.scalarToFloat;
        TypeConverters typeConverters4 = TypeConverters.floatToScalar;
        tertiaryPair = new DualCallbacks(typeConverters3, typeConverters4);
        errorPair = new DualCallbacks(TypeConverters.packedFloatPairUnpacker, TypeConverters.floatPairPacker);
        TypeConverters typeConverters5 = TypeConverters.packedSizeUnpacker;
        TypeConverters typeConverters6 = TypeConverters.packedSizePacker;
        surfacePair = new DualCallbacks(typeConverters5, typeConverters6);
        backgroundPair = new DualCallbacks(TypeConverters.groupedOffsetUnpacker, TypeConverters.groupedOffsetPacker);
        outlinePair = new DualCallbacks(TypeConverters.longIntPairUnpacker, TypeConverters.intPairPacker);
        inversePair = new DualCallbacks(TypeConverters.packedIntUnpacker, TypeConverters.positiveIntPairPacker);
        scrimPair = new DualCallbacks(TypeConverters.rectToQuad, TypeConverters.quadToRect);
    }
}
