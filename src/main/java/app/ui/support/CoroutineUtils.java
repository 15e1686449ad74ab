/*
 * Static helpers only. Each paragraph search needs the list sorted by position, with ranges that
 * do not overlap, because it halves the list by comparing against one paragraph's start and end. A
 * negative result tells the caller where the offset or line would fall. lerp, pow and throwIfFatal
 * stand on their own.
 */
package app.ui.support;

import java.util.List;

/**
 * Shared helpers: the paragraph lookups of a multi-paragraph text layout (binary searches over its
 * ParagraphInfo list), linear interpolation, a power function and the fatal-throwable check.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Index of the paragraph whose [startIndex, endIndex) range holds the character offset. When
     * no paragraph holds it, -(insertion point + 1), as a binary search reports a miss.
     */
    public static int findParagraphIndexForOffset(int offset, List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without turning negative, even when low + high
            // overflows int.
            int mid = (low + high) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(mid);
            if (paragraph.startIndex > offset) {
                high = mid - 1;
            } else if (paragraph.endIndex <= offset) {
                low = mid + 1;
            } else {
                // With paragraphs [0,5), [5,12) and [12,20), offset 7 first checks index 1, finds
                // 5 <= 7 < 12 and returns 1.
                return mid;
            }
        }
        // In that list, offset 20 pushes low past the last paragraph to 3 and returns -4. An empty
        // list returns -1 at once.
        return -(low + 1);
    }

    /**
     * Index of the paragraph whose [startLineIndex, endLineIndex) range holds the line. When no
     * paragraph holds it, -(insertion point + 1).
     */
    public static int findParagraphIndexForLine(int lineIndex, List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(mid);
            if (paragraph.startLineIndex > lineIndex) {
                high = mid - 1;
            } else if (paragraph.endLineIndex <= lineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** The value at fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        // lerp(10, 20, 0.25) = 0.75 * 10 + 0.25 * 20 = 12.5. Fractions outside 0..1 go past start
        // or stop.
        return (1.0f - fraction) * start + fraction * stop;
    }

    public static double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /**
     * Rethrows a throwable no caller should swallow (a VirtualMachineError, ThreadDeath or
     * LinkageError); any other throwable returns normally for the caller to handle.
     */
    public static void throwIfFatal(Throwable t) {
        // Rethrows t itself, so its type and stack trace reach the caller unchanged.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
