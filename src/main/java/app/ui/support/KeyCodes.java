/*
 * Creates Compose Key values from Android key codes once, when the class initializes.
 * Key_androidKt.Key packs a native code into a long key, and only the results assigned to the
 * KEY_GROUP fields stay readable afterwards. The other codes are either converted and dropped, or
 * handed in batches of five to KeyGroups.define. sameValue compares two packed keys directly.
 */
package app.ui.support;

import androidx.compose.ui.input.key.Key_androidKt;

// Key constants built from Android key codes.
public abstract class KeyCodes {

    /**
     * Unlike the other constants, this one is a plain int and is never passed through Key.
     */
    public static final int KEY_GROUP_0;
    public static final long KEY_GROUP_1;
    public static final long KEY_GROUP_2;
    public static final long KEY_GROUP_3;
    public static final long KEY_GROUP_4;
    public static final long KEY_GROUP_5;
    public static final long KEY_GROUP_6;
    public static final long KEY_GROUP_7;
    public static final long KEY_GROUP_8;
    public static final long KEY_GROUP_9;
    public static final long KEY_GROUP_10;
    public static final long KEY_GROUP_11;
    public static final long KEY_GROUP_12;
    public static final long KEY_GROUP_13;
    public static final long KEY_GROUP_14;
    public static final long KEY_GROUP_15;

    static {
        KEY_GROUP_0 = 0;
        // Calls whose result is not assigned still run at load time, but their keys are discarded
        // here.
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        KEY_GROUP_1 = Key_androidKt.Key(4);
        // Each define call takes five codes at once, and the order of the calls follows the order
        // of the codes listed here.
        KeyGroups.define(259, 260, 261, 262, 263);
        KeyGroups.define(280, 281, 282, 283, 5);
        Key_androidKt.Key(6);
        KEY_GROUP_2 = Key_androidKt.Key(19);
        KEY_GROUP_3 = Key_androidKt.Key(20);
        KEY_GROUP_4 = Key_androidKt.Key(21);
        KEY_GROUP_5 = Key_androidKt.Key(22);
        KEY_GROUP_6 = Key_androidKt.Key(23);
        KeyGroups.define(268, 269, 270, 271, 24);
        KeyGroups.define(25, 26, 27, 28, 7);
        KeyGroups.define(8, 9, 10, 11, 12);
        KeyGroups.define(13, 14, 15, 16, 81);
        KeyGroups.define(69, 17, 70, 18, 29);
        KeyGroups.define(30, 31, 32, 33, 34);
        KeyGroups.define(35, 36, 37, 38, 39);
        KeyGroups.define(40, 41, 42, 43, 44);
        KeyGroups.define(45, 46, 47, 48, 49);
        KeyGroups.define(50, 51, 52, 53, 54);
        KeyGroups.define(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        KEY_GROUP_7 = Key_androidKt.Key(61);
        KEY_GROUP_8 = Key_androidKt.Key(62);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        KEY_GROUP_9 = Key_androidKt.Key(66);
        Key_androidKt.Key(67);
        Key_androidKt.Key(112);
        KEY_GROUP_10 = Key_androidKt.Key(111);
        KeyGroups.define(113, 114, 115, 116, 117);
        Key_androidKt.Key(118);
        Key_androidKt.Key(119);
        Key_androidKt.Key(120);
        Key_androidKt.Key(121);
        KEY_GROUP_11 = Key_androidKt.Key(122);
        KEY_GROUP_12 = Key_androidKt.Key(123);
        KeyGroups.define(124, 277, 278, 279, 68);
        KeyGroups.define(71, 72, 76, 73, 74);
        KeyGroups.define(75, 77, 78, 79, 80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        KEY_GROUP_13 = Key_androidKt.Key(92);
        KEY_GROUP_14 = Key_androidKt.Key(93);
        KeyGroups.define(94, 95, 96, 97, 98);
        KeyGroups.define(99, 100, 101, 102, 103);
        KeyGroups.define(104, 105, 106, 107, 108);
        KeyGroups.define(109, 110, 188, 189, 190);
        KeyGroups.define(191, 192, 193, 194, 195);
        KeyGroups.define(196, 197, 198, 199, 200);
        KeyGroups.define(201, 202, 203, 125, 131);
        KeyGroups.define(132, 133, 134, 135, 136);
        KeyGroups.define(137, 138, 139, 140, 141);
        KeyGroups.define(142, 143, 144, 145, 146);
        KeyGroups.define(147, 148, 149, 150, 151);
        KeyGroups.define(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        KEY_GROUP_15 = Key_androidKt.Key(160);
        KeyGroups.define(161, 162, 163, 126, 127);
        KeyGroups.define(85, 86, 130, 87, 88);
        KeyGroups.define(89, 90, 128, 222, 129);
        KeyGroups.define(226, 272, 273, 274, 275);
        KeyGroups.define(91, 164, 165, 166, 167);
        KeyGroups.define(168, 169, 170, 171, 172);
        KeyGroups.define(173, 174, 175, 176, 177);
        KeyGroups.define(178, 179, 180, 181, 182);
        KeyGroups.define(183, 184, 185, 186, 187);
        KeyGroups.define(204, 205, 206, 207, 208);
        KeyGroups.define(209, 210, 211, 212, 213);
        KeyGroups.define(214, 215, 216, 217, 218);
        KeyGroups.define(219, 220, 221, 223, 224);
        KeyGroups.define(276, 225, 229, 230, 231);
        KeyGroups.define(232, 233, 234, 235, 236);
        KeyGroups.define(237, 238, 239, 240, 241);
        KeyGroups.define(242, 243, 244, 245, 246);
        KeyGroups.define(247, 248, 249, 250, 251);
        KeyGroups.define(252, 253, 254, 255, 256);
        KeyGroups.define(257, 258, 264, 265, 266);
        KeyGroups.define(267, 284, 285, 286, 287);
        Key_androidKt.Key(288);
    }

    /**
     * Compares raw packed values, so two keys built from the same code give true, as
     * sameValue(KEY_GROUP_7, KEY_GROUP_7) does.
     */
    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }
}
