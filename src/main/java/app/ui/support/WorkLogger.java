/*
 * Serves several roles that all share the single mutable logLevel field. It is a lazily created
 * shared logger that prints only when logLevel is at or below each call's priority. It also parses
 * a flat list of numbers into a ColorStopList, switches offsets after a time threshold, and acts
 * as a visitor that raises logLevel to the furthest range end seen. Because evaluate and
 * updateRange write logLevel, one role changes how the others behave on the same instance.
 */
package app.ui.support;


import androidx.compose.ui.geometry.Offset;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public final class WorkLogger implements ResultVisitor, Evaluator, DurationProvider2 {
    /**
     * Guards creation in getInstance; every call takes this lock, not only the first.
     */
    public static final Object LOCK = new Object();
    public static volatile WorkLogger instance;
    public int logLevel;

    public WorkLogger(int i) {
        this.logLevel = i;
    }

    public static WorkLogger getInstance() {
        WorkLogger workLogger;
        synchronized (LOCK) {
            if (instance == null) {
                // The shared logger starts at 3, so debug and every higher level print.
                instance = new WorkLogger(3);
            }
            workLogger = instance;
        }
        return workLogger;
    }

    public static String createTag(String str) {
        // The tag is "WM-" plus at most the first 20 characters of str. For example, a
        // 25-character name keeps only its first 20.
        StringBuilder builder = StringBuilderUtils.createBuilder(23, "WM-");
        if (str.length() >= 20) {
            builder.append(str.substring(0, 20));
        } else {
            builder.append(str);
        }
        return builder.toString();
    }

    @Override // app.ui.support.Evaluator
    public Object evaluate(ValueReader valueReader, float f) throws ProtoOverflowException {
        boolean isArray;
        ArrayList arrayList = new ArrayList();
        // Values may arrive wrapped in an array (peek returning 1) or bare; the same flag closes
        // the array after reading.
        if (valueReader.peek() == 1) {
            isArray = true;
        } else {
            isArray = false;
        }
        if (isArray) {
            valueReader.beginArray();
        }
        while (valueReader.hasNext()) {
            arrayList.add(Float.valueOf((float) valueReader.nextDouble()));
        }
        // Exactly four values starting at 1.0 are expanded to two stops of one color. For example,
        // [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], and the stop count is
        // set to 2.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.logLevel = 2;
        }
        if (isArray) {
            valueReader.endArray();
        }
        // A count of -1 means infer it from the data in groups of four (position, red, green,
        // blue). For example, 12 numbers give 3 stops; any numbers past count times four are
        // opacity data.
        if (this.logLevel == -1) {
            this.logLevel = arrayList.size() / 4;
        }
        int colorCount = this.logLevel;
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int red = 0;
        int green = 0;
        for (int index = 0; index < this.logLevel * 4; index++) {
            int colorIndex = index / 4;
            double value = ((Float) arrayList.get(index)).floatValue();
            int component = index % 4;
            // Components scale by 255 and truncate, so 0.5 gives 127. Red and green carry over
            // until blue completes the opaque color.
            if (component != 0) {
                if (component != 1) {
                    if (component != 2) {
                        if (component == 3) {
                            colors[colorIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
                        }
                    } else {
                        green = (int) (value * 255.0d);
                    }
                } else {
                    red = (int) (value * 255.0d);
                }
            } else if (colorIndex > 0) {
                float previousPosition = positions[colorIndex - 1];
                float position = (float) value;
                // A position not above the previous one is moved to its own value plus 0.01, so
                // 0.5 after 0.5 becomes 0.51.
                if (previousPosition >= position) {
                    positions[colorIndex] = position + 0.01f;
                } else {
                    positions[colorIndex] = (float) value;
                }
            } else {
                positions[colorIndex] = (float) value;
            }
        }
        ColorStopList colorStopList = new ColorStopList(positions, colors);
        if (arrayList.size() <= this.logLevel * 4) {
            return colorStopList;
        }
        // The leftovers form (position, opacity) pairs. The loop starts at an even index, so even
        // indexes are positions and odd ones opacities; 4 leftovers give 2 pairs.
        int opacityCount = (arrayList.size() - (this.logLevel * 4)) / 2;
        float[] opacityPositions = new float[opacityCount];
        float[] opacities = new float[opacityCount];
        int opacityIndex = 0;
        for (int index = this.logLevel * 4; index < arrayList.size(); index++) {
            if (index % 2 == 0) {
                opacityPositions[opacityIndex] = ((Float) arrayList.get(index)).floatValue();
            } else {
                opacities[opacityIndex] = ((Float) arrayList.get(index)).floatValue();
                opacityIndex++;
            }
        }
        float[] offsets = colorStopList.offsets;
        // With no color stops, the opacity positions become the offsets. With no opacity pairs,
        // the color offsets are kept.
        if (offsets.length == 0) {
            offsets = opacityPositions;
        } else if (opacityCount != 0) {
            // Merge the color offsets with the opacity offsets, counting shared values once
            int mergedLength = offsets.length + opacityCount;
            float[] merged = new float[mergedLength];
            int mergedIndex = 0;
            int offsetIndex = 0;
            int opacityPositionIndex = 0;
            int duplicates = 0;
            // Both inputs must be ascending, and an exhausted side reads as NaN, so the other side
            // is taken. For example, offsets [0, 0.5, 1] and opacity positions [0.5, 0.8] fill
            // five slots with 0, 0.5, 0.8, 1 and NaN. The one duplicate then trims this to four.
            while (mergedIndex < mergedLength) {
                float offset = offsetIndex < offsets.length ? offsets[offsetIndex] : Float.NaN;
                float opacityPosition = opacityPositionIndex < opacityCount ? opacityPositions[opacityPositionIndex] : Float.NaN;
                if (!Float.isNaN(opacityPosition) && !(offset < opacityPosition)) {
                    if (!Float.isNaN(offset) && !(opacityPosition < offset)) {
                        merged[mergedIndex] = offset;
                        offsetIndex++;
                        opacityPositionIndex++;
                        duplicates++;
                    } else {
                        merged[mergedIndex] = opacityPosition;
                        opacityPositionIndex++;
                    }
                } else {
                    merged[mergedIndex] = offset;
                    offsetIndex++;
                }
                mergedIndex++;
            }
            if (duplicates != 0) {
                merged = Arrays.copyOf(merged, mergedLength - duplicates);
            }
            offsets = merged;
        }
        int[] mergedColors = new int[offsets.length];
        for (int i = 0; i < offsets.length; i++) {
            float offset = offsets[i];
            // Binary search needs both arrays ascending; a negative result means the offset is not
            // an exact stop.
            int colorSearch = Arrays.binarySearch(positions, offset);
            int opacitySearch = Arrays.binarySearch(opacityPositions, offset);
            int[] stopColors = colorStopList.colors;
            int color;
            // Here the offset is not a color stop, or it matches an opacity stop past the first.
            // Alpha comes from the matching opacity, or from the next opacity stop via the
            // insertion point -r-1.
            if (colorSearch < 0 || opacitySearch > 0) {
                if (opacitySearch < 0) {
                    opacitySearch = (-opacitySearch) - 1;
                }
                float opacity = opacities[opacitySearch];
                // With one color stop, or at the first position, the first color is used as is and
                // no opacity is applied.
                if (stopColors.length < 2 || offset == positions[0]) {
                    color = stopColors[0];
                } else {
                    int stop = 1;
                    while (true) {
                        // colorCount is at least two here, so the walk always ends by the last
                        // stop.
                        if (stop >= colorCount) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float stopPosition = positions[stop];
                        if (stopPosition < offset && stop != colorCount - 1) {
                            stop++;
                        } else if (stop == colorCount - 1 && offset >= stopPosition) {
                            int stopColor = stopColors[stop];
                            color = Color.argb((int) (opacity * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                            break;
                        } else {
                            // Blends the two surrounding stops by the share of the gap covered,
                            // then applies the opacity as alpha. For example, stops at 0.2 and 0.6
                            // with offset 0.5 give 0.75.
                            int previousStop = stop - 1;
                            float previousPosition = positions[previousStop];
                            int blended = MathUtils.lerpColor(stopColors[previousStop], (offset - previousPosition) / (stopPosition - previousPosition), stopColors[stop]);
                            color = Color.argb((int) (opacity * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                            break;
                        }
                    }
                }
            } else {
                // The offset is an exact color stop, so its RGB is kept and only alpha comes from
                // the opacity pairs.
                int stopColor = stopColors[colorSearch];
                if (opacityCount < 2 || offset <= opacityPositions[0]) {
                    color = Color.argb((int) (opacities[0] * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                } else {
                    int stop = 1;
                    while (true) {
                        if (stop >= opacityCount) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float opacityPosition = opacityPositions[stop];
                        if (opacityPosition < offset && stop != opacityCount - 1) {
                            stop++;
                        } else {
                            float opacity;
                            // At or past the chosen pair its opacity is used exactly. Otherwise it
                            // is interpolated from the previous pair by the share of the gap
                            // covered.
                            if (opacityPosition <= offset) {
                                opacity = opacities[stop];
                            } else {
                                float previousPosition = opacityPositions[stop - 1];
                                opacity = PathGeometry.lerpFloat(opacities[stop - 1], opacities[stop], (offset - previousPosition) / (opacityPosition - previousPosition));
                            }
                            color = Color.argb((int) (opacity * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                            break;
                        }
                    }
                }
            }
            mergedColors[i] = color;
        }
        return new ColorStopList(offsets, mergedColors);
    }

    @Override // app.ui.support.DurationProvider2
    public int getFlags() {
        return 0;
    }

    @Override // app.ui.support.DurationProvider2
    public int getLogLevel() {
        return this.logLevel;
    }

    @Override // app.ui.support.DurationProvider2
    public Offset interpolateEnd(long j, Offset offset, Offset offset2, Offset offset3) {
        // The end value is always the third offset, whatever j is.
        return offset3;
    }

    @Override // app.ui.support.DurationProvider2
    public Offset interpolateStart(long j, Offset offset, Offset offset2, Offset offset3) {
        // The start offset is kept until j reaches logLevel times 1,000,000, after which the
        // second is returned. The long literal keeps the product from overflowing int; logLevel 3
        // switches at 3,000,000.
        if (j < this.logLevel * 1000000L) {
            return offset;
        }
        return offset2;
    }

    /**
     * Raises logLevel to the largest end (position plus size) of the node's own range and its
     * children, and never lowers it. For example, a range at 4 of size 2 lifts 5 to 6. A null own
     * range is skipped.
     */
    public void updateRange(StackNode stackNode) {
        RangeItem rangeItem = stackNode.range;
        if (rangeItem != null) {
            int position = rangeItem.position + rangeItem.size();
            if (position > this.logLevel) {
                this.logLevel = position;
            }
        }
        TypeListBase typeListBase = stackNode.children;
        int length = typeListBase.items.length;
        for (int i = 0; i < length; i++) {
            RangeItem rangeItem2 = (RangeItem) typeListBase.get(i);
            int position2 = rangeItem2.position + rangeItem2.size();
            if (position2 > this.logLevel) {
                this.logLevel = position2;
            }
        }
    }

    public void debug(String str, String str2) {
        // 3, 4, 5 and 6 are Android's DEBUG, INFO, WARN and ERROR priorities, so a message prints
        // when logLevel is at or below its level.
        if (this.logLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public void error(String str, String str2) {
        if (this.logLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public void info(String str, String str2) {
        if (this.logLevel <= 4) {
            Log.i(str, str2);
        }
    }

    /**
     * Each visited instruction kind feeds updateRange, so after a walk logLevel holds the furthest
     * end seen.
     */
    @Override // app.ui.support.ResultVisitor
    public void logEvent(BranchInstruction branchInstruction) {
        updateRange(branchInstruction);
    }

    @Override // app.ui.support.ResultVisitor
    public void logExecution(ExecutionInstruction executionInstruction) {
        updateRange(executionInstruction);
    }

    @Override // app.ui.support.ResultVisitor
    public void logSchedule(CatchBranchInstruction catchBranchInstruction) {
        updateRange(catchBranchInstruction);
    }

    @Override // app.ui.support.ResultVisitor
    public void logTrigger(TriggerInstruction triggerInstruction) {
        updateRange(triggerInstruction);
    }

    public void warn(String str, String str2) {
        if (this.logLevel <= 5) {
            Log.w(str, str2);
        }
    }

    public void debug(String str, String str2, Throwable th) {
        if (this.logLevel <= 3) {
            Log.d(str, str2, th);
        }
    }

    public void error(String str, String str2, Throwable th) {
        if (this.logLevel <= 6) {
            Log.e(str, str2, th);
        }
    }

    /**
     * Leaves logLevel at 0, which lets every log call print.
     */
    public WorkLogger() {
    }
}
