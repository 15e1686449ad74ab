package app.ui.support;

public abstract class KeyShortcuts {


    /**
     * Each field name repeats the integer passed to packIntToLong, so keep the two in step when
     * editing. All values are computed once at class load. Their order in this list has no effect,
     * because no constant depends on another.
     */
    public static final long keyCode29 = LazyFactory.packIntToLong(29);
    public static final long keyCode31 = LazyFactory.packIntToLong(31);
    public static final long keyCode36 = LazyFactory.packIntToLong(36);
    public static final long keyCode50 = LazyFactory.packIntToLong(50);
    public static final long keyCode53 = LazyFactory.packIntToLong(53);
    public static final long keyCode52 = LazyFactory.packIntToLong(52);
    public static final long keyCode54 = LazyFactory.packIntToLong(54);
    public static final long keyCode73 = LazyFactory.packIntToLong(73);
    public static final long keyCode21 = LazyFactory.packIntToLong(21);
    public static final long keyCode22 = LazyFactory.packIntToLong(22);
    public static final long keyCode19 = LazyFactory.packIntToLong(19);
    public static final long keyCode20 = LazyFactory.packIntToLong(20);
    public static final long keyCode92 = LazyFactory.packIntToLong(92);
    public static final long keyCode93 = LazyFactory.packIntToLong(93);
    public static final long keyCode122 = LazyFactory.packIntToLong(122);
    public static final long keyCode123 = LazyFactory.packIntToLong(123);
    public static final long keyCode124 = LazyFactory.packIntToLong(124);
    public static final long keyCode66 = LazyFactory.packIntToLong(66);
    public static final long keyCode160 = LazyFactory.packIntToLong(160);
    public static final long keyCode67 = LazyFactory.packIntToLong(67);
    public static final long keyCode112 = LazyFactory.packIntToLong(112);
    public static final long keyCode279 = LazyFactory.packIntToLong(279);
    public static final long keyCode277 = LazyFactory.packIntToLong(277);
    public static final long keyCode278 = LazyFactory.packIntToLong(278);
    public static final long keyCode61 = LazyFactory.packIntToLong(61);
}
