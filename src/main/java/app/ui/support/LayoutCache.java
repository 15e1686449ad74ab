/*
 * Maps a text source's items onto display lines lineWidth units wide. With wrapping off, each line
 * is a fixed run of items; with it on, item widths are summed. To avoid rescanning from item 0,
 * the wrapped path records a LineCheckpoint (start item and carried-over width) every
 * checkpointInterval() lines, and both loadLines and findLineOfItem extend that list as they walk
 * forward. loadLines also remembers the last line it returned and, for one checkpoint block, the
 * start item of each line it passed, so later nearby requests can resume from there.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class LayoutCache {
    public final TextDocument source;
    public int lineWidth;
    public final ArrayList checkpoints;
    /**
     * Line, start item and carried width of the last line returned by loadLines, used to resume a
     * later forward scan.
     */
    public int lastLineIndex;
    public int lastCharIndex;
    public int lastRemaining;
    /**
     * Checkpoint block whose line starts are held in pendingWidths; -1 means no block has been
     * recorded yet.
     */
    public int cachedCheckpointLine;
    /**
     * Holds Integer item indices, not widths: entry i is the first item of line (block start + i).
     */
    public final ArrayList pendingWidths;
    /**
     * Width list of the last unwrapped line, reused when the next unwrapped line has the same
     * length.
     */
    public Object lineCache;

    public LayoutCache(TextDocument textDocument) {
        this.source = textDocument;
        ArrayList initial = new ArrayList<>();
        initial.add(new LineCheckpoint(0, 0));
        this.checkpoints = initial;
        this.cachedCheckpointLine = -1;
        this.pendingWidths = new ArrayList();
        this.lineCache = Collections3.EMPTY;
    }

    /**
     * Lays out the line with the given index.
     * @param offset the index of the line.
     * @return the index of the line's first item and the widths of the items on the line
     */
    public final LineChunk loadLines(int offset) {
        if (!this.source.wordWrap) {
            int maxLineLength = this.lineWidth;
            final int startIndex = offset * maxLineLength;
            int remaining = this.getItemCount() - startIndex;
            if (maxLineLength > remaining) {
                maxLineLength = remaining;
            }

            // A line past the end gives a negative remainder, which is clamped to an empty line.
            if (maxLineLength < 0) {
                maxLineLength = 0;
            }

            final Object content;
            // Every unwrapped item has width 1, so any cached list of the same length can be
            // returned as is.
            if (maxLineLength == ((List) this.lineCache).size()) {
                content = this.lineCache;
            } else {
                List<CharWidth> widths = new ArrayList<CharWidth>(maxLineLength);

                for (int i = 0; i < maxLineLength; ++i) {
                    widths.add(new CharWidth(MathUtils.packWidth(1)));
                }

                this.lineCache = widths;
                content = widths;
            }

            return new LineChunk(startIndex, content);
        } else {
            int checkPointIndex = offset / this.checkpointInterval();
            checkPointIndex = Math.min(checkPointIndex, this.checkpoints.size() - 1);
            int currentLineIndex = this.checkpointInterval() * checkPointIndex;
            int currentItemIndex = ((LineCheckpoint) this.checkpoints.get(checkPointIndex)).charIndex;
            int currentItemWidth = ((LineCheckpoint) this.checkpoints.get(checkPointIndex)).remaining;

            // The last returned line is used only if it lies between the checkpoint and the
            // target, so the scan never has to go backwards.
            int cachedLineIndex = this.lastLineIndex;
            if (currentLineIndex <= cachedLineIndex && cachedLineIndex <= offset) {
                // resume from the previously requested line
                currentItemIndex = this.lastCharIndex;
                currentItemWidth = this.lastRemaining;
                currentLineIndex = cachedLineIndex;
            } else if (checkPointIndex == this.cachedCheckpointLine) {
                int lineOffset = offset - currentLineIndex;
                if (lineOffset < this.pendingWidths.size()) {
                    currentItemIndex = ((Number) this.pendingWidths.get(lineOffset)).intValue();
                    currentLineIndex = offset;
                    currentItemWidth = 0;
                }
            }

            boolean filling;
            if (currentLineIndex % this.checkpointInterval() == 0) {
                int interval = this.checkpointInterval();
                int linesFromCheckpoint = offset - currentLineIndex;
                filling = 2 <= linesFromCheckpoint && linesFromCheckpoint < interval;
            } else {
                filling = false;
            }

            // Clearing drops the starts recorded for any earlier block.
            if (filling) {
                this.cachedCheckpointLine = checkPointIndex;
                this.pendingWidths.clear();
            }

            if (currentLineIndex > offset) {
                Assertions.check("currentLine (" + currentLineIndex + ") > lineIndex (" + offset + ")");
            }

            // Each pass lays out one whole line, stopping at the target line or when items run
            // out.
            while (currentLineIndex < offset && currentItemIndex < this.getItemCount()) {
                if (filling) {
                    this.pendingWidths.add(Integer.valueOf(currentItemIndex));
                }

                int onLine = 0;
                while (onLine < this.lineWidth && currentItemIndex < this.getItemCount()) {
                    // A nonzero width here belongs to the item pushed over from the previous line,
                    // so it is not measured again.
                    if (currentItemWidth == 0) {
                        currentItemWidth = this.getItemWidth(currentItemIndex);
                    }

                    onLine += currentItemWidth;
                    if (onLine > this.lineWidth) {
                        // the item moves to the next line and keeps its width
                        break;
                    }

                    ++currentItemIndex;
                    currentItemWidth = 0;
                }

                ++currentLineIndex;
                // Each interval boundary crossed adds a checkpoint; the check expects it to be
                // exactly the next entry in the list.
                if (currentLineIndex % this.checkpointInterval() == 0 && currentItemIndex < this.getItemCount()) {
                    int checkPointIndex2 = currentLineIndex / this.checkpointInterval();
                    if (this.checkpoints.size() != checkPointIndex2) {
                        Assertions.check("invalid starting point");
                    }

                    this.checkpoints.add(new LineCheckpoint(currentItemIndex, currentItemWidth));
                }
            }

            // Saved before building the result, so the next call can resume at this line.
            this.lastLineIndex = offset;
            this.lastCharIndex = currentItemIndex;
            this.lastRemaining = currentItemWidth;
            // The target line's widths are built on a separate index, leaving currentItemIndex as
            // the line's first item for the result.
            List<CharWidth> lineCharWidths = new ArrayList<CharWidth>();
            int onLine = 0;
            int itemIndex = currentItemIndex;

            while (onLine < this.lineWidth && itemIndex < this.getItemCount()) {
                int localWidth = currentItemWidth == 0 ? this.getItemWidth(itemIndex) : currentItemWidth;
                onLine += localWidth;
                if (onLine > this.lineWidth) {
                    break;
                }

                ++itemIndex;
                lineCharWidths.add(new CharWidth(MathUtils.packWidth(localWidth)));
                currentItemWidth = 0;
            }

            return new LineChunk(currentItemIndex, (Object) lineCharWidths);
        }
    }

    /**
     * Finds the line that an item appears in.
     * @param itemIndex the index of the item
     * @return the number of the line the item appears in.
     */
    public final int findLineOfItem(int itemIndex) {
        if (this.getItemCount() <= 0) {
            return 0;
        }

        if (itemIndex >= this.getItemCount()) {
            Assertions.fail("ItemIndex > total count");
        }

        if (!this.source.wordWrap) {
            return itemIndex / this.lineWidth;
        }

        CheckpointSelector selector = new CheckpointSelector(itemIndex);
        int size = this.checkpoints.size();
        RangeChecks.checkSize(this.checkpoints.size(), size);
        int low = 0;
        int high = size - 1;
        int checkPointIndex;

        // binary search for the checkpoint at or before the item
        while (true) {
            if (low > high) {
                checkPointIndex = -(low + 1);
                break;
            }

            // A negative comparison means the checkpoint starts before the item, so the search
            // moves right.
            checkPointIndex = low + high >>> 1;
            int cmp = ((Number) selector.select(this.checkpoints.get(checkPointIndex))).intValue();
            if (cmp < 0) {
                low = checkPointIndex + 1;
                continue;
            }

            if (cmp <= 0) {
                break;
            }

            high = checkPointIndex - 1;
        }

        if (checkPointIndex < 0) {
            // A miss at insertion point 3 gives -4, which becomes 2: the last checkpoint starting
            // before the item.
            checkPointIndex = -checkPointIndex - 2;
        }

        int lineIndex = this.checkpointInterval() * checkPointIndex;
        int currentItemIndex = ((LineCheckpoint) this.checkpoints.get(checkPointIndex)).charIndex;
        if (currentItemIndex > itemIndex) {
            Assertions.fail("currentItemIndex > itemIndex");
        }

        int currentLineWidth = 0;

        // Widths are summed from the checkpoint: exactly filling a line starts the next at 0,
        // while overflowing starts a new line that holds the overflowing item's width; with
        // lineWidth 10, widths 6 and 6 give line + 1 with width 6.
        while (currentItemIndex < itemIndex) {
            int width = this.getItemWidth(currentItemIndex);
            currentLineWidth += width;
            if (currentLineWidth >= this.lineWidth) {
                if (currentLineWidth == this.lineWidth) {
                    ++lineIndex;
                    currentLineWidth = 0;
                } else {
                    ++lineIndex;
                    currentLineWidth = width;
                }
            }

            ++currentItemIndex;
            // Checkpoints are appended as boundaries are crossed, so later searches start closer;
            // an item that overflowed onto the new line is counted as its start.
            if (lineIndex % this.checkpointInterval() == 0 && lineIndex / this.checkpointInterval() >= this.checkpoints.size()) {
                this.checkpoints.add(new LineCheckpoint(currentItemIndex - (currentLineWidth > 0 ? 1 : 0), 0));
            }
        }

        // The item itself moves to the next line if it does not fit in the width left.
        return this.getItemWidth(itemIndex) + currentLineWidth > this.lineWidth ? lineIndex + 1 : lineIndex;
    }

    public final int checkpointInterval() {
        // Evaluates floor(sqrt(itemCount / lineWidth)) + 1, so it is at least 1; 400 items at
        // width 4 give sqrt(100) + 1 = 11.
        return (int) Math.sqrt(this.getItemCount() * 1.0 / this.lineWidth) + 1;
    }

    public final int getItemCount() {
        return this.source.ranges.count;
    }

    public final int getItemWidth(int itemIndex) {
        WidthMeter meter = WidthMeter.INSTANCE;
        // Sets the meter's static width field to lineWidth, then asks the width function of the
        // range holding the item, using the item's offset inside that range.
        WidthMeter.width = this.lineWidth;
        IndexRange rangeInfo = this.source.ranges.rangeAt(itemIndex);
        int indexInRange = itemIndex - rangeInfo.startIndex;
        return (int) ((CharWidth) ((WidthFunction) rangeInfo.source).valueType.invoke(meter, indexInRange)).width;
    }
}
