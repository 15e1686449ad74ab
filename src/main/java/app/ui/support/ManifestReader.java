/*
 * Extracts AndroidManifest.xml from a zip archive and turns its binary chunk format back into
 * indented XML text. decodeXml reads the whole entry into a little-endian buffer and walks its
 * chunks in order: a header, a string pool decoded into an array, an optional resource ID chunk,
 * then a stream of namespace and element chunks. Namespace and element chunks write into a
 * SheetOffsetUpdater, which holds the StringBuilder, the current nesting depth, a flag for a start
 * tag still open, and a LookupTable of namespace pairs. The result is cached in xml, and the
 * archive stays open from construction until close.
 */
package app.ui.support;


import kotlin.text.Charsets;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ManifestReader implements Closeable, AutoCloseable {
    /**
     * Null until decodeXml stores its text; after that every call returns this same string without
     * touching the archive, and setting it back to null makes the next call decode again.
     */
    public String xml;
    public final ZipFile zipFile;

    /**
     * Opens the archive at once, so a missing or unreadable file fails here with an IOException
     * from ZipFile rather than at decode time.
     */
    public ManifestReader(String path) throws IOException {
        File file = new File(path);
        this.zipFile = new ZipFile(file);
    }

    /**
     * Returns the cached text if there is one, otherwise decodes and stores it. A missing chunk or
     * a header of an unexpected type stops parsing early and still stores and returns the text
     * produced so far. A bad pool type, count, length, index or chunk type throws
     * IllegalOperationException and leaves xml null.
     */
    public final String decodeXml() throws IOException {
        if (xml == null) {
            SheetOffsetUpdater sheetOffsetUpdater = new SheetOffsetUpdater();//将缩进层级初始化为0
            sheetOffsetUpdater.offset = 0;
            // The XML declaration is appended before anything is read, so even an early stop
            // yields that one line.
            sheetOffsetUpdater.updater = new StringBuilder();
            ((StringBuilder) sheetOffsetUpdater.updater).append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
            LookupTable lookupTable = new LookupTable(); //创建一个LookupTable
            // The next namespace chunk adds its pair to both lists. extras is drained by the next
            // start tag, which writes those pairs as xmlns attributes; a namespace end chunk
            // removes the pair from both lists.
            lookupTable.entries = new ArrayList();
            lookupTable.extras = new ArrayList();
            sheetOffsetUpdater.behavior = lookupTable;

            byte[] manifestBytes = null;
            // Only an entry named exactly AndroidManifest.xml is read; if it is absent,
            // manifestBytes stays null and the check below throws.
            ZipEntry entry = this.zipFile.getEntry("AndroidManifest.xml");
            if (entry != null) {
                InputStream inputStream = this.zipFile.getInputStream(entry);
                try {
                    // Copies the entry in 8192-byte reads until read returns -1. The catch closes
                    // the byte stream on any failure before rethrowing, and the finally always
                    // closes the entry stream.
                    byte[] readBuffer = new byte[8192];
                    ByteArrayOutputStream byteArrayOutputStream = null;
                    try {
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        while (true) {
                            int read = inputStream.read(readBuffer);
                            if (read != -1) {
                                byteArrayOutputStream.write(readBuffer, 0, read);
                            } else {
                                manifestBytes = byteArrayOutputStream.toByteArray();
                                byteArrayOutputStream.close();
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        if (byteArrayOutputStream != null) {
                            byteArrayOutputStream.close();
                        }
                        throw th;
                    }
                } finally {
                    inputStream.close();
                }
            }
            if (manifestBytes == null) {
                throw new IllegalOperationException("IntentFilters file not found");
            }
            ByteBuffer wrap = ByteBuffer.wrap(manifestBytes);
            TaggedHolder reader = new TaggedHolder(9, false);
            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN; //Android的字节序是小端序
            // ByteBuffer.wrap returns a big-endian buffer, so the duplicate used for parsing is
            // switched to little-endian; it shares the bytes but keeps its own position and order.
            // The reader gets this buffer in slotC and the output state in slotD, and every
            // readChunk call below goes through it.
            wrap = wrap.duplicate();
            reader.slotC = wrap;
            ((ByteBuffer) wrap).order(byteOrder); //设置字节序是小端序
            reader.slotD = sheetOffsetUpdater;
            // 任何块缺失时停止解析，返回已生成的内容
            parse: {
                // The first chunk must have group 3 or 0. Any other group, or no chunk at all,
                // ends parsing with only the declaration written.
                Slot2 headerChunk = reader.readChunk();
                if (headerChunk == null) {
                    break parse;
                }
                int type = headerChunk.group;
                if (type != 3) {
                    if (type != 0) {
                        break parse;
                    }
                }
                Slot2 poolChunk = reader.readChunk();//字符串池块
                if (poolChunk == null) {
                    break parse;
                }
                Charset charset = Charsets.UTF8;
                int poolType = poolChunk.group;
                // The second chunk must have group 1; any other group throws, with both values
                // shown in hex.
                if (1 != poolType) {
                    throw new IllegalOperationException(HashCombiner.joinStrings("Expect chunk type:", Integer.toHexString(1), ", but got:", Integer.toHexString(poolType)));
                }
                TimedRange StringPoolHeader = (TimedRange) poolChunk;
                long position = wrap.position(); //块头之后的位置
                long count = StringPoolHeader.startTime;
                // Each offset takes 4 bytes, so a count whose table could not fit in the remaining
                // bytes is rejected; with 40 bytes left, at most 10 strings are accepted.
                if (count < 0 || count > wrap.remaining() / 4) {
                    throw new IllegalOperationException("Invalid string count:" + count);
                }
                int bitMask = (int) count;//字符串数量
                long[] offsets = new long[bitMask];
                if (count > 0) {
                    for (int dx = 0; dx < StringPoolHeader.startTime; dx++) {
                        // The mask keeps each 32-bit offset unsigned, so 0xFFFFFFFF becomes
                        // 4294967295 instead of -1.
                        offsets[dx] = ((long) wrap.getInt()) & 4294967295L; //读取字符串偏移表
                    }
                }
                boolean isUtf8 = (StringPoolHeader.lastTime & 256) != 0; //UTF-8 标志

                //offsets[0]就是首个字符串的偏移，而不是字符串的长度
                long position2 = StringPoolHeader.endTime + position - StringPoolHeader.index;//字符串数据的起始位置
                ((Buffer) wrap).position((int) position2);

                // String data starts at position minus index plus endTime, and each entry's
                // absolute position is that start plus its unsigned offset. For example, position
                // 36, index 28 and endTime 100 give a data start of 108, so an offset of 12 points
                // at 120.
                StringOffset[] StringOffsetArr = new StringOffset[bitMask];
                for (int dx = 0; dx < bitMask; dx++) { //循环遍历每个字符串
                    long offsetFromStart = position2 + offsets[dx]; //计算字符串在缓冲区中的位置
                    StringOffset StringOffset = new StringOffset();
                    StringOffset.index = dx;//字符串下标
                    StringOffset.offset = offsetFromStart;
                    StringOffsetArr[dx] = StringOffset;
                }
                int StringCount = (int) StringPoolHeader.startTime;//字符串池中的字符串数量
                ActionDelegate binaryResourceParserAction = new ActionDelegate();
                binaryResourceParserAction.target = new String[StringCount];
                long lastOffset = -1; //用于检测相邻字符串是否相同
                String str = null;
                // Only consecutive entries with equal positions share one decoded string; equal
                // offsets that are not next to each other are decoded again.
                for (int dx = 0; dx < bitMask; dx++) {
                    StringOffset StringOffset = StringOffsetArr[dx];
                    long stringPosition = StringOffset.offset;
                    int strIndex = StringOffset.index;
                    if (stringPosition == lastOffset) {
                        ((String[]) binaryResourceParserAction.target)[strIndex] = str; //重复偏移复用上一个字符串
                    } else {
                        ((Buffer) wrap).position((int) stringPosition);
                        // The byte count comes from the second length prefix. If fewer bytes
                        // remain, wrap.get throws BufferUnderflowException rather than
                        // IllegalOperationException.
                        if (isUtf8) {
                            Charsets.readLength(wrap); //utf16长度
                            byte[] stringBytes = new byte[Charsets.readLength(wrap)];//utf8长度
                            wrap.get(stringBytes);//读取实际的字符串
                            Charset charset1 = Charsets.UTF8;
                            str = new String(stringBytes, charset1);
                            wrap.get();//结尾的0
                        } else {
                            short lengthWord = wrap.getShort();
                            int length = lengthWord & 65535;
                            // A length word with its top bit set continues into the next 16-bit
                            // word. The low 15 bits of the first word are shifted left by 15 and
                            // added to the second, so words 0x8001 and 0x0002 give 2 + 32768 =
                            // 32770 chars.
                            if ((lengthWord & 32768) != 0) {
                                length = (wrap.getShort() & 65535) + ((lengthWord & Short.MAX_VALUE) << 15);
                            }
                            // Each char takes 2 bytes, so the length must fit in what remains. The
                            // product is computed as a long so that a large length cannot overflow
                            // int.
                            if ((long) length * 2 > wrap.remaining()) {
                                throw new IllegalOperationException("Invalid string length:" + length);
                            }
                            StringBuilder sb = new StringBuilder(length);
                            for (int k = 0; k < length; k++) {
                                sb.append(wrap.getChar());
                            }
                            str = sb.toString();
                            wrap.getShort(); //结尾的0
                        }
                        ((String[]) binaryResourceParserAction.target)[strIndex] = str;
                        lastOffset = StringOffset.offset;
                    }
                }
                // The pool is left at its declared end, position minus index plus timestamp,
                // however much string data was read. For example, position 36, index 28 and
                // timestamp 500 put the next chunk at 508.
                ByteBuffer byteBuffer2 = wrap;//跳到字符串池块末尾
                ((Buffer) byteBuffer2).position((int) (position + ((long) ((int) (StringPoolHeader.timestamp - StringPoolHeader.index)))));
                //至此字符串池读取完成

                reader.slotA = binaryResourceParserAction;
                // The string array goes to the reader in slotA before any further chunk is read. A
                // following chunk with group 384 (0x180) is handled as the resource ID chunk
                // before the main loop starts.
                Slot2 slot2 = reader.readChunk();
                if (slot2 != null) {
                    if (slot2.group == 384) {
                        //资源ID块：读取ID，并按数量分配属性名数组
                        Slot2 resourceMap = (ResourceMapChunk) slot2;
                        long mapStart = resourceMap.index;
                        long idBytes = resourceMap.timestamp - mapStart;
                        // The ID region is timestamp minus index bytes long; it must be
                        // non-negative and fit in the remaining buffer. A 20-byte region yields 5
                        // IDs.
                        if (idBytes < 0 || idBytes / 4 > byteBuffer2.remaining() / 4) {
                            throw new IllegalOperationException("Invalid resource map size:" + idBytes);
                        }
                        int idCount = (int) (idBytes / 4);
                        long[] resourceIds = new long[idCount];
                        for (int k = 0; k < idCount; k++) {
                            resourceIds[k] = ((long) byteBuffer2.getInt()) & 4294967295L;
                        }
                        // reader.slotB gets an array sized to the ID count; start-tag handling
                        // consults it for attributes whose names are empty.
                        reader.slotB = new String[idCount];
                        slot2 = reader.readChunk();
                    }
                    // position3 marks where each chunk's body starts. After the switch, the buffer
                    // is moved to position3 plus timestamp minus index, which skips any bytes the
                    // case did not read before the next readChunk.
                    while (slot2 != null) {
                        long position3 = byteBuffer2.position();
                        switch (slot2.group) {
                            // Indices of 0 or below, including -1 read as a signed int, leave the
                            // prefix or URI null. Pool index 0 therefore can never be used here.
                            case 256: { // 命名空间开始
                                int prefixId = byteBuffer2.getInt();
                                int uri = byteBuffer2.getInt();
                                String[] stringArr = (String[]) binaryResourceParserAction.target;
                                String prefixName = prefixId > 0 ? stringAt(stringArr, prefixId) : null;
                                String uriName = uri > 0 ? stringAt(stringArr, uri) : null;
                                LookupTable lookupTable2 = (LookupTable) sheetOffsetUpdater.behavior;
                                lookupTable2.getClass();
                                StringPair pair = new StringPair(prefixName, uriName);
                                lookupTable2.entries.add(pair);
                                lookupTable2.extras.add(pair);
                                break;
                            }
                            case 259: { // 标签结束
                                int prefixId = byteBuffer2.getInt();//标签的prefix
                                int nameId = byteBuffer2.getInt(); //标签名
                                String[] stringArr6 = (String[]) binaryResourceParserAction.target;
                                String prefixName = prefixId > 0 ? stringAt(stringArr6, prefixId) : null;
                                String tagName = stringAt(stringArr6, nameId);
                                if (sheetOffsetUpdater != null) {
                                    // Depth is lowered first. A start tag still open is then
                                    // finished as self-closing; otherwise a separate close tag is
                                    // written, indented by the new depth.
                                    int depth = sheetOffsetUpdater.offset - 1;
                                    sheetOffsetUpdater.offset = depth;//缩进层级-1
                                    if (sheetOffsetUpdater.scheduled) {//开始标签尚未闭合时直接自闭合
                                        ((StringBuilder) sheetOffsetUpdater.updater).append(" />\n");
                                    } else {
                                        for (int k = 0; k < depth; k++) {
                                            ((StringBuilder) sheetOffsetUpdater.updater).append("\t");
                                        }
                                        StringBuilder sb2 = (StringBuilder) sheetOffsetUpdater.updater;
                                        sb2.append("</");
                                        if (prefixName != null) {
                                            // The prefix goes through the table's findValue, and
                                            // the raw prefix string is written only when that
                                            // returns null; start tags use the same rule.
                                            String findValue = ((LookupTable) sheetOffsetUpdater.behavior).findValue(prefixName);
                                            sb2.append(findValue != null ? findValue : prefixName);
                                            sb2.append(":");
                                        }
                                        sb2.append(tagName).append(">\n");
                                    }
                                    sheetOffsetUpdater.scheduled = false;
                                }
                                break;
                            }
                            case 258: { // 标签开始
                                int prefixId = byteBuffer2.getInt(); // 当前标签的prefix
                                int nameId = byteBuffer2.getInt(); // 标签名
                                String prefixName = (prefixId > 0) ? stringAt((String[]) binaryResourceParserAction.target, prefixId) : null;
                                String tagName = stringAt((String[]) binaryResourceParserAction.target, nameId);
                                // After prefix and name come six 16-bit fields. Only the third is
                                // used, as the unsigned attribute count; the others are read just
                                // to reach the attribute records.
                                byteBuffer2.getShort();
                                byteBuffer2.getShort();
                                int attributeCount = byteBuffer2.getShort() & 65535;
                                byteBuffer2.getShort();
                                byteBuffer2.getShort();
                                byteBuffer2.getShort();
                                TaggedHolder[] xatArr = new TaggedHolder[attributeCount];
                                // Each attribute record is five 32-bit words: prefix, name and
                                // raw-value indices, then a 16-bit field, two single bytes and a
                                // 32-bit value. The last four are read only to move past them, so
                                // only the raw string value reaches the output.
                                for (int k = 0; k < attributeCount; k++) { //处理解析每个标签属性
                                    int attributePrefix = byteBuffer2.getInt();
                                    int attributeName = byteBuffer2.getInt();
                                    TaggedHolder xat = new TaggedHolder(5, false);
                                    if (attributePrefix > 0) {
                                        xat.slotA = stringAt((String[]) binaryResourceParserAction.target, attributePrefix);
                                    }
                                    String name = stringAt((String[]) binaryResourceParserAction.target, attributeName);
                                    xat.slotB = name;
                                    // An empty decoded name is replaced by the slotB entry at the
                                    // same index when that array exists and the index is in range;
                                    // otherwise the empty name stays.
                                    if (name.isEmpty()) {
                                        //属性名为空时改用资源ID块对应的名称
                                        String[] resourceNames = (String[]) reader.slotB;
                                        if (resourceNames != null && attributeName < resourceNames.length) {
                                            xat.slotB = resourceNames[attributeName];
                                        }
                                    }
                                    int rawValue = byteBuffer2.getInt();
                                    // A raw-value index of 0 or below leaves slotC null. slotD
                                    // copies slotC, so such an attribute carries null into the
                                    // escaping step.
                                    if (rawValue > 0) {
                                        xat.slotC = stringAt((String[]) binaryResourceParserAction.target, rawValue);
                                    }
                                    Charset charset3 = Charsets.UTF8;
                                    byteBuffer2.getShort();
                                    byteBuffer2.get();
                                    byteBuffer2.get();
                                    byteBuffer2.getInt();
                                    if ((SheetOffsetUpdater) reader.slotD != null) {
                                        xat.slotD = (String) xat.slotC;
                                        xatArr[k] = xat;
                                    }
                                }
                                SheetOffsetUpdater sheetOffsetUpdater2 = (SheetOffsetUpdater) reader.slotD;
                                if (sheetOffsetUpdater2 != null) {
                                    // Start tags are written without their closing '>' so that an
                                    // immediately following end tag can self-close; any other
                                    // following start tag closes the earlier one here.
                                    if (sheetOffsetUpdater2.scheduled) {
                                        ((StringBuilder) sheetOffsetUpdater2.updater).append(">\n"); //闭合上一个开始标签
                                    }
                                    // The tag is indented by the depth before the increment. Start
                                    // a, start b, end b, end a therefore give "<a>", "\t<b />" and
                                    // "</a>" on three lines.
                                    int depth = sheetOffsetUpdater2.offset;
                                    sheetOffsetUpdater2.offset = depth + 1;
                                    for (int k = 0; k < depth; k++) {
                                        ((StringBuilder) sheetOffsetUpdater2.updater).append("\t");
                                    }
                                    StringBuilder sb3 = (StringBuilder) sheetOffsetUpdater2.updater;
                                    sb3.append('<');
                                    LookupTable lookupTable3 = (LookupTable) sheetOffsetUpdater2.behavior;
                                    if (prefixName != null) {
                                        String findValue = lookupTable3.findValue(prefixName);
                                        if (findValue != null) {
                                            sb3.append(findValue);
                                            sb3.append(":");
                                        } else {
                                            sb3.append(prefixName);
                                            sb3.append(":");
                                        }
                                    }
                                    sb3.append(tagName);
                                    // Pending declarations are copied out and extras is cleared,
                                    // so each pending pair is written as xmlns on the first start
                                    // tag after its namespace chunk. When nothing is pending, the
                                    // shared empty list is used and nothing is appended.
                                    ArrayList arrayList = lookupTable3.extras;
                                    List pairListOrEmpty;
                                    if (arrayList.isEmpty()) {
                                        pairListOrEmpty = Collections.EMPTY_LIST;
                                    } else {
                                        ArrayList arrayList2 = new ArrayList();
                                        pairListOrEmpty = arrayList2;
                                        arrayList2.addAll(arrayList);
                                        arrayList.clear();
                                    }
                                    if (!pairListOrEmpty.isEmpty()) {
                                        for (StringPair stringPair : (List<StringPair>) pairListOrEmpty) {
                                            sb3.append(" xmlns:");
                                            sb3.append(stringPair.first);
                                            sb3.append("=\"");
                                            sb3.append(stringPair.second);
                                            sb3.append("\"");
                                        }
                                    }
                                    // scheduled stays true after the attributes are written, so
                                    // the next chunk decides how this tag is closed.
                                    sheetOffsetUpdater2.scheduled = true;
                                    for (int k = 0; k < attributeCount; k++) {
                                        TaggedHolder xat = xatArr[k]; //取出每个标签属性
                                        sb3.append(" ");
                                        String findValue2 = lookupTable3.findValue((String) xat.slotA);
                                        if (findValue2 == null) {
                                            findValue2 = (String) xat.slotA;
                                        }
                                        // A prefix is written only when findValue or the raw
                                        // prefix gives a non-empty string; otherwise the attribute
                                        // name appears unqualified.
                                        if (findValue2 != null && !findValue2.isEmpty()) {
                                            sb3.append(findValue2);
                                            sb3.append(':');
                                        }
                                        String attributeValue = (String) xat.slotD;
                                        CompositeTranslator lookup = EscapeHelper.ATTRIBUTE_ESCAPER; //转义属性值
                                        lookup.getClass();
                                        String escapedValue;
                                        if (attributeValue == null) {
                                            escapedValue = null;
                                        } else {
                                            try {
                                                StringWriter stringWriter = new StringWriter(attributeValue.length() * 2);
                                                int length = attributeValue.length();
                                                int index = 0;
                                                // translate returns how many code points it consumed
                                                // and wrote, so a return of 2 skips two code points.
                                                // A return of 0 copies the current code point
                                                // unchanged, advancing by one char, or by two for a
                                                // surrogate pair.
                                                while (index < length) {
                                                    int translate = lookup.translate(index, stringWriter, attributeValue);
                                                    if (translate == 0) {
                                                        char[] chars = Character.toChars(Character.codePointAt(attributeValue, index));
                                                        stringWriter.write(chars);
                                                        index += chars.length;
                                                    } else {
                                                        for (int m = 0; m < translate; m++) {
                                                            index += Character.charCount(Character.codePointAt(attributeValue, index));
                                                        }
                                                    }
                                                }
                                                escapedValue = stringWriter.toString();
                                            } catch (IOException e) {
                                                // Writer.write declares IOException even on a
                                                // StringWriter, so any such exception is rethrown
                                                // unchecked.
                                                throw new RuntimeException(e);
                                            }
                                        }
                                        sb3.append((String) xat.slotB);
                                        sb3.append('=');
                                        sb3.append('\"');
                                        sb3.append(escapedValue);
                                        sb3.append('\"');
                                    }
                                }
                                break;
                            }
                            // Builds a StringPair from the same prefix and URI as the start chunk
                            // and removes it from both lists.
                            case 257: { // 命名空间结束
                                int prefixId = byteBuffer2.getInt();//prefix
                                int uri = byteBuffer2.getInt();//uri
                                String[] strArr8 = (String[]) binaryResourceParserAction.target;
                                String prefixName = prefixId > 0 ? stringAt(strArr8, prefixId) : null;
                                String uriName = uri > 0 ? stringAt(strArr8, uri) : null;
                                LookupTable lookupTable4 = (LookupTable) sheetOffsetUpdater.behavior;
                                lookupTable4.getClass();
                                StringPair stringPair2 = new StringPair(prefixName, uriName);
                                lookupTable4.entries.remove(stringPair2);
                                lookupTable4.extras.remove(stringPair2);
                                break;
                            }
                            // Group 260 produces no output; the repositioning after the switch
                            // skips its body.
                            case 260:
                                break;
                            case 261:
                            case 262:
                            case 263:
                            case 264:
                            case 265:
                            case 266:
                            case 267:
                            case 268:
                            case 269:
                            case 270:
                            case 271:
                            case 272:
                            case 273:
                            case 274:
                            case 275:
                            case 276:
                            case 277:
                            case 278:
                            case 279:
                            case 280:
                            case 281:
                            case 282:
                            case 383:
                            default:
                                // Any other group from 256 through 383, including the listed 261
                                // to 282 and 383, is skipped by its declared size. A group outside
                                // that range throws.
                                if (slot2.group >= 256 && slot2.group <= 383) {
                                    long position4 = slot2.index;
                                    ((Buffer) byteBuffer2).position(byteBuffer2.position() + ((int) (slot2.timestamp - position4)));
                                    break;
                                } else {
                                    throw new IllegalOperationException(HashCombiner.joinWithInt(slot2.group, "Unexpected chunk type:"));
                                }
                        }
                        long chunkStart = slot2.index;
                        ((Buffer) byteBuffer2).position((int) (((long) ((int) (slot2.timestamp - chunkStart))) + position3));
                        slot2 = reader.readChunk();
                    }
                }
            }
            // Reached after a full parse and after any early break from the labeled block, so
            // partial output is cached too.
            xml = ((StringBuilder) sheetOffsetUpdater.updater).toString();
        }
        return this.xml;
    }

    /**
     * Tag names reach this check directly, without the greater-than-zero test applied to prefixes
     * and values, so index 0 is a valid tag name. A negative index, or one at or past the pool
     * length, throws IllegalOperationException naming the index.
     */
    private static String stringAt(String[] pool, int index) throws IOException {
        if (index < 0 || index >= pool.length) {
            throw new IllegalOperationException("String index out of range:" + index);
        }
        return pool[index];
    }

    /**
     * Closing does not clear xml, so decodeXml still returns a cached string afterwards; decoding
     * after close works only if the text was already cached.
     */
    @Override
    public final void close() throws IOException {
        this.zipFile.close();
    }
}
