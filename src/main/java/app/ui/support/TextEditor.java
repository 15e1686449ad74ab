/*
 * Three separate tools share one object and its int fields, the constructor fixing which one;
 * methods that read target cast it to their own mode's type, so a method of another mode throws
 * ClassCastException. Text mode checks offsets against the buffer and keeps selection and an
 * optional composition in step through replace, delete and the setters. Instruction mode gathers
 * instructions with add, then reserveRegisters picks fitting opcodes and shifts registers until
 * the reserve covers every need, while remapRegisters and shiftRegisters rewrite registers and
 * bump their counters. Insets mode pads its view in onApplyInsets.
 */
package app.ui.support;

import android.view.View;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Works in one of three modes, picked by {@link #kind}:
 * 0 edits the text of a {@link TextBuffer} kept in {@link #target},
 * 1 pads the view kept in {@link #target} by the applied insets
 * (height, left, top and right padding live in the int fields),
 * 2 collects instructions in {@link #target} and reserves registers for them
 * (register count, parameter size, reserved count and shift count live in the int fields).
 */
public final class TextEditor implements InsetsListener {
    /**
     * Fixed by the constructor chosen; only toString consults it, other methods rely on the caller
     * using the matching mode.
     */
    public final int kind;
    public int selectionStart;
    public Object target;
    public int selectionEnd;
    /**
     * In text mode -1 in both composition fields means no composition; in instruction mode
     * compositionStart starts at -1, which reserveRegisters reads as 0, and compositionEnd starts
     * at 0.
     */
    public int compositionStart;
    public int compositionEnd;

    /**
     * The selection is assigned before the checks, and the range is tested against the source text
     * length: for "abc", (1, 3) and a caret (2, 2) pass, (1, 4) throws IndexOutOfBoundsException
     * and (3, 1) throws IllegalArgumentException.
     */
    public TextEditor(AnnotatedText annotatedText, long range) {
        kind = 0;
        String text = annotatedText.text;
        TextBuffer buffer = new TextBuffer();
        buffer.text = text;
        buffer.bufferStart = -1;
        buffer.bufferEnd = -1;
        target = buffer;
        selectionStart = SelectionRange.start(range);
        selectionEnd = SelectionRange.end(range);
        compositionStart = -1;
        compositionEnd = -1;
        int start = SelectionRange.start(range);
        int end = SelectionRange.end(range);
        String source = annotatedText.text;
        if (start < 0 || start > source.length()) {
            String message = TextUtil.buildMessage(start, "start (", ") offset is outside of text region ").append(source.length()).toString();
            throw new IndexOutOfBoundsException(message);
        }
        if (end < 0 || end > source.length()) {
            String message = TextUtil.buildMessage(end, "end (", ") offset is outside of text region ").append(source.length()).toString();
            throw new IndexOutOfBoundsException(message);
        }
        if (start > end) {
            String message = MessageUtil.rangeMessage(start, end, "Do not set reversed range: ", " > ");
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * capacity only presizes the list; registerCount goes to selectionStart and parameterSize to
     * selectionEnd.
     */
    public TextEditor(OutputOptions options, int capacity, int registerCount, int parameterSize) {
        kind = 2;
        selectionStart = registerCount;
        target = new ArrayList<>(capacity);
        compositionStart = -1;
        selectionEnd = parameterSize;
    }

    /**
     * The base height and padding are stored as given, so onApplyInsets recomputes from them each
     * time and repeated insets never stack; a negative height leaves the layout height alone.
     */
    public TextEditor(View view, int height, int left, int top, int right) {
        kind = 1;
        selectionStart = height;
        target = view;
        selectionEnd = left;
        compositionStart = top;
        compositionEnd = right;
    }

    /**
     * Checks run against the current buffer length; afterwards the caret sits collapsed after the
     * new text and any composition is dropped, so "hello" with replace(1, 3, "XY") becomes "hXYlo"
     * with selection 3..3.
     */
    public void replace(int start, int end, String text) {
        TextBuffer buffer = (TextBuffer) target;
        if (start < 0 || start > buffer.length()) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(start, "start (", ") offset is outside of text region ")
                    .append(buffer.length()).toString());
        }
        if (end < 0 || end > buffer.length()) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(end, "end (", ") offset is outside of text region ")
                    .append(buffer.length()).toString());
        }
        if (start > end) {
            throw new IllegalArgumentException(MessageUtil.rangeMessage(start, end, "Do not set reversed range: ", " > "));
        }
        buffer.replace(start, end, text);
        setSelectionStart(text.length() + start);
        setSelectionEnd(text.length() + start);
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void add(Instruction output) {
        ((ArrayList) target).add(output);
        // Throws NullPointerException on a null position, after the instruction is already in the
        // list.
        output.position.getClass();
        if (output instanceof MarkerInstruction) {
            MarkerInstruction marker = (MarkerInstruction) output;
        }
        if (output instanceof ScopeInstruction) {
            ScopeInstruction scope = (ScopeInstruction) output;
        }
    }

    /**
     * Opens one free register slot at total - parameterSize: the total is registers + reserve +
     * shifts, and every register from that slot upward moves up by one. Example: 4 registers,
     * reserve 1, no shifts and parameterSize 2 give total 5 and slot 3, so 0..2 stay while 3 and 4
     * become 4 and 5.
     */
    public void remapRegisters() {
        int size = ((ArrayList) target).size();
        int total = selectionStart + compositionStart + compositionEnd;
        int firstShifted = total - selectionEnd;
        RegisterMap registerMap = new RegisterMap();
        registerMap.mapping = new IntArrayList(total);
        for (int i = 0; i < total; i++) {
            if (i >= firstShifted) {
                registerMap.putValue(i, i + 1);
            } else {
                registerMap.putValue(i, i);
            }
        }
        for (int i2 = 0; i2 < size; i2++) {
            Instruction instruction = (Instruction) ((ArrayList) target).get(i2);
            if (!(instruction instanceof NopInstruction)) {
                ArrayList list = (ArrayList) target;
                RegisterList registers = instruction.registers;
                int length = registers.items.length;
                RegisterList mapped = new RegisterList(length);
                for (int i3 = 0; i3 < length; i3++) {
                    RegisterSpec spec = (RegisterSpec) registers.get(i3);
                    if (spec != null) {
                        int newReg = -1;
                        try {
                            newReg = ((IntArrayList) registerMap.mapping).get(spec.reg);
                        } catch (IndexOutOfBoundsException e) {
                            // an unmapped register is reported below
                        }
                        // A register without an entry leaves -1, the caught
                        // IndexOutOfBoundsException included, and stops the whole pass with
                        // RuntimeException.
                        if (newReg < 0) {
                            throw new RuntimeException("no mapping specified for register");
                        }
                        if (spec.reg != newReg) {
                            spec = RegisterSpec.make(newReg, spec.type);
                        }
                    }
                    mapped.set(i3, spec);
                }
                mapped.mutable = false;
                // Reusing the original list when nothing moved keeps unchanged instructions'
                // register lists as they were.
                if (!mapped.equals(registers)) {
                    registers = mapped;
                }
                list.set(i2, instruction.withRegisters(registers));
            }
        }
        // Counting the shift here makes the next call's total one larger, so later remaps cover
        // the new slot.
        compositionEnd++;
    }

    /**
     * Adds 1 to every register of each non-nop instruction and counts it in compositionStart; if
     * no reserve was set yet, that count goes from -1 to 0.
     */
    public void shiftRegisters() {
        int size = ((ArrayList) target).size();
        for (int i = 0; i < size; i++) {
            Instruction instruction = (Instruction) ((ArrayList) target).get(i);
            if (!(instruction instanceof NopInstruction)) {
                ((ArrayList) target).set(i, instruction.withRegisterOffset(1));
            }
        }
        compositionStart++;
    }

    /**
     * Bounds go straight to the buffer, with no checks here. Selection and composition are moved
     * by TextOps.adjustForDeletion, and a composition left empty is cleared to -1.
     */
    public void delete(int start, int end) {
        long deleted = Ranges.pack(start, end);
        ((TextBuffer) target).replace(start, end, "");
        long selection = TextOps.adjustForDeletion(Ranges.pack(selectionStart, selectionEnd), deleted);
        setSelectionStart(SelectionRange.start(selection));
        setSelectionEnd(SelectionRange.end(selection));
        int composingStart = compositionStart;
        if (composingStart != -1) {
            long composition = TextOps.adjustForDeletion(Ranges.pack(composingStart, compositionEnd), deleted);
            if (SelectionRange.isCollapsed(composition)) {
                compositionStart = -1;
                compositionEnd = -1;
                return;
            }
            compositionStart = SelectionRange.start(composition);
            compositionEnd = SelectionRange.end(composition);
        }
    }

    /**
     * Follows the chain through nextOpcode, returning the first opcode whose format accepts the
     * instruction; a null start or a chain ending at -1 gives null, while a next value with no
     * table entry throws IllegalArgumentException.
     */
    public OpcodeInfo findOpcode(Instruction instruction, OpcodeInfo opcode) {
        while (opcode != null) {
            if (opcode.format.isCompatible(instruction)) {
                return opcode;
            }
            OpcodeInfo special = Opcodes.SPECIAL;
            int next = opcode.nextOpcode;
            if (next == -1) {
                opcode = null;
                continue;
            }
            try {
                // The table is read one slot past next, so next must stay below BY_OPCODE.length -
                // 1 and that slot must be filled.
                opcode = Opcodes.BY_OPCODE[next + 1];
                if (opcode != null) {
                    continue;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // reported as a bogus opcode below
            }
            throw new IllegalArgumentException("bogus opcode");
        }
        return opcode;
    }

    public OpcodeInfo findExpandedOpcode(Instruction instruction) {
        boolean hasResult = instruction.opcode.hasResult;
        // Searches from the instruction's own opcode with its registers expanded; no fit throws
        // DexException naming the instruction.
        OpcodeInfo opcode = findOpcode(instruction.withRegisters(instruction.registers.expanded(hasResult, null)), instruction.opcode);
        if (opcode == null) {
            throw new DexException("No expanded opcode for ".concat(String.valueOf(instruction)), null);
        }
        return opcode;
    }

    /**
     * Reads around the gap: indices before bufferStart come from text, the next (capacity -
     * gapLength()) characters come from chars with the gap skipped, and the rest from text shifted
     * by the length change. Example: text "abcdef", bufferStart 2, bufferEnd 4, capacity 10,
     * gapLength() 7, gapStart 1, gapEnd 8: index 1 is 'b', 2 is chars[0], 3 is chars[8], 4 is
     * chars[9], and 5 reads text[5 - (3 - 4 + 2)] = text[4] = 'e'.
     */
    public char charAt(int index) {
        TextBuffer buffer = (TextBuffer) target;
        GapSegment gap = (GapSegment) buffer.gapSegment;
        if (gap == null) {
            return ((String) buffer.text).charAt(index);
        }
        if (index < buffer.bufferStart) {
            return ((String) buffer.text).charAt(index);
        }
        int gapContentLength = gap.capacity - gap.gapLength();
        int bufferStart = buffer.bufferStart;
        if (index < gapContentLength + bufferStart) {
            int offset = index - bufferStart;
            int gapStart = gap.gapStart;
            if (offset < gapStart) {
                return ((char[]) gap.chars)[offset];
            }
            return ((char[]) gap.chars)[offset - gapStart + gap.gapEnd];
        }
        return ((String) buffer.text).charAt(index - (gapContentLength - buffer.bufferEnd + bufferStart));
    }

    /**
     * Returns null when no composition is set, otherwise a fresh range object on each call.
     */
    public SelectionRange getComposition() {
        int start = compositionStart;
        if (start != -1) {
            long range = Ranges.pack(start, compositionEnd);
            return new SelectionRange(range);
        }
        return null;
    }

    /**
     * Repeats until the reserve covers every need. Each pass re-picks opcodes[i] from its current
     * entry (null when nothing fits); for an instruction that fits no opcode it sums the category
     * sizes of the sources its expanded format rejects and takes the larger of that and a rejected
     * result's size. If the need exceeds the reserve, every non-nop instruction moves up by the
     * difference and the pass reruns, since new numbers may change which opcodes fit. Example:
     * reserve 0 and rejected sources of categories 1 and 2 need 3, so all registers shift by 3 and
     * the eventual return is true.
     */
    public boolean reserveRegisters(OpcodeInfo[] opcodes) {
        int reserved = compositionStart;
        if (reserved < 0) {
            reserved = 0;
        }
        boolean changed = false;
        while (true) {
            int size = ((ArrayList) target).size();
            int needed = compositionStart;
            for (int i = 0; i < size; i++) {
                Instruction instruction = (Instruction) ((ArrayList) target).get(i);
                // opcodes must have an entry for every instruction in the list; its entries are
                // updated in place for the caller.
                OpcodeInfo current = opcodes[i];
                OpcodeInfo found = findOpcode(instruction, current);
                if (found == null) {
                    BitSet compatible = findExpandedOpcode(instruction).format.compatibleRegisters(instruction);
                    int first = instruction.opcode.hasResult ? 1 : 0;
                    FixedList registers = instruction.registers;
                    int length = registers.items.length;
                    int resultSize = first != 0 && !compatible.get(0) ? ((RegisterSpec) registers.get(0)).category() : 0;
                    int sourceSize = 0;
                    for (; first < length; first++) {
                        if (!compatible.get(first)) {
                            sourceSize += ((RegisterSpec) registers.get(first)).category();
                        }
                    }
                    int max = Math.max(sourceSize, resultSize);
                    if (max > needed) {
                        needed = max;
                    }
                } else if (current == found) {
                    continue;
                }
                opcodes[i] = found;
            }
            // Storing reserved here also turns an initial -1 into at least 0.
            if (reserved >= needed) {
                compositionStart = reserved;
                return changed;
            }
            int delta = needed - reserved;
            int count = ((ArrayList) target).size();
            for (int i = 0; i < count; i++) {
                Instruction instruction = (Instruction) ((ArrayList) target).get(i);
                if (!(instruction instanceof NopInstruction)) {
                    ((ArrayList) target).set(i, instruction.withRegisterOffset(delta));
                }
            }
            changed = true;
            reserved = needed;
        }
    }

    /**
     * Unlike setSelection, an empty range is refused: setComposition(2, 2) throws
     * IllegalArgumentException, since -1 rather than an empty range marks no composition.
     */
    public void setComposition(int start, int end) {
        TextBuffer buffer = (TextBuffer) target;
        if (start < 0 || start > buffer.length()) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(start, "start (", ") offset is outside of text region ")
                    .append(buffer.length()).toString());
        }
        if (end < 0 || end > buffer.length()) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(end, "end (", ") offset is outside of text region ")
                    .append(buffer.length()).toString());
        }
        if (start >= end) {
            throw new IllegalArgumentException(MessageUtil.rangeMessage(start, end, "Do not set reversed or empty range: ", " > "));
        }
        compositionStart = start;
        compositionEnd = end;
    }

    /**
     * A collapsed range such as (2, 2) is accepted and places a caret.
     */
    public void setSelection(int start, int end) {
        TextBuffer buffer = (TextBuffer) target;
        if (start < 0 || start > buffer.length()) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(start, "start (", ") offset is outside of text region ")
                    .append(buffer.length()).toString());
        }
        if (end < 0 || end > buffer.length()) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(end, "end (", ") offset is outside of text region ")
                    .append(buffer.length()).toString());
        }
        if (start > end) {
            throw new IllegalArgumentException(MessageUtil.rangeMessage(start, end, "Do not set reversed range: ", " > "));
        }
        setSelectionStart(start);
        setSelectionEnd(end);
    }

    /**
     * Only the lower bound is checked here; setSelection is the caller that checks the buffer
     * length.
     */
    public void setSelectionStart(int start) {
        if (start < 0) {
            Requirements.fail("Cannot set selectionStart to a negative value: " + start);
        }
        selectionStart = start;
    }

    public void setSelectionEnd(int end) {
        if (end < 0) {
            Requirements.fail("Cannot set selectionEnd to a negative value: " + end);
        }
        selectionEnd = end;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // Each call adds the insets to the same stored base, so a base left padding of 16 with a
        // left inset of 24 gives 40 again on every call.
        InsetsValues values = insets.impl.getInsets(519);
        View targetView = (View) target;
        int height = selectionStart;
        if (height >= 0) {
            // Setting the params back is what makes the view pick up the new height.
            targetView.getLayoutParams().height = height + values.top;
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        int left = values.left;
        targetView.setPadding(selectionEnd + left, compositionStart + values.top, compositionEnd + values.right, targetView.getPaddingBottom());
        return insets;
    }

    @Override
    public String toString() {
        // Only text mode has a meaningful string, the buffer's own; the other modes fall back to
        // Object's.
        switch (kind) {
            case 0:
                return ((TextBuffer) target).toString();
            default:
                return super.toString();
        }
    }
}
