/*
 * Holds four untyped fields that a single instance uses in one of three ways, chosen by its
 * constructor and its callers. As a Paint wrapper, the setters push stroke, color, shader, filter
 * and blend settings into an Android Paint and cache the last blend code, shader and filter. As a
 * chunked array builder, callers fill a scratch array, hand it to appendChunk when it is full, and
 * finish with toArray, toTypedArray or drainTo; these concatenate the linked chunks and the
 * scratch prefix, then reset. As a register table, growRegisters and storeSpec keep a
 * RegisterArray, an int map from register to pending-list index (-1 for none), and a list of
 * PendingSpec.
 */
package app.ui.support;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Mutable holder whose fields serve, depending on the constructor, as a Paint wrapper,
 * a chunked array builder or a register-spec table.
 */
public final class PaintState {

    /* The Paint, the head of the chunk list, or the list of pending specs. */
    public Object paint;

    /* The blend mode, or the number of collected entries. */
    public int blendMode;

    /* The shader, the tail of the chunk list, or the register array. */
    public Object brush;

    /* The color filter, the scratch array, or the register-to-index map. */
    public Object filter;

    public PaintState(Paint paint) {
        this.paint = paint;
        // The cached blend code starts at 3, so a first setBlendMode(3) leaves the Paint
        // untouched.
        this.blendMode = 3;
    }

    public PaintState(int blendMode, ValueSpec annotation, SpecSource info, SuspendFunction cont) {
        this.paint = cont;
        this.blendMode = blendMode;
        this.brush = annotation;
        this.filter = info;
    }

    /**
     * Returns null for null input and a copy retyped to TO_TYPE when the descriptor's type is
     * FROM_TYPE; any other spec is returned as it is.
     */
    public static RegisterSpec normalizeSpec(RegisterSpec spec) {
        if (spec != null && spec.descriptor.getType() == TypeSort.FROM_TYPE) {
            return RegisterSpec.withType(spec.register, TypeSort.TO_TYPE);
        }
        return spec;
    }

    /**
     * Copies every chunk in list order, then the first scratchSize scratch entries, into array.
     * The count in blendMode must equal the sum of the chunk lengths, because size is computed
     * from it and any mismatch throws IllegalStateException.
     */
    public void copyEntries(int size, int scratchSize, Object array, Object[] scratch) {
        Node2 next = (Node2) this.paint;
        int offset = 0;
        while (next != null) {
            Object[] values = (Object[]) next.value;
            final int len = values.length;
            System.arraycopy(values, 0, array, offset, len);
            offset += len;
            next = next.next;
        }
        System.arraycopy(scratch, 0, array, offset, scratchSize);
        offset += scratchSize;

        if (offset != size) {
            throw new IllegalStateException(Messages.formatMismatch(size, offset, "Should have gotten ", " entries, got "));
        }
    }

    /**
     * Keeps the last chunk's array in filter as the next scratch buffer so it can be reused; with
     * no chunks, filter stays as it was. The count and the list are cleared.
     */
    public void reset() {
        Node2 tail = (Node2) this.brush;
        if (tail != null) {
            this.filter = (Object[]) tail.value;
        }
        this.brush = null;
        this.paint = null;
        this.blendMode = 0;
    }

