/*
 * Holds seventeen long constants, each copied once in the static initializer from a FlagSource
 * field. The mapping does not follow the index: DURATION_1 takes FLAG_2, DURATION_3 takes FLAG_7
 * and DURATION_9 takes FLAG_20. Six of them come through locals read earlier in the block rather
 * than being assigned straight away, so their source is the flag named by the local.
 */
package app.ui.support;

public abstract class DurationConstants {
    public static final long DURATION_1;
    public static final long DURATION_2;
    public static final long DURATION_3;
    public static final long DURATION_4;
    public static final long DURATION_5;
    public static final long DURATION_6;
    public static final long DURATION_7;
    public static final long DURATION_8;
    public static final long DURATION_9;
    public static final long DURATION_10;
    public static final long DURATION_11;
    public static final long DURATION_12;
    public static final long DURATION_13;
    public static final long DURATION_14;
    public static final long DURATION_15;
    public static final long DURATION_16;
    public static final long DURATION_17;

    static {
        // FlagSource fields are read in order from FLAG_1 to FLAG_33; every DURATION value is
        // fixed here at class initialization and later changes cannot reach it.
        long flag1 = FlagSource.FLAG_1;
        DURATION_1 = FlagSource.FLAG_2;
        DURATION_2 = FlagSource.FLAG_3;
        long flag4 = FlagSource.FLAG_4;
        long flag5 = FlagSource.FLAG_5;
        long flag6 = FlagSource.FLAG_6;
        DURATION_3 = FlagSource.FLAG_7;
        DURATION_4 = FlagSource.FLAG_8;
        long flag9 = FlagSource.FLAG_9;
        long flag10 = FlagSource.FLAG_10;
        DURATION_5 = FlagSource.FLAG_11;
        DURATION_6 = FlagSource.FLAG_12;
        long flag13 = FlagSource.FLAG_13;
        long flag14 = FlagSource.FLAG_14;
        DURATION_7 = FlagSource.FLAG_15;
        DURATION_8 = FlagSource.FLAG_16;
        long flag17 = FlagSource.FLAG_17;
        long flag18 = FlagSource.FLAG_18;
        long flag19 = FlagSource.FLAG_19;
        DURATION_9 = FlagSource.FLAG_20;
        DURATION_10 = FlagSource.FLAG_21;
        long flag22 = FlagSource.FLAG_22;
        long flag23 = FlagSource.FLAG_23;
        long flag24 = FlagSource.FLAG_24;
        // Through the locals, DURATION_11 equals FLAG_10, DURATION_12 equals FLAG_24 and, below,
        // DURATION_14 equals FLAG_14, DURATION_15 equals FLAG_26, DURATION_16 equals FLAG_19 and
        // DURATION_17 equals FLAG_33.
        DURATION_11 = flag10;
        DURATION_12 = flag24;
        DURATION_13 = FlagSource.FLAG_25;
        long flag26 = FlagSource.FLAG_26;
        DURATION_14 = flag14;
        DURATION_15 = flag26;
        long flag27 = FlagSource.FLAG_27;
        long flag28 = FlagSource.FLAG_28;
        long flag29 = FlagSource.FLAG_29;
        long flag30 = FlagSource.FLAG_30;
        long flag31 = FlagSource.FLAG_31;
        long flag32 = FlagSource.FLAG_32;
        long flag33 = FlagSource.FLAG_33;
        DURATION_16 = flag19;
        DURATION_17 = flag33;
    }
}
