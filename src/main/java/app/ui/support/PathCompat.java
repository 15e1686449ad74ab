/*
 * Turns several kinds of input into results for its callers: SVG path strings become Compose path
 * nodes, Kotlin class ids become loaded classes, RecyclerView appear and disappear events become
 * queued item animations, and callbacks from menus, preferences, result streams, databases and
 * profile rules are passed on to another object. Each instance holds one untyped delegate, set by
 * the constructor or later through the public field. Every method except the static parser and the
 * empty menu-update hook casts that delegate to the one type it needs. A method therefore works
 * only on an instance built around a delegate of its type; any other type fails with a
 * ClassCastException. The static path parser uses a parser instance's delegate as its float
 * argument buffer and may replace it with a larger array.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import now.fortuitous.profile.ProfileService;

public final class PathCompat implements ClassFinder, MenuCallbacks, BackgroundLoadingAdapter, RemovedIndex, IBinaryClassCache, KeyPathElementContent, ResolverHolder {
    /**
     * Untyped target of every delegating method. Its real type is set by whichever constructor
     * ran, or by a later direct assignment, and parsePathNodes swaps it for a larger float array
     * when the argument buffer fills.
     */
    public Object delegate;

    public PathCompat(final View targetView) {
        // The early return means exactly one delegate is created per instance: an ImeController
        // that keeps the view on SDK 30 and above.
        if (Build.VERSION.SDK_INT >= 30) {
            ImeController imeController = new ImeController(targetView);
            imeController.hostView = targetView;
            this.delegate = imeController;
            return;
        }
        // Below SDK 30 the same view goes to an ActionDelegate instead.
        this.delegate = new ActionDelegate(targetView);
    }

    /**
     * Leaves delegate null, so it must be assigned through the public field before any delegating
     * method runs; parsePathNodes needs a float array of at least one element there.
     */
    public PathCompat() {
    }

    /**
     * Both parameters are null-checked, but metadataVersion plays no further part; the result is
     * null whenever the class cannot be loaded or yields no class key.
     */
    public DispatchHolder resolveClass(ClassId classId, KotlinVersionInfo metadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        // Nested class names use '$' in binary form, so a relative name such as Outer.Inner
        // becomes Outer$Inner before the package is added.
        String binaryName = classId.getRelativeClassName().asString().replace('.', '$');
        FqName packageFqName = classId.getPackageFqName();
        String binaryName2 = binaryName;
        // Classes in the root package keep the bare binary name; otherwise the package is
        // prefixed, so package a.b with Outer.Inner yields a.b.Outer$Inner.
        if (!packageFqName.isRoot()) {
            binaryName2 = packageFqName + "." + binaryName;
        }
        // The delegate must be a ClassLoader here; a failed load gives null, which the next line
        // turns into a null key.
        Class clsTryLoadClass = TextUnits.loadClassOrNull((ClassLoader) this.delegate, binaryName2);
        ClassKey classKeyFromClass = clsTryLoadClass != null ? Launcher.fromClass(clsTryLoadClass) : null;
        if (classKeyFromClass != null) {
            return new DispatchHolder(classKeyFromClass, 23);
        }
        return null;
    }

    /**
     * Parses SVG path data into path nodes. The parser's delegate serves as a growable
     * float buffer for the arguments of each command.
     */
    public static ArrayList parsePathNodes(PathCompat parser, String pathData) {
        // Nodes are appended in the order their commands appear; an empty or all-whitespace string
        // yields an empty list.
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int index;
        // Trim leading and trailing whitespace.
        for (index = 0; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
        for (; end > index && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        // argCount is how many floats of the current command sit at the front of the delegate
        // buffer; it is reset for every command except close-path, which takes none.
        int argCount = 0;
        // Each pass handles one command letter and its arguments, then leaves index on the first
        // character the argument loop did not consume.
        while (index < end) {
            int next;
            char command;
            // Seek the next command letter; 'e' belongs to exponents, not commands.
            while (true) {
                next = index + 1;
                command = pathData.charAt(index);
                // OR-ing 0x20 folds ASCII upper case to lower case, and the product of the two
                // differences is zero or negative only for a through z, so any letter but e or E
                // ends the search.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the string runs out without a letter, command becomes the null char, which
                // skips argument parsing and the switch and ends the outer loop.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                // Close-path takes no arguments, so the number scan is skipped and next stays just
                // past the letter.
                if ((command | 0x20) != 122) {
                    argCount = 0;
                    while (true) {
                        // Whitespace, meaning any char at or below the space code, is skipped
                        // before each number; commas are skipped after it at the bottom of the
                        // loop.
                        if (next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        int count;
                        // Upper 32 bits: index after the number; lower 32 bits: float bits (NaN if none).
                        long packed;
                        parse: {
                            // Reaching the end yields NaN, which the code below treats as no
                            // number and stops on.
                            if (next == end) {
                                count = argCount;
                                packed = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                count = argCount;
                                char ch = pathData.charAt(next);
                                int negative;
                                // The minus is recorded here for the fast paths, but the slow
                                // paths reparse the substring from next, so Float.parseFloat reads
                                // the sign again itself.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int start;
                                long indexBits;
                                long nanBits;
                                if (negative != 0) {
                                    start = next + 1;
                                    // A lone minus at the end, or one followed by anything but a
                                    // digit or dot, gives NaN with the index just past the minus.
                                    if (start == end) {
                                        packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break parse;
                                    }
                                    ch = pathData.charAt(start);
                                    // Subtracting '0' from a non-digit below it wraps to a large
                                    // char, so one comparison against 10 tests for a decimal
                                    // digit; every digit loop below uses the same test.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        indexBits = (long) start << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        packed = indexBits | nanBits & 0xffffffffL;
                                        break parse;
                                    }
                                } else {
                                    start = next;
                                }
                                // fullLength is the untrimmed length: reads past end but inside it
                                // see real characters, while reads past fullLength use the null
                                // char as a non-digit sentinel.
                                int fullLength = pathData.length();
                                long signBit = 0L;
                                int integerEnd = start;
                                long mantissa = 0L;
                                // Integer digits build mantissa as an unscaled decimal; "-12"
                                // gives mantissa 12, with the sign held apart in negative.
                                while (integerEnd != end) {
                                    int digit = ch - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    mantissa = mantissa * 10L + digit;
                                    if (++integerEnd < fullLength) {
                                        ch = pathData.charAt(integerEnd);
                                        continue;
                                    }
                                    ch = '\0';
                                }
                                // digitCount starts as the integer digit count and later gains one
                                // per fraction digit, so it counts every digit, leading zeros
                                // included.
                                int digitCount = integerEnd - start;
                                int fractionEnd;
                                int fractionStart;
                                int exponent;
                                // A dot starts the fraction; its digits extend mantissa and make
                                // exponent negative by their count.
                                if (integerEnd != end && ch == '.') {
                                    fractionStart = integerEnd + 1;
                                    // Consume four fraction digits at a time while possible.
                                    for (fractionEnd = fractionStart; end - fractionEnd >= 4; fractionEnd += 4) {
                                        long chunk = pathData.charAt(fractionEnd) | (long) pathData.charAt(fractionEnd + 1) << 16
                                                | (long) pathData.charAt(fractionEnd + 2) << 32 | (long) pathData.charAt(fractionEnd + 3) << 48;
                                        long chunkDigits = chunk - 13511005043687472L;
                                        int chunkValue;
                                        if (((chunk + 19703549022044230L | chunkDigits) & ~0x7f007f007f007fL) != 0L) {
                                            chunkValue = -1;
                                        } else {
                                            chunkValue = (int) (chunkDigits * 281475406208040961L >>> 48);
                                        }
                                        // A negative chunk value means one of the four chars is
                                        // not a digit; the per-digit loop below then finishes the
                                        // fraction from that point.
                                        if (chunkValue < 0) {
                                            break;
                                        }
                                        mantissa = mantissa * 10000L + chunkValue;
                                    }
                                    char fractionChar = 0;
                                    int hasChar;
                                    // hasChar tells whether fractionChar holds a real character,
                                    // which is true only while fractionEnd is inside the untrimmed
                                    // string.
                                    if (fractionEnd < fullLength) {
                                        fractionChar = pathData.charAt(fractionEnd);
                                        hasChar = 1;
                                    } else {
                                        hasChar = 0;
                                    }
                                    // After the last readable char, fractionChar becomes the null
                                    // char, which fails the digit test and ends the loop.
                                    while (true) {
                                        if (hasChar != 0) {
                                            if (fractionEnd != end) {
                                                int digit = fractionChar - 48;
                                                if ((char) digit < '\n') {
                                                    mantissa = mantissa * 10L + digit;
                                                    if (++fractionEnd < fullLength) {
                                                        fractionChar = pathData.charAt(fractionEnd);
                                                        hasChar = 1;
                                                        continue;
                                                    }
                                                    hasChar = 0;
                                                    continue;
                                                }
                                            }
                                            // For "1.25" as the whole string, mantissa grows 1,
                                            // 12, 125; fractionStart 2 and fractionEnd 4 give
                                            // exponent -2, and digitCount becomes 1 + 2 = 3.
                                            exponent = fractionStart - fractionEnd;
                                            digitCount -= exponent;
                                            // ch now holds the char after the fraction, so the
                                            // exponent check below sees it.
                                            ch = fractionChar;
                                            break;
                                        }
                                        fractionChar = '\0';
                                        hasChar = 1;
                                    }
                                } else {
                                    // Without a dot the fraction is empty and the power of ten is
                                    // zero, so "42" keeps mantissa 42 and exponent 0.
                                    fractionStart = integerEnd;
                                    fractionEnd = fractionStart;
                                    exponent = 0;
                                }
                                // No digits at all, as in "." or "-.", produce NaN at fractionEnd,
                                // which stops the argument loop for this command.
                                if (digitCount != 0) {
                                    int numberEnd;
                                    int explicitExponent;
                                    // An e or E right after the digits starts an explicit exponent
                                    // with an optional sign.
                                    if ((ch | 0x20) == 101) {
                                        numberEnd = fractionEnd + 1;
                                        char signChar;
                                        if (numberEnd < fullLength) {
                                            signChar = pathData.charAt(numberEnd);
                                        } else {
                                            signChar = '\0';
                                        }
                                        int negativeExponent;
                                        if (signChar == '-') {
                                            negativeExponent = 1;
                                        } else {
                                            negativeExponent = 0;
                                        }
                                        // A sign moves the first exponent digit one place further;
                                        // without one the digit sits right after the e.
                                        if (negativeExponent != 0 || signChar == '+') {
                                            numberEnd = fractionEnd + 2;
                                        }
                                        int exponentDigit = pathData.charAt(numberEnd);
                                        explicitExponent = 0;
                                        while (numberEnd != end) {
                                            exponentDigit -= 48;
                                            if ((char) exponentDigit >= '\n') {
                                                break;
                                            }
                                            // Accumulation stops once the exponent reaches 1024,
                                            // so a long exponent string cannot overflow int, and
                                            // later digits are still consumed; such a value sends
                                            // the number to the slow path unless mantissa is zero.
                                            if (explicitExponent < 1024) {
                                                explicitExponent = explicitExponent * 10 + exponentDigit;
                                            }
                                            numberEnd++;
                                            exponentDigit = numberEnd < fullLength ? (int) pathData.charAt(numberEnd) : 0;
                                        }
                                        if (negativeExponent != 0) {
                                            explicitExponent = -explicitExponent;
                                        }
                                        // For "2e3" exponent becomes 0 + 3 = 3, and the fast path
                                        // below multiplies 2 by the table entry at index 3.
                                        exponent += explicitExponent;
                                    } else {
                                        numberEnd = fractionEnd;
                                        explicitExponent = 0;
                                    }
                                    int truncated;
                                    if (digitCount > 19) {
                                        // Too many digits: skip leading zeros, then keep at most 19 significant digits.
                                        char leadingChar = pathData.charAt(start);
                                        int leadingIndex = start;
                                        // Leading zeros and the dot hold no value, so each leading
                                        // zero is taken off digitCount; an input with many leading
                                        // zeros can drop back to 19 digits or fewer and keep the
                                        // exact mantissa.
                                        while (numberEnd != end && (leadingChar == '0' || leadingChar == '.')) {
                                            if (leadingChar == '0') {
                                                digitCount--;
                                            }
                                            leadingIndex++;
                                            if (leadingIndex < fullLength) {
                                                leadingChar = pathData.charAt(leadingIndex);
                                            } else {
                                                leadingChar = '\0';
                                            }
                                        }
                                        if (digitCount > 19) {
                                            char digitChar = pathData.charAt(start);
                                            mantissa = 0L;
                                            // Integer digits are read again from start until
                                            // mantissa reaches 10^18; if that happens inside the
                                            // integer part, each unread integer digit adds one to
                                            // the exponent.
                                            while (start != integerEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                mantissa = mantissa * 10L + (digitChar - 48);
                                                digitChar = ++start < fullLength ? pathData.charAt(start) : '\0';
                                            }
                                            if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                exponent = explicitExponent + (integerEnd - start);
                                            } else {
                                                // Otherwise fraction digits continue the rebuild,
                                                // and each fraction digit used lowers the exponent
                                                // by one.
                                                int fractionDigit = pathData.charAt(fractionStart);
                                                int fractionIndex = fractionStart;
                                                while (fractionIndex != fractionEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    fractionDigit -= 48;
                                                    mantissa = mantissa * 10L + fractionDigit;
                                                    if (++fractionIndex < fullLength) {
                                                        fractionDigit = pathData.charAt(fractionIndex);
                                                        continue;
                                                    }
                                                    fractionDigit = 0;
                                                }
                                                exponent = explicitExponent + (fractionStart - fractionIndex);
                                            }
                                            // truncated records that digits were dropped, which
                                            // rules out the exact fast path.
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long indexPart;
                                    int valueBits;
                                    if (-10 <= exponent && exponent < 11 && truncated == 0 && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                        // Exact fast path: small mantissa and small power of ten.
                                        float value = mantissa;
                                        float[] powers = FloatTables.POWERS_OF_TEN;
                                        float scaled;
                                        // A negative exponent divides rather than multiplies, so
                                        // the table is indexed only by non-negative values from 0
                                        // to 10.
                                        if (exponent < 0) {
                                            scaled = value / powers[-exponent];
                                        } else {
                                            scaled = value * powers[exponent];
                                        }
                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }
                                        indexPart = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(scaled);
                                    } else if (mantissa == 0L) {
                                        indexPart = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiply by a 64-bit power-of-ten approximation; fall back to parseFloat when rounding is ambiguous.
                                        long factor = FloatTables.MANTISSA_64[exponent + 325];
                                        // Shifting left by the leading-zero count puts the top set
                                        // bit in bit 63; shift carries that count into the
                                        // exponent computed below.
                                        int leadingZeros = Long.numberOfLeadingZeros(mantissa);
                                        long normalized = mantissa << leadingZeros;
                                        long normalizedLow = normalized & 0xffffffffL;
                                        long normalizedHigh = normalized >>> 32;
                                        long factorLow = factor & 0xffffffffL;
                                        long factorHigh = factor >>> 32;
                                        // The product of two 64-bit values is built from
                                        // 32-by-32-bit partial products, keeping only the upper 64
                                        // bits of the 128-bit result plus the carries from the
                                        // lower half.
                                        long cross = factorHigh * normalizedLow;
                                        long product = normalizedHigh * factorHigh
                                                + (normalizedHigh * factorLow + (normalizedLow * factorLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                + (cross >>> 32);
                                        // When the top bit of product is set, it is shifted one
                                        // place further; when it is clear, shift gains one
                                        // instead, so the binary exponent stays consistent either
                                        // way.
                                        int upperBit = (int) (product >>> 63);
                                        long shifted = product >>> upperBit + 9;
                                        int shift = leadingZeros + (upperBit ^ 1);
                                        long lowerBits = product & 0x1ffL;
                                        // The nine low bits dropped by the shift decide whether
                                        // rounding is certain; all ones, or all zeros while the
                                        // kept bits sit at a possible tie, send the number to
                                        // Float.parseFloat instead.
                                        if (lowerBits != 511L && (lowerBits != 0L || (shifted & 3L) != 1L)) {
                                            // Adding one and then shifting right by one rounds the
                                            // kept bits to the double significand width, with
                                            // halves rounding up.
                                            long rounded = shifted + 1L >>> 1;
                                            // If rounding carried into a new top bit, the
                                            // significand is reset and shift is lowered, so the
                                            // exponent rises by one.
                                            if (rounded >= 9007199254740992L) {
                                                shift--;
                                                rounded = 4503599627370496L;
                                            }
                                            // The top significand bit is cleared because IEEE 754
                                            // doubles store it implicitly.
                                            long significand = rounded & ~0x10000000000000L;
                                            long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                            // Only biased exponents from 1 to 2046 form a normal
                                            // finite double; values that would be subnormal or
                                            // overflow go to Float.parseFloat.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                long doubleBits = biasedExponent << 52 | significand;
                                                if (negative != 0) {
                                                    signBit = Long.MIN_VALUE;
                                                }
                                                // The result is assembled as a double and then
                                                // narrowed, so the final float rounding happens in
                                                // the cast.
                                                float result = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                indexPart = (long) numberEnd << 32;
                                                valueBits = Float.floatToRawIntBits(result);
                                            } else {
                                                // The substring from next includes any minus sign,
                                                // so parseFloat reproduces the sign itself.
                                                String number = pathData.substring(next, numberEnd);
                                                Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
                                                float parsed = Float.parseFloat(number);
                                                indexPart = (long) numberEnd << 32;
                                                valueBits = Float.floatToRawIntBits(parsed);
                                            }
                                        } else {
                                            String number = pathData.substring(next, numberEnd);
                                            Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
                                            float parsed = Float.parseFloat(number);
                                            indexPart = (long) numberEnd << 32;
                                            valueBits = Float.floatToRawIntBits(parsed);
                                        }
                                    } else {
                                        // Nonzero values whose exponent lies outside the range the
                                        // multiplication handles, including any that hit the 1024
                                        // cap, are parsed by Float.parseFloat.
                                        String number = pathData.substring(next, numberEnd);
                                        Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
                                        float parsed = Float.parseFloat(number);
                                        indexPart = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(parsed);
                                    }
                                    // The float bits are masked to 32 bits so sign extension of a
                                    // negative value cannot overwrite the index in the upper half.
                                    packed = indexPart | valueBits & 0xffffffffL;
                                } else {
                                    indexBits = (long) fractionEnd << 32;
                                    nanBits = Float.floatToRawIntBits(Float.NaN);
                                    packed = indexBits | nanBits & 0xffffffffL;
                                }
                            }
                        }
                        // The upper half moves next past the number, or to where parsing stopped;
                        // the lower half is the value or NaN.
                        next = (int) (packed >>> 32);
                        float argument = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // Only real numbers are stored; when a write fills the last slot, the
                        // buffer is replaced by one twice the new count, so length 1 grows to 2
                        // after the first argument and the next write always has room.
                        if (!Float.isNaN(argument)) {
                            float[] buffer = (float[]) parser.delegate;
                            argCount = count + 1;
                            buffer[count] = argument;
                            if (argCount >= buffer.length) {
                                System.arraycopy(buffer, 0, parser.delegate = new float[argCount * 2], 0, buffer.length);
                            }
                        } else {
                            argCount = count;
                        }
                        // Any run of commas after a number is skipped.
                        for (; next < end && pathData.charAt(next) == ','; next++) {}
                        // The loop ends at end of input or at the first non-number, leaving next
                        // on that char; "L10 20M0 0" stops on M after two arguments, while "10-5"
                        // continues because the minus starts the next number.
                        if (next >= end || Float.isNaN(argument)) {
                            break;
                        }
                    }
                }
                index = next;
                // args is read after parsing because growing the buffer replaced the delegate
                // array.
                float[] args = (float[]) parser.delegate;
                int pairIndex = 2;
                switch (command) {
                    case 'A':
                        {
                            // Each command emits one node per complete argument group and drops a
                            // trailing partial group; last is the final start offset that still
                            // fits a whole group.
                            int last = argCount - 7;
                            for (int k = 0; k <= last; k += 7) {
                                // Float.compare treats -0 as different from 0, so any flag value
                                // other than positive zero, -0 included, counts as set.
                                nodes.add(new PathNode.ArcTo(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0F) != 0,
                                        Float.compare(args[k + 4], 0.0F) != 0, args[k + 5], args[k + 6]));
                            }
                            continue;
                        }
                    case 'C':
                        {
                            int last = argCount - 6;
                            for (int k = 0; k <= last; k += 6) {
                                nodes.add(new PathNode.CurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                            }
                            continue;
                        }
                    case 'H':
                        {
                            int last = argCount - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new PathNode.HorizontalTo(args[k]));
                            }
                            continue;
                        }
                    case 'L':
                        {
                            // For L with five arguments, last is 3, so k takes 0 and 2, giving two
                            // LineTo nodes and ignoring the fifth number.
                            int last = argCount - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new PathNode.LineTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'M':
                        {
                            // Pairs after the first move are implicit line-to commands.
                            int last = argCount - 2;
                            // Fewer than two arguments emit nothing; "M1 2 3 4" gives MoveTo(1, 2)
                            // then LineTo(3, 4), with pairIndex starting at the second pair.
                            if (last >= 0) {
                                nodes.add(new PathNode.MoveTo(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    nodes.add(new PathNode.LineTo(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                            continue;
                        }
                    case 'Q':
                        {
                            int last = argCount - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new PathNode.QuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 'S':
                        {
                            int last = argCount - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new PathNode.ReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 'T':
                        {
                            int last = argCount - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new PathNode.ReflectiveQuadTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'V':
                        {
                            int last = argCount - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new PathNode.VerticalTo(args[k]));
                            }
                            continue;
                        }
                    // Both letter cases share one Close instance; numbers written after it are
                    // passed over by the next letter search, and the stale argCount is unused.
                    case 'Z':
                    case 'z':
                        {
                            nodes.add(PathNode.Close.INSTANCE);
                            continue;
                        }
                    case 'a':
                        {
                            int last = argCount - 7;
                            for (int k = 0; k <= last; k += 7) {
                                nodes.add(new PathNode.RelativeArcTo(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0F) != 0,
                                        Float.compare(args[k + 4], 0.0F) != 0, args[k + 5], args[k + 6]));
                            }
                            continue;
                        }
                    case 'c':
                        {
                            int last = argCount - 6;
                            for (int k = 0; k <= last; k += 6) {
                                nodes.add(new PathNode.RelativeCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                            }
                            continue;
                        }
                    case 'h':
                        {
                            int last = argCount - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new PathNode.RelativeHorizontalTo(args[k]));
                            }
                            continue;
                        }
                    case 'l':
                        {
                            int last = argCount - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new PathNode.RelativeLineTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'm':
                        {
                            int last = argCount - 2;
                            if (last >= 0) {
                                nodes.add(new PathNode.RelativeMoveTo(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    nodes.add(new PathNode.RelativeLineTo(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                            continue;
                        }
                    case 'q':
                        {
                            int last = argCount - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new PathNode.RelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 's':
                        {
                            int last = argCount - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new PathNode.RelativeReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 't':
                        {
                            int last = argCount - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new PathNode.RelativeReflectiveQuadTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'v':
                        {
                            int last = argCount - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new PathNode.RelativeVerticalTo(args[k]));
                            }
                            continue;
                        }
                    // Any other ASCII letter, such as x, passes the letter search but throws
                    // IllegalArgumentException here, ending the whole parse.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
            }
            // Reached only when no command letter was found; next is at or beyond end, so the
            // outer loop stops.
            index = next;
        }
        return nodes;
    }

    /**
     * With the delegate as the RecyclerView, the leaving holder is taken out of scrap, tracked as
     * an animating view and marked not recyclable before its animation is chosen.
     */
    public void processDisappeared(RecyclerView.ViewHolder viewHolder, ItemHolder itemHolder, ItemHolder itemHolder2) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        recyclerView.mRecycler.unscrapView(viewHolder);
        recyclerView.addAnimatingView(viewHolder);
        viewHolder.setIsRecyclable(false);
        ItemAnimatorCompat itemAnimatorCompat = (ItemAnimatorCompat) recyclerView.mItemAnimator;
        int left = itemHolder.offsetLeft;
        int top = itemHolder.offsetTop;
        View view = viewHolder.itemView;
        // A null end state makes the view's current laid-out position the target.
        int newLeft = itemHolder2 == null ? view.getLeft() : itemHolder2.offsetLeft;
        int newTop = itemHolder2 == null ? view.getTop() : itemHolder2.offsetTop;
        boolean started;
        // A holder still present whose position changed is laid out at its new spot and animated
        // from the old offsets, so (0, 100) to (0, 200) is a move; a removed holder or one that
        // did not move is reset and queued as a pending removal.
        if (!viewHolder.isRemoved() && (left != newLeft || top != newTop)) {
            view.layout(newLeft, newTop, view.getWidth() + newLeft, view.getHeight() + newTop);
            started = itemAnimatorCompat.animateMove(viewHolder, left, top, newLeft, newTop);
        } else {
            itemAnimatorCompat.resetAnimation(viewHolder);
            itemAnimatorCompat.pendingRemovals.add(viewHolder);
            started = true;
        }
        // The animation runner is posted only when a removal was queued or animateMove reported
        // that it wants to run.
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Handles an item arriving, the mirror of processDisappeared; itemHolder2 must be non-null
     * whenever itemHolder is, since its offsets are read without a check.
     */
    public void processAppeared(RecyclerView.ViewHolder viewHolder, ItemHolder itemHolder, ItemHolder itemHolder2) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        viewHolder.setIsRecyclable(false);
        ItemAnimatorCompat itemAnimatorCompat = (ItemAnimatorCompat) recyclerView.mItemAnimator;
        boolean started;
        animate: {
            if (itemHolder != null) {
                int left = itemHolder.offsetLeft;
                int newLeft = itemHolder2.offsetLeft;
                if (left != newLeft || itemHolder.offsetTop != itemHolder2.offsetTop) {
                    started = itemAnimatorCompat.animateMove(viewHolder, left, itemHolder.offsetTop, newLeft, itemHolder2.offsetTop);
                    break animate;
                }
            }
            // With no start state or no movement, the holder is reset, made fully transparent and
            // queued as a pending addition, which always counts as started.
            itemAnimatorCompat.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0F);
            itemAnimatorCompat.pendingAdditions.add(viewHolder);
            started = true;
        }
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Forwards to the delegate seen as RemovedIndex, as onSuccess and onError also do.
     */
    @Override
    public void setDisposable(Event2 event2) {
        ((RemovedIndex) this.delegate).setDisposable(event2);
    }

    @Override
    public void onSuccess(Object obj) {
        List list;
        try {
            list = (List) obj;
            // The list is sorted in place by natural order before it is forwarded; a null or
            // non-list value, or elements that cannot be compared, throw inside the try.
            Collections.sort(list);
            NullChecks.requireNonNull(list, "The mapper function returned a null value.");
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            onError(th);
            return;
        }
        ((RemovedIndex) this.delegate).onSuccess(list);
    }

    /**
     * The delegate must be a ResolutionScope; the call returns whatever its resolver returns for
     * the descriptor.
     */
    @Override
    public Object resolve(MemberRef descriptor) {
        return ((ResolutionScope) this.delegate).resolver.resolve(descriptor);
    }

    /**
     * The index is ignored; every call returns the delegate itself.
     */
    @Override
    public AnimationSpecHolder get(int i) {
        return (AnimationSpec8Left) this.delegate;
    }

    @Override
    public void onError(Throwable th) {
        ((RemovedIndex) this.delegate).onError(th);
    }

    /**
     * fileName is only null-checked; each call wraps the helper's writable database in a new
     * HelperConnection.
     */
    @Override
    public DatabaseConnection open(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new HelperConnection(((SqlOpenHelper) this.delegate).getWritableDatabase());
    }

    /**
     * Builds the IME delegate around an existing insets controller, with no host view.
     */
    public PathCompat(WindowInsetsController windowInsetsController) {
        ImeController imeController = new ImeController(null);
        imeController.insetsController = windowInsetsController;
        this.delegate = imeController;
    }

    /**
     * Stores the helper that open later asks for a writable database.
     */
    public PathCompat(SqlOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.delegate = openHelper;
    }

    /**
     * Accepts any delegate; it must match the methods that will be called, for example a float
     * array of at least one element for parsePathNodes.
     */
    public PathCompat(Object obj) {
        this.delegate = obj;
    }

    /**
     * The delegate must be a ClassContext; clicks go to its stored listener, and with no listener
     * the click is reported unhandled by returning false.
     */
    @Override
    public boolean onMenuItemClick(PopupMenuBuilder menuBuilder, MenuItem item) {
        MenuItemClickListener menuItemClickListener = (MenuItemClickListener) ((ClassContext) this.delegate).menuItemListener;
        if (menuItemClickListener != null) {
            return menuItemClickListener.onMenuItemClick(item);
        }
        return false;
    }

    /**
     * Menu updates need no work here.
     */
    @Override
    public void onMenuUpdate(PopupMenuBuilder menuBuilder) {
    }

    @Override
    public boolean onPreferenceChange(Serializable serializable) {
        // Casting to Boolean and unboxing means a null value throws NullPointerException and any
        // other type ClassCastException.
        boolean enabled = (Boolean) serializable;
        ((ThanosManager) this.delegate).getActivityManager().setSmartStandByByPassIfHasNotificationEnabled(enabled);
        // Returning true accepts the new preference value after it has been pushed to the activity
        // manager.
        return true;
    }

    @Override
    public void scheduleProfileRule(String ruleName, long delay, FloatWindowCompatActivity callback) {
        Intrinsics.checkNotNullParameter(ruleName, "ruleName");
        ProfileService profileService = (ProfileService) this.delegate;
        Control control = profileService.getControl();
        // The current time in milliseconds makes the task name unique across repeated schedules of
        // one rule, unless two land in the same millisecond.
        String str = "Profile-Rule-" + ruleName + "-" + System.currentTimeMillis();
        ServiceTask serviceTask = new ServiceTask(profileService, 2);
        // The task gets the service's control, the unique name, a service task bound to the
        // service, and the wrapped callback, and runs after the given delay.
        new ProfileRuleTask(control, str, true, serviceTask, new ActionFunction3(callback, 12)).execute(delay);
    }
}