    /**
     * Returns at once when index is 0 and a map already exists. Otherwise a negative index throws,
     * and a map that already covers reg needs no growth.
     */
    public void growRegisters(int index, int reg) {
        int[] mapper = (int[]) this.filter;
        if (index != 0 || mapper == null) {
            if (index < 0) {
                throw new RuntimeException("shouldn't happen");
            }
            if (mapper != null && reg < mapper.length) {
                return;
            }

            // Grows both tables to exactly reg+1 slots, so reg 5 gives six; new map slots start at
            // -1, meaning no pending entry.
            int newMappedCount = reg + 1;
            RegisterArray newRegisters = new RegisterArray(newMappedCount);
            int[] newMapper = new int[newMappedCount];
            Arrays.fill(newMapper, -1);

            if (mapper != null) {
                RegisterArray oldRegisters = (RegisterArray) this.brush;
                final int regCount = oldRegisters.registers.length;
                for (int i = 0; i < regCount; i++) {
                    RegisterSpec spec = oldRegisters.getRegister(i);

                    if (spec != null) {
                        RegisterSpec[] specs = newRegisters.registers;
                        newRegisters.checkMutable();
                        if (spec == null) {
                            throw new NullPointerException("spec == null");
                        }
                        newRegisters.cachedSize = -1;
                        try {
                            int specReg = spec.register;
                            // Placing a spec clears any category-2 spec just below it, whose
                            // second slot it would overlap, and a category-2 spec also clears the
                            // slot above it. A register at the array's end makes that write fail
                            // as IllegalArgumentException.
                            specs[specReg] = spec;
                            // a category-2 spec also occupies the following register
                            if (specReg > 0) {
                                int prevReg = specReg - 1;
                                RegisterSpec prevSpec = specs[prevReg];
                                if (prevSpec != null && prevSpec.getCategory() == 2) {
                                    specs[prevReg] = null;
                                }
                            }
                            if (spec.getCategory() == 2) {
                                specs[specReg + 1] = null;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new IllegalArgumentException("spec.getReg() out of range");
                        }
                    }
                }

                int[] oldMapper = (int[]) this.filter;
                // Old map entries keep their positions, and slots from the old length up to reg
                // stay -1.
                System.arraycopy(oldMapper, 0, newMapper, 0, oldMapper.length);
            }

            this.brush = newRegisters;
            this.filter = newMapper;
        }
    }

    public void storeSpec(int index, int mode, RegisterSpec spec) {
        // Mode 1 is rejected outright.
        if (mode == 1) {
            throw new RuntimeException("shouldn't happen");
        }
        final int reg = spec.register;
        // Must precede the reads below, which index the map by reg.
        growRegisters(index, reg);
        // This is an index into the pending list, or -1 when there is none; when an entry is
        // present and index is 0, nothing is stored.
        int pending = ((int[]) this.filter)[reg];
        if (pending >= 0) {
            ((ArrayList<PendingSpec>) this.paint).get(pending);

            // The register's end is already recorded, so nothing more is stored.
            if (index == 0) {
                return;
            }
        }

        spec = normalizeSpec(spec);

        // Only registers without a pending entry reach the scan and the store below.
        if (((int[]) this.filter)[reg] < 0) {
            ArrayList<PendingSpec> replacements = (ArrayList<PendingSpec>) this.paint;
            int additionIndex = replacements.size() - 1;
            // Walks the pending list from its end past null slots. Meeting a non-null entry ends
            // the scan with -1 when index is nonzero and throws NullPointerException when index is
            // 0.
            while (additionIndex >= 0) {
                if (replacements.get(additionIndex) == null) {
                    additionIndex--;
                    continue;
                }
                if (index != 0) {
                    additionIndex = -1;
                    break;
                }
                throw new NullPointerException();
            }

            RegisterArray registers = (RegisterArray) this.brush;
            try {
                // Clears the register's slot and invalidates the cached size; a register past the
                // array's end becomes IllegalArgumentException.
                registers.registers[spec.register] = null;
                registers.cachedSize = -1;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new IllegalArgumentException("bogus reg");
            }
            // With no pending entry to clear, the spec is recorded as a new entry that its register maps to.
            if (additionIndex < 0) {
                replacements.add(new PendingSpec(index, mode, spec));
                ((int[]) this.filter)[reg] = replacements.size() - 1;
                return;
            }
            replacements.set(additionIndex, null);
            this.blendMode++;
            for (int i = additionIndex - 1; i >= 0; i--) {
                if (replacements.get(i) != null) {
                    throw new NullPointerException();
                }
            }
        }
    }

    /**
     * Appends every chunk entry, then the first paintCount scratch entries, to paintList in that
     * order, then resets.
     */
    public void drainTo(Object[] scratch, int paintCount, ArrayList paintList) {
        Node2 curr = (Node2) this.paint;
        while (curr != null) {
            Object[] paints = (Object[]) curr.value;
            final int len = paints.length;
            for (int i = 0; i < len; i++) {
                paintList.add(paints[i]);
            }
            curr = curr.next;
        }
        for (int i = 0; i < paintCount; i++) {
            paintList.add(scratch[i]);
        }
        reset();
    }

    /**
     * Appends the full scratch array as the new tail, adds its length to the count, and returns a
     * fresh, larger scratch array. Lengths under 16384 double (12 becomes 24), lengths under
     * 262144 grow by a quarter (20000 becomes 25000), and larger ones stay the same.
     */
    public Object[] appendChunk(Object[] scratch) {
        Node2 curr = new Node2(scratch, null);
        if (this.paint == null) {
            this.paint = curr;
        } else {
            Node2 tail = (Node2) this.brush;
            // The recorded tail must be the last node; otherwise this throws
            // IllegalStateException.
            if (tail.next != null) {
                throw new IllegalStateException();
            }
            tail.next = curr;
        }

        this.brush = curr;
        int size = scratch.length;
        this.blendMode += size;
        size = size < 16384 ? size * 2 : (size < 262144 ? (size + (size >> 2)): size);
        return new Object[size];
    }

    public Object[] toArray(int scratchSize, Object[] scratch) {
        // The total length is the chunked count plus scratchSize, so chunks of 12 and 24 plus 5
        // scratch entries give 41.
        final int size = this.blendMode + scratchSize;
        Object[] array = new Object[size];
        copyEntries(size, scratchSize, array, scratch);
        reset();
        return array;
    }

    /**
     * Works like toArray, but the result's component type is clazz, so an entry of another type
     * throws ArrayStoreException.
     */
    public Object[] toTypedArray(Object[] scratch, int scratchSize, Class clazz) {
        final int size = this.blendMode + scratchSize;
        Object[] array = (Object[]) Array.newInstance(clazz, size);
        copyEntries(size, scratchSize, array, scratch);
        reset();
        return array;
    }

    /**
     * Maps the Paint's cap to 0 for butt, 1 for round and 2 for square; null and unknown caps give
     * 0. This matches setStrokeCap2, so the codes round-trip.
     */
    public int strokeCapCode() {
        Paint.Cap cap = ((Paint) this.paint).getStrokeCap();
        if (cap == null) {
            return 0;
        }
        switch (cap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            case BUTT:
            default:
                return 0;
        }
    }

    /**
     * Uses the same scheme for joins: 1 for round, 2 for bevel, and 0 for miter, null and anything
     * else.
     */
    public int strokeJoinCode() {
        Paint.Join join = ((Paint) paint).getStrokeJoin();
        if (join == null) {
            return 0;
        }
        switch (join) {
            case ROUND:
                return 1;
            case BEVEL:
                return 2;
            case MITER:
            default:
                return 0;
        }
    }

    /**
     * Resets first, so the last chunk's array, if any, becomes the scratch array; otherwise a
     * 12-slot array is created once and kept.
     */
    public Object[] scratchArray() {
        reset();

        Object[] scratch = (Object[]) this.filter;
        if (scratch == null) {
            scratch = new Object[12];
            this.filter = scratch;
        }
        return scratch;
    }

    public void setOpacity(float opacity) {
        // Scales 0..1 to 0..255 with round-half-even, so 0.5 gives 127.5, which rounds to 128.
        final int conv = (int) (float) Math.rint(opacity * 255.0f);
        ((Paint) this.paint).setAlpha(conv);
    }

    /**
     * Works like scratchArray but first ensures a capacity of at least size, and never below 12,
     * then copies the first size entries of src into it.
     */
    public Object[] copyToScratch(int size, Object[] src) {
        reset();
        Object[] scratch = (Object[]) this.filter;
        if (scratch == null || scratch.length < size) {
            scratch = new Object[Math.max(12, size)];
            this.filter = scratch;
        }

        System.arraycopy(src, 0, (Object[]) this.filter, 0, size);
        return (Object[]) this.filter;
    }

    public void setBlendMode(int code) {
        // The Paint is skipped when the code equals the cached one. API 29 and later set a
        // BlendMode and older versions a PorterDuffXfermode, both converted by ConfigFactory.
        if (this.blendMode != code) {
            this.blendMode = code;
            if (Build.VERSION.SDK_INT >= 29) {
                ((android.graphics.Paint) paint).setBlendMode(ConfigFactory.toBlendMode(code));
            } else {
                ((android.graphics.Paint) paint).setXfermode(new PorterDuffXfermode(ConfigFactory.toPorterDuffMode(code)));
            }
        }
    }

    public void setColor2(long l) {
        ((android.graphics.Paint) paint).setColor(ComposeUtils2.toArgbInt(l));
    }

    public void setFilterBitmap2(int code) {
        ((android.graphics.Paint) paint).setFilterBitmap(code != 0);
    }

    /**
     * Caches the painter in filter and passes its filter to the Paint; null clears the Paint's
     * color filter.
     */
    public void setColorFilter2(ColorFilterPainter filterPainter) {
        this.filter = filterPainter;
        ((android.graphics.Paint) paint).setColorFilter(filterPainter != null ? filterPainter.filter : null);
    }

    public void setShader2(Shader shader) {
        this.brush = shader;
        ((android.graphics.Paint) paint).setShader(shader);
    }

    public void setStrokeJoin2(int code) {
        final Paint.Join join;
        // 1 selects round, 2 selects bevel, and any other value selects miter.
        switch (code) {
            case 0:
                join = Paint.Join.MITER;
                break;
            case 1:
                join = Paint.Join.ROUND;
                break;
            case 2:
                join = Paint.Join.BEVEL;
                break;
            default:
                join = Paint.Join.MITER;
        }
        ((android.graphics.Paint) paint).setStrokeJoin(join);
    }

    public void setStrokeCap2(int code) {
        final Paint.Cap cap;
        // 1 selects round, 2 selects square, and any other value selects butt.
        switch (code) {
            case 0:
                cap = Paint.Cap.BUTT;
                break;
            case 1:
                cap = Paint.Cap.ROUND;
                break;
            case 2:
                cap = Paint.Cap.SQUARE;
                break;
            default:
                cap = Paint.Cap.BUTT;
        }
        ((android.graphics.Paint) paint).setStrokeCap(cap);
    }

    public void setStrokeWidth2(float width) {
        ((android.graphics.Paint) paint).setStrokeWidth(width);
    }

    /**
     * Only 1 selects STROKE; every other value fills.
     */
    public void setStyle2(int style) {
        ((android.graphics.Paint) paint).setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }

    public PaintState() {}
}
