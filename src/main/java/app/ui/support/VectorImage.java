/*
 * Immutable value holding text, a size in dp, paddings, a font family, a time, a mode and an
 * enabled flag. Each construction also takes a unique id from a shared static counter. equals and
 * hashCode leave the id out, so two instances with the same values compare equal despite having
 * different ids.
 */
package app.ui.support;

public final class VectorImage {

    public final String text;

    public final float widthDp;

    public final float heightDp;

    public final float paddingStart;

    public final float paddingEnd;

    public final FontFamilySpec fontFamily;

    public final long timeMillis;

    public final int mode;

    public final boolean enabled;

    // Each instance takes the next value of the idLock counter, guarded by instanceCounter.
    public static int idLock = 0;
    public static final SharedHelpers instanceCounter = new SharedHelpers(17);
    public final int id;


    public VectorImage(String str, float f, float f2, float f3, float f4, FontFamilySpec fontFamily, long timeMillis, int mode, boolean enabled) {
        int newId;
        synchronized (instanceCounter) {
            // Post-increment under the lock gives constructors the ids 0, 1, 2 and so on, so no
            // two constructors get the same id.
            newId = idLock++;
        }
        this.text = str;
        this.widthDp = f;
        this.heightDp = f2;
        this.paddingStart = f3;
        this.paddingEnd = f4;
        this.fontFamily = fontFamily;
        this.timeMillis = timeMillis;
        this.mode = mode;
        this.enabled = enabled;
        this.id = newId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VectorImage) {
                VectorImage other = (VectorImage) obj;

                String str = other.text;
                // Width and height are compared with DpValues, but paddings use plain !=, so a NaN
                // padding never equals anything, while 0.0 and -0.0 compare equal.
                if ((!RuntimeChecks.areEqual(this.text, str)) || (!DpValues.isEqualTo(this.widthDp, other.widthDp)) || (!DpValues.isEqualTo(this.heightDp, other.heightDp)) || this.paddingStart != other.paddingStart || this.paddingEnd != other.paddingEnd || !this.fontFamily.equals(other.fontFamily) || (!TimeConstants.areEqual(this.timeMillis, other.timeMillis)) || this.mode != other.mode || this.enabled != other.enabled) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value with factor 31, starting with text; the same
        // fields that equals compares take part in the hash.
        int d = (HashParts.mixFloat(HashParts.mixFloat(HashParts.mixFloat(HashParts.mixFloat(this.text.hashCode() * 31, this.widthDp, 31), this.heightDp, 31), this.paddingStart, 31), this.paddingEnd, 31) + this.fontFamily.hashCode()) * 31;
        int mode = TimeConstants.defaultSeed;
        return Boolean.hashCode(this.enabled) + HashParts.mixInt(this.mode, HashCombiner.mixLong(d, 31, this.timeMillis), 31);
    }
}
