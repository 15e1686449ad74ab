/*
 * Re-exports long constants from FlagSource under numbered names. Ten entries copy an earlier
 * entry of this class instead of reading FlagSource, so each of those shares its value with the
 * entry it copies.
 */
package app.ui.support;

public abstract class LongFlags {
    /**
     * Static fields initialize in declaration order, so a copying entry gets the right value only
     * when it is declared after its source. Every copying entry here follows its source.
     */
    public static final long flag01 = FlagSource.flag01;
    public static final long flag02 = FlagSource.flag02;
    public static final long flag03 = FlagSource.flag03;
    public static final long flag04 = FlagSource.flag04;
    public static final long flag05 = FlagSource.flag05;
    public static final long flag06 = FlagSource.flag06;
    public static final long flag07 = FlagSource.flag07;
    public static final long flag08 = FlagSource.flag08;
    public static final long flag09 = FlagSource.flag09;
    public static final long flag10 = FlagSource.flag10;
    public static final long flag11 = FlagSource.flag11;
    /**
     * Copying entries come in pairs such as flag11 and flag12, so testing either name checks the
     * same value, and changing the FlagSource value changes both.
     */
    public static final long flag12 = flag11;
    public static final long flag13 = FlagSource.flag13;
    public static final long flag14 = FlagSource.flag14;
    public static final long flag15 = FlagSource.flag15;
    public static final long flag16 = flag15;
    public static final long flag17 = FlagSource.flag17;
    /**
     * flag18 and flag29 reach back to flag07 and flag05 rather than copying the entry just above.
     */
    public static final long flag18 = flag07;
    public static final long flag19 = FlagSource.flag19;
    public static final long flag20 = FlagSource.flag20;
    public static final long flag21 = FlagSource.flag21;
    public static final long flag22 = flag21;
    public static final long flag23 = FlagSource.flag23;
    public static final long flag24 = FlagSource.flag24;
    public static final long flag25 = FlagSource.flag25;
    public static final long flag26 = FlagSource.flag26;
    public static final long flag27 = FlagSource.flag27;
    public static final long flag28 = flag27;
    public static final long flag29 = flag05;
    public static final long flag30 = FlagSource.flag30;
    public static final long flag31 = FlagSource.flag31;
    public static final long flag32 = FlagSource.flag32;
    public static final long flag33 = flag32;
    public static final long flag34 = FlagSource.flag34;
    public static final long flag35 = flag01;
    /**
     * flag36 copies flag35, which copies flag01, so all three hold one value.
     */
    public static final long flag36 = flag35;
    public static final long flag37 = FlagSource.flag37;
    public static final long flag38 = FlagSource.flag38;
    public static final long flag39 = FlagSource.flag39;
    public static final long flag40 = FlagSource.flag40;
    public static final long flag41 = FlagSource.flag41;
    public static final long flag42 = FlagSource.flag42;
    public static final long flag43 = FlagSource.flag43;
    public static final long flag44 = FlagSource.flag44;
    public static final long flag45 = FlagSource.flag45;
    public static final long flag46 = flag45;
    public static final long flag47 = FlagSource.flag47;
}
