/*
 * Both shapes go through one reader and one writer: read walks every element named string and
 * hands its name attribute and text to a callback, and write wraps whatever body a caller emits in
 * a root tag inside an AtomicFile write. readSet and readMap differ only in what their callback
 * keeps.
 */
package github.tornaco.android.thanos.core.persist;

import android.util.AtomicFile;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import github.tornaco.android.thanos.core.Logger;

/**
 * Reads and writes the XML files of the repos: a set is {@code <set><string>v</string>...</set>}, a
 * map is {@code <map><string name="k">v</string>...</map>}. Files are replaced atomically, so a
 * crash while writing leaves the previous content.
 */
final class RepoFiles {
    private static final Logger LOGGER = new Logger("RepoFiles");

    private RepoFiles() {
    }

    /**
     * Empty when the file does not exist or can't be parsed (the failure is logged).
     */
    static Set<String> readSet(File file) {
        // The LinkedHashSet keeps file order and folds duplicate values into one.
        Set<String> result = new LinkedHashSet<>();
        read(file, (name, value) -> result.add(value));
        return result;
    }

    static Map<String, String> readMap(File file) {
        Map<String, String> result = new LinkedHashMap<>();
        read(file, (name, value) -> {
            // Entries without a name attribute are skipped; a repeated name keeps its last value.
            if (name != null) {
                result.put(name, value);
            }
        });
        return result;
    }

    static void writeSet(File file, Collection<String> values) {
        write(file, "set", serializer -> {
            for (String value : values) {
                // A null name leaves out the name attribute, giving the set shape.
                writeString(serializer, null, value);
            }
        });
    }

    static void writeMap(File file, Map<String, String> values) {
        write(file, "map", serializer -> {
            for (Map.Entry<String, String> e : values.entrySet()) {
                writeString(serializer, e.getKey(), e.getValue());
            }
        });
    }

    private interface EntryReader {
        void onEntry(String name, String value);
    }

    private interface BodyWriter {
        void write(XmlSerializer serializer) throws IOException;
    }

    private static void read(File file, EntryReader reader) {
        if (!file.exists()) {
            return;
        }
        try (FileInputStream in = new AtomicFile(file).openRead()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, StandardCharsets.UTF_8.name());
            int event;
            // The root tag is not checked, so any string element at any depth counts; readSet on a
            // map file returns its values.
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    // getAttributeValue is null when there is no name attribute; entries handed
                    // over before a parse error stay in the result, since the error only stops the
                    // loop.
                    reader.onEntry(parser.getAttributeValue(null, "name"), parser.nextText());
                }
            }
        } catch (Exception e) {
            LOGGER.e(e, "read " + file);
        }
    }

    private static void write(File file, String root, BodyWriter body) {
        File dir = file.getParentFile();
        // When the directory can't be made, nothing is written and the old file stays.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            LOGGER.e("write " + file + ": can't create " + dir);
            return;
        }
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream out = null;
        try {
            out = atomicFile.startWrite();
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, StandardCharsets.UTF_8.name());
            // Declares the document standalone; the encoding comes from setOutput.
            serializer.startDocument(null, true);
            serializer.startTag(null, root);
            body.write(serializer);
            serializer.endTag(null, root);
            serializer.endDocument();
            // finishWrite makes the new content the file; until then a reader sees the old
            // content.
            atomicFile.finishWrite(out);
        } catch (Exception e) {
            LOGGER.e(e, "write " + file);
            if (out != null) {
                atomicFile.failWrite(out);
            }
        }
    }

    private static void writeString(XmlSerializer serializer, String name, String value) throws IOException {
        serializer.startTag(null, "string");
        if (name != null) {
            serializer.attribute(null, "name", name);
        }
        // A null value is written as an empty element, so it reads back as an empty string, not
        // null.
        serializer.text(value == null ? "" : value);
        serializer.endTag(null, "string");
    }
}
