/*
 * Collects activities, receivers and services from an Android manifest as SAX events arrive, each
 * as a ComponentInfo2 holding its class name and a list of IntentFilters. Start tags open a
 * component or filter and gather action, category and data values into pending lists; the closing
 * intent-filter tag copies those pending values into the current filter and clears them, and a
 * closing component tag appends the current component to its list. Class names beginning with a
 * dot are resolved against the package read from the manifest tag, so that tag must be seen before
 * any component.
 */
package app.ui.support;

import android.content.IntentFilter;
import android.os.PatternMatcher;
import android.text.TextUtils;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class ManifestParser extends DefaultHandler {

    /**
     * Expands a relative name by prefixing the package, e.g. ".MainActivity" with package
     * "org.sample" gives "org.sample.MainActivity"; names not starting with a dot are returned as
     * is, and the joined string is interned.
     */
    public final String resolveClassName(String name) {
        if (!name.startsWith(".")) return name;
        return (packageName + name).intern();
    }

    public String packageName;

    public ArrayList activities;
    /**
     * The component being filled; each activity, receiver or service start tag replaces it, and
     * the matching end tag appends it to that kind's list.
     */
    public ComponentInfo2 currentComponent;
    /**
     * Same list object as currentComponent.intentFilters, so filters added here land in the
     * component directly.
     */
    public ArrayList currentFilters;

    public ArrayList receivers;
    public ArrayList services;
    public IntentFilter currentIntentFilter;
    /**
     * Pending values for the open intent-filter; they stay null until a child tag creates them and
     * are reset to null when the filter closes.
     */
    public ArrayList actions;
    public ArrayList categories;
    public ArrayList dataList;

    @Override
    public final void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        super.startElement(namespaceURI, localName, qName, atts);
        // Tags are matched by qName, so element and attribute names are looked up with their
        // literal android: prefix.
        switch (qName) {
            case "manifest": {
                packageName = atts.getValue("package");
                break;
            }

            case "activity": {
                if (activities == null) {
                    activities = new ArrayList();
                }

                currentComponent = new ComponentInfo2();
                currentFilters = new ArrayList();
                currentComponent.intentFilters = currentFilters;
                currentComponent.name = resolveClassName(atts.getValue("android:name"));
                break;
            }

            case "receiver": {
                if (receivers == null) {
                    receivers = new ArrayList();
                }

                currentComponent = new ComponentInfo2();
                currentFilters = new ArrayList();
                currentComponent.intentFilters = currentFilters;
                currentComponent.name = resolveClassName(atts.getValue("android:name"));
                break;
            }

            case "service": {
                if (services == null) {
                    services = new ArrayList();
                }

                currentComponent = new ComponentInfo2();
                currentFilters = new ArrayList();
                currentComponent.intentFilters = currentFilters;
                currentComponent.name = resolveClassName(atts.getValue("android:name"));
                break;
            }

            case "intent-filter": {
                currentIntentFilter = new IntentFilter();
                // An intent-filter with no enclosing component still gets a list to join.
                if (currentFilters == null) {
                    currentFilters = new ArrayList();
                }

                currentFilters.add(currentIntentFilter);
                break;
            }

            case "action": {
                if (actions == null) {
                    actions = new ArrayList();
                }

                actions.add(atts.getValue("android:name"));
                break;
            }

            case "category": {
                if (categories == null) {
                    categories = new ArrayList();
                }

                categories.add(atts.getValue("android:name"));
                break;
            }

            case "data": {
                if (dataList == null) {
                    dataList = new ArrayList();
                }

                // Each data tag becomes one spec holding all seven attributes, any of which is
                // null when absent.
                DeepLinkSpec spec = new DeepLinkSpec();
                spec.scheme = atts.getValue("android:scheme");
                spec.mimeType = atts.getValue("android:mimeType");
                spec.host = atts.getValue("android:host");
                spec.port = atts.getValue("android:port");
                spec.path = atts.getValue("android:path");
                spec.pathPattern = atts.getValue("android:pathPattern");
                spec.pathPrefix = atts.getValue("android:pathPrefix");

                dataList.add(spec);
                break;
            }
        }
    }

    @Override
    public final void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        super.endElement(namespaceURI, localName, qName);

        switch (qName) {
            case "activity": {
                activities.add(currentComponent);
                break;
            }

            case "receiver": {
                receivers.add(currentComponent);
                break;
            }

            case "service": {
                services.add(currentComponent);
                break;
            }

            case "intent-filter": {
                if (actions != null) {
                    // Values are applied only when the filter closes, because the child tags
                    // arrive after the filter's own start tag.
                    for (String value : (ArrayList<String>) actions) {
                        currentIntentFilter.addAction(value);
                    }
                }

                if (categories != null) {
                    for (String category : (ArrayList<String>) categories) {
                        currentIntentFilter.addCategory(category);
                    }
                }

                if (dataList != null) {
                    for (DeepLinkSpec spec : (ArrayList<DeepLinkSpec>) dataList) {
                        if (!TextUtils.isEmpty(spec.scheme)) {
                            currentIntentFilter.addDataScheme(spec.scheme);
                        }

                        if (!TextUtils.isEmpty(spec.host)) {
                            // The port is passed only when non-empty, otherwise null, so the
                            // authority matches any port.
                            currentIntentFilter.addDataAuthority(spec.host, TextUtils.isEmpty(spec.port) ? null : spec.port);
                        }

                        // Path, prefix and pattern are each added separately, with literal, prefix
                        // and simple-glob matching respectively.
                        if (!TextUtils.isEmpty(spec.path)) {
                            currentIntentFilter.addDataPath(spec.path, PatternMatcher.PATTERN_LITERAL);
                        }
                        if (!TextUtils.isEmpty(spec.pathPrefix)) {
                            currentIntentFilter.addDataPath(spec.pathPrefix, PatternMatcher.PATTERN_PREFIX);
                        }
                        if (!TextUtils.isEmpty(spec.pathPattern)) {
                            currentIntentFilter.addDataPath(spec.pathPattern, PatternMatcher.PATTERN_SIMPLE_GLOB);
                        }

                        try {
                            if (!TextUtils.isEmpty(spec.mimeType)) {
                                currentIntentFilter.addDataType(spec.mimeType);
                            }
                        } catch (IntentFilter.MalformedMimeTypeException e) {
                            // A malformed MIME type is only printed; the remaining specs and the
                            // parse continue.
                            e.printStackTrace();
                        }
                    }
                }

                // Clearing here keeps one filter's actions, categories and data from carrying into
                // the next filter.
                actions = null;
                categories = null;
                dataList = null;
                break;
            }
        }
    }

}
