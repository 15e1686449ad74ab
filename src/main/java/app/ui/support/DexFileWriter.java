/*
 * Assembles a binary file from a fixed list of sections. Constants are interned into id sections
 * as they are added. toByteArray then prepares every section, lays the sections out in array order
 * at aligned offsets, writes them with zero padding between, and finally fills in a digest and a
 * checksum in the header bytes. Layout and writing both walk the same sections array, so its order
 * fixes the file order. The map section comes last and is built only after all earlier sections
 * have their offsets.
 */
package app.ui.support;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Adler32;

public final class DexFileWriter {
    public final IndexedSection typeListSection;
    public final AlignedItemLayout alignmentSection;
    public final AlignedItemLayout wordDataSection;
    public final AlignedItemLayout stringDataSection;
    public final AlignedItemLayout headerSection;
    public final AlignedItemLayout byteDataSection;
    public final IndexedSection stringIdSection;
    public final IndexedSection typeIdSection;
    public final IndexedSection protoIdSection;
    public final FieldIdSection codeSection;
    public final MethodIdsSection annotationSection;
    public final ClassDataSection classDataSection;
    public final AlignedItemLayout mapSection;
    /**
     * File order of the sections; the map section must stay last because it is built from the
     * offsets of the sections before it.
     */
    public final DexSection[] sections;
    /**
     * Holds -1 until toByteArray has laid out the file.
     */
    public int fileSize;

    public DexFileWriter(MultiConverter dexFile) {
        this.typeListSection = new IndexedSection(this, 3);
        this.alignmentSection = new AlignedItemLayout(null, this, 4, 1);
        this.wordDataSection = new AlignedItemLayout("word_data", this, 4, 2);
        this.stringDataSection = new AlignedItemLayout("string_data", this, 1, 3);
        this.headerSection = new AlignedItemLayout(null, this, 1, 1);
        this.byteDataSection = new AlignedItemLayout("byte_data", this, 1, 2);
        this.stringIdSection = new IndexedSection(this, 1);
        this.typeIdSection = new IndexedSection(this, 2);
        this.protoIdSection = new IndexedSection(this, 0);
        this.codeSection = new FieldIdSection(this);
        this.annotationSection = new MethodIdsSection(this);
        this.classDataSection = new ClassDataSection(this);
        this.mapSection = new AlignedItemLayout("map", this, 4, 1);
        this.sections = new DexSection[]{typeListSection, stringIdSection, typeIdSection, protoIdSection, codeSection, annotationSection, classDataSection, wordDataSection, alignmentSection, stringDataSection, byteDataSection, headerSection, mapSection};
        this.fileSize = -1;
    }

    /**
     * Routes a constant to the section that interns its kind; null throws, and kinds other than
     * the four handled here are ignored.
     */
    public final void addConstant(Constant cst) {
        if (cst == null) {
            throw new NullPointerException("cst == null");
        }

        if (cst instanceof Utf8String) {
            stringIdSection.internString((Utf8String) cst);
        } else if (cst instanceof TypeDescriptor) {
            typeIdSection.internType((TypeDescriptor) cst);
        } else if (cst instanceof MethodRefConstant) {
            annotationSection.internMethod((MethodRefConstant) cst);
        } else if (cst instanceof FieldRefConstant) {
            codeSection.internField((FieldRefConstant) cst);
        }
    }

    public final byte[] toByteArray() {
        classDataSection.prepare();
        headerSection.prepare();
        wordDataSection.prepare();
        byteDataSection.prepare();
        annotationSection.prepare();
        codeSection.prepare();
        protoIdSection.prepare();
        alignmentSection.prepare();
        typeIdSection.prepare();
        stringIdSection.prepare();
        stringDataSection.prepare();
        typeListSection.prepare();

        DexSection[] sections = this.sections;
        int count = sections.length;
        int fileOffset = 0;

        for (int i = 0; i < count; i++) {
            DexSection section = sections[i];
            if (section != null && section != null || !section.items().isEmpty()) {
                if (fileOffset < 0) {
                    section.getClass();
                    throw new IllegalArgumentException("fileOffset < 0");
                }
                int alignment = section.alignment - 1;
                // Rounds up to the next multiple of the alignment, which works only for
                // power-of-two alignments: with fileOffset 13 and alignment 4, (13 + 3) & ~3 gives
                // 16.
                int alignedOffset = fileOffset + alignment & ~alignment;
                // Each section may be placed only once; an offset that is already set is an error.
                if (section.fileOffset < 0) {
                    section.fileOffset = alignedOffset;
                    if (alignedOffset < fileOffset) {
                        throw new RuntimeException(StringBuilders.concat(i, "bogus placement for section "));
                    }

                    try {
                        if (section == mapSection) {
                            SectionMap.addMap(sections, mapSection);
                            mapSection.prepare();
                        }

                        if (section instanceof AlignedItemLayout) {
                            ((AlignedItemLayout) section).placeItems();
                        }

                        // The next section starts right after this one's written size, before its
                        // own alignment is applied.
                        fileOffset = alignedOffset + section.writeSize();
                    } catch (RuntimeException ex) {
                        throw ContextualException.withContext("...while writing section " + i, ex);
                    }
                } else {
                    throw new RuntimeException("fileOffset already set");
                }
            }
        }

        fileSize = fileOffset;
        byte[] result = new byte[fileSize];
        WorkInfoData out = new WorkInfoData(result, false);

        for (int i = 0; i < count; i++) {
            try {
                DexSection section = sections[i];
                if (section != null && section != null || !section.items().isEmpty()) {
                    // This is the gap between the section's offset and the current write position.
                    // It is padded with zeroes, and a negative gap means the previous section
                    // wrote past its space.
                    int bytesLeft = section.getFileOffset() - out.cursor;
                    if (bytesLeft < 0) {
                        throw new ContextualException("excess write of " + (-bytesLeft), null);
                    }
                    out.writeZeroes(bytesLeft);
                    section.writeTo(out);
                }
            } catch (RuntimeException ex) {
                // Errors are wrapped once and tagged with the section index before they are
                // rethrown.
                ContextualException cex = ex instanceof ContextualException ? (ContextualException) ex : new ContextualException(null, ex);
                cex.addContext("...while writing section " + i);
                throw cex;
            }
        }

        int end = out.cursor;
        // The total written must match the laid-out size exactly before the header values are
        // filled in.
        if (end != fileSize) {
            throw new RuntimeException("foreshortened write");
        } else {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("SHA-1");
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException(ex);
            }

            // SHA-1 covers everything from offset 32 to the end and is written into bytes 12
            // through 31.
            md.update(result, 32, end - 32);

            try {
                int amt = md.digest(result, 12, 20);
                if (amt != 20) {
                    throw new RuntimeException("unexpected digest write: " + amt + " bytes");
                }
            } catch (DigestException ex) {
                throw new RuntimeException(ex);
            }

            end = out.cursor;
            // The Adler-32 sum covers bytes 12 onward, including the digest just written, so the
            // digest has to be written first. The sum is stored little-endian in bytes 8 through
            // 11.
            Adler32 a32 = new Adler32();
            a32.update(result, 12, end - 12);
            int sum = (int) a32.getValue();
            result[8] = (byte) sum;
            result[9] = (byte) (sum >> 8);
            result[10] = (byte) (sum >> 16);
            result[11] = (byte) (sum >> 24);
            return out.data;
        }
    }
}
