package app.ui.support;

import android.content.IntentFilter;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The intent filters one package declares, read from the text of its decoded manifest
 * (IntentFilterLoader keeps one per package).
 */
public final class IntentFilterSet {
    /**
     * Keyed by the full class name of the declaring activity, alias, service or receiver, in
     * manifest order.
     */
    public final LinkedHashMap<String, List<IntentFilter>> filters = new LinkedHashMap<>();

    /**
     * Adds the action, category and data (scheme and MIME type) entries of every intent-filter
     * element. An empty text adds nothing.
     */
    public final void parse(String manifestXml) throws XmlPullParserException, IOException {
        if (manifestXml == null || manifestXml.isEmpty()) {
            return;
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(manifestXml));
        String packageName = "";
        String component = null;
        IntentFilter filter = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("manifest")) {
                    String pkg = parser.getAttributeValue(null, "package");
                    packageName = pkg == null ? "" : pkg;
                } else if (tag.equals("activity") || tag.equals("activity-alias") || tag.equals("service") || tag.equals("receiver")) {
                    String name = attribute(parser, "name");
                    // A name starting with '.' is relative to the package.
                    component = name != null && name.startsWith(".") ? packageName + name : name;
                } else if (tag.equals("intent-filter") && component != null) {
                    filter = new IntentFilter();
                } else if (filter != null && tag.equals("action")) {
                    String action = attribute(parser, "name");
                    if (action != null) {
                        filter.addAction(action);
                    }
                } else if (filter != null && tag.equals("category")) {
                    String category = attribute(parser, "name");
                    if (category != null) {
                        filter.addCategory(category);
                    }
                } else if (filter != null && tag.equals("data")) {
                    String scheme = attribute(parser, "scheme");
                    if (scheme != null) {
                        filter.addDataScheme(scheme);
                    }
                    String mimeType = attribute(parser, "mimeType");
                    if (mimeType != null) {
                        try {
                            filter.addDataType(mimeType);
                        } catch (IntentFilter.MalformedMimeTypeException ignored) {
                            // A malformed type is left out; the rest of the filter stays.
                        }
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                String tag = parser.getName();
                if (tag.equals("intent-filter") && filter != null) {
                    List<IntentFilter> list = filters.get(component);
                    if (list == null) {
                        list = new ArrayList<>();
                        filters.put(component, list);
                    }
                    list.add(filter);
                    filter = null;
                } else if (tag.equals("activity") || tag.equals("activity-alias") || tag.equals("service") || tag.equals("receiver")) {
                    component = null;
                }
            }
        }
    }

    // The decoded manifest writes attributes with their "android:" prefix.
    private static String attribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, "android:" + name);
        return value != null ? value : parser.getAttributeValue(null, name);
    }
}
