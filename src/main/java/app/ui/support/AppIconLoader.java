/*
 * Loads icons from an icon pack app whose package comes from the ResolveInfo given to the
 * constructor. On the first successful call, getAppIcon parses the pack's appfilter XML into a map
 * from component strings to drawable names, taking the file from a compiled xml resource or,
 * failing that, from assets. On each call it then works out the launch component of the requested
 * package and looks up a matching drawable in the pack's resources. The parsed map and the pack's
 * Resources are cached in fields and shared across calls.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppIconLoader {

    public final Context context;
    public final String packageName;
    /**
     * Stays null until the pack's resources load; while it is null, getAppIcon returns null after
     * each parse attempt.
     */
    public Resources resources;
    public ArrayList<String> drawableNames;
    /**
     * Set only when a parse attempt ends without an exception, so a failed attempt is retried from
     * scratch on the next call.
     */
    public boolean parsed;
    /**
     * Keys are the raw component attribute values, which may be null for items without one; for a
     * duplicated component, the first drawable seen is kept.
     */
    public HashMap<String, String> componentToDrawable;

    public AppIconLoader(Context context, ResolveInfo resolveInfo) {
        this.parsed = false;
        this.resources = null;
        this.context = context;
        resolveInfo.loadLabel(context.getPackageManager());

        this.packageName = resolveInfo.activityInfo.packageName;
    }

    /**
     * Resolution order is the platform launch intent, then the ThanosManager package service, then
     * a substring scan of the parsed keys. The resulting component string picks a mapped drawable,
     * or else a drawable whose name is derived from the component. Returns null when none of these
     * finds an existing drawable.
     */
    public Drawable getAppIcon(String pkgName) throws RemoteException {
        if (!parsed) {
            final PackageManager pm = context.getPackageManager();
            drawableNames = new ArrayList<>(); // list of all drawable names
            componentToDrawable = new HashMap<>(); // component names --> drawable names

            try {
                resources = pm.getResourcesForApplication(packageName);
                // getIdentifier returns 0 when the pack has no compiled appfilter xml, which
                // selects the assets fallback. If neither exists, the parser stays null, the map
                // stays empty and parsing still counts as done.
                int resId = resources.getIdentifier("appfilter", "xml", packageName);
                XmlPullParser parser = null;

                if (resId > 0) {
                    parser = resources.getXml(resId);
                } else {
                    try {
                        InputStream appfilterstream = resources.getAssets().open("appfilter.xml");
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        factory.setNamespaceAware(true);
                        parser = factory.newPullParser();
                        parser.setInput(appfilterstream, "utf-8");
                    } catch (IOException ignored) {
                    }
                }
                if (parser != null) {
                    int eventType = parser.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            // Only item start tags are used. For example, an item with component
                            // "ComponentInfo{a.b/a.b.Main}" and drawable "ab" maps that exact
                            // string to "ab".
                            if (parser.getName().equals("item")) {
                                // element <item>
                                String componentName = parser.getAttributeValue(null, "component");
                                String drawableName = parser.getAttributeValue(null, "drawable");

                                if (!drawableNames.contains(drawableName))
                                    drawableNames.add(drawableName);

                                // Keeps the first mapping, so a later item for the same component
                                // does not replace it.
                                if (!componentToDrawable.containsKey(componentName))
                                    componentToDrawable.put(componentName, drawableName);
                            }
                        }
                        eventType = parser.next();
                    }
                }
                parsed = true;
            } catch (PackageManager.NameNotFoundException | XmlPullParserException e) {
                AppLogger.logError(Log.getStackTraceString(e));
            } catch (IOException e) {
                AppLogger.logError(Log.getStackTraceString(e));
            }
        }
        if (resources == null) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(pkgName);
        String componentName = null;
        if (intent != null && intent.getComponent() != null) {
            // ComponentName.toString yields the form "ComponentInfo{pkg/cls}", which is the same
            // form the appfilter component keys use, so the string can be looked up directly.
            componentName = intent.getComponent().toString();
        }

        if (componentName == null) {
            // Reached only when the platform gives no launch component; the service is asked only
            // if it is installed, and this call is what can throw RemoteException.
            ThanosManager thanosManager = ThanosManager.from(context);
            if (thanosManager.isServiceInstalled()) {
                intent = thanosManager.getPkgManager()
                        .queryLaunchIntentForPackage(pkgName);
                if (intent != null && intent.getComponent() != null)
                    componentName = intent.getComponent().toString();
            }
        }

        if (componentName == null) {
            // Any key containing pkgName as a substring qualifies. With several matches, the last
            // one in HashMap iteration order wins, and that order is unspecified.
            for (String component : componentToDrawable.keySet()) {
                if (component != null && component.contains(pkgName)) {
                    componentName = component;
                }
            }
        }

        Drawable icon = null;
        // If componentName is still null, HashMap.get(null) returns the drawable stored for an
        // item that had no component attribute, if such an item exists.
        String drawable = componentToDrawable.get(componentName);
        if (drawable != null) {
            int id = resources.getIdentifier(drawable, "drawable", packageName);
            if (id > 0) {
                icon = ResourcesCompat.getDrawable(resources, id, null);
            }
        } else if (componentName != null) {
            // Derives a drawable name from the text between the braces. For
            // "ComponentInfo{com.foo/com.foo.Main}", the text is "com.foo/com.foo.Main", which
            // becomes "com_foo_com_foo_main". With no braces, end is -1, which is not greater than
            // start, so the step is skipped.
            int start = componentName.indexOf("{") + 1;
            int end = componentName.indexOf("}", start);
            if (end > start) {
                String iconName = componentName.substring(start, end).toLowerCase(Locale.getDefault())
                        .replace(".", "_").replace("/", "_");
                int id = resources.getIdentifier(iconName, "drawable", packageName);
                if (id > 0) {
                    id = resources.getIdentifier(iconName, "drawable", packageName);
                    if (id > 0) {
                        icon = ResourcesCompat.getDrawable(resources, id, null);
                    }
                }
            }
        }

        return icon;
    }
}
