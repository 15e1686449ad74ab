/*
 * Shared no-argument function objects, each of which produces one default or initial value chosen
 * by its kind code. The static instances fix kinds 0 to 23; invoke switches on the code and
 * returns a fresh object, a shared constant, a constant Boolean, or null. One kind builds a window
 * layout backend that matches the extensions version in use, and gives null when no backend can be
 * built.
 */
package app.ui.support;

import kotlin.Unit;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;

public final class DefaultDensity extends LambdaBase implements NoArgFunction {
    public static final DefaultDensity TRUE_FACTORY = new DefaultDensity(0, 0);
    public static final DefaultDensity NODE_BUFFER_FACTORY = new DefaultDensity(0, 1);
    public static final DefaultDensity NULL_FACTORY_2 = new DefaultDensity(0, 2);
    public static final DefaultDensity NULL_FACTORY_3 = new DefaultDensity(0, 3);
    public static final DefaultDensity EMPTY_STATE_FACTORY = new DefaultDensity(0, 4);
    public static final DefaultDensity NULL_FACTORY_5 = new DefaultDensity(0, 5);
    public static final DefaultDensity CONFIG_FACTORY = new DefaultDensity(0, 6);
    public static final DefaultDensity NULL_FACTORY_7 = new DefaultDensity(0, 7);
    public static final DefaultDensity NULL_FACTORY_8 = new DefaultDensity(0, 8);
    public static final DefaultDensity RIPPLE_SETTINGS_FACTORY = new DefaultDensity(0, 9);
    public static final DefaultDensity MAP_FACTORY = new DefaultDensity(0, 10);
    public static final DefaultDensity NULL_FACTORY_11 = new DefaultDensity(0, 11);
    public static final DefaultDensity NULL_FACTORY_12 = new DefaultDensity(0, 12);
    public static final DefaultDensity NULL_FACTORY_13 = new DefaultDensity(0, 13);
    public static final DefaultDensity ITEM_STATE_FACTORY = new DefaultDensity(0, 14);
    public static final DefaultDensity DEFAULT_STYLE_FACTORY = new DefaultDensity(0, 15);
    public static final DefaultDensity INT_OFFSET_FACTORY_16 = new DefaultDensity(0, 16);
    public static final DefaultDensity INT_OFFSET_FACTORY_17 = new DefaultDensity(0, 17);
    public static final DefaultDensity CONTAINER_STYLE_FACTORY = new DefaultDensity(0, 18);
    public static final DefaultDensity CONVERTER_HOLDER_FACTORY = new DefaultDensity(0, 19);
    public static final DefaultDensity STYLE_CONFIG_FACTORY = new DefaultDensity(0, 20);
    public static final DefaultDensity SHARED_DEFAULTS_FACTORY = new DefaultDensity(0, 21);
    public static final DefaultDensity WINDOW_BACKEND_FACTORY = new DefaultDensity(0, 22);
    public static final DefaultDensity DEFAULT_FACTORY = new DefaultDensity(0, 23);
    /**
     * Selects the branch of invoke; codes outside 0 to 22, such as 23, fall to the default branch.
     */
    public final int kind;

    public DefaultDensity(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object holder = null;
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                // A new NodeBuffer is built on every call, so callers never share one.
                return new NodeBuffer(3);
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return new EmptyState();
            case 5:
                return null;
            case 6:
                return ItemHost.createPathMeasureState();
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return new RippleSettings();
            case 10:
                // Each call wraps a fresh LinkedHashMap, so separate holders never share entries.
                return new HolderFactory(new LinkedHashMap());
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return new ItemState();
            case 15:
                // Returns the same shared constant every time rather than a new instance.
                return DefaultsHolder3.DEFAULT_STYLE;
            case 16:
                // Kinds 16 and 17 both give a new zero offset on each call.
                return new IntOffsetValue(0L);
            case 17:
                return new IntOffsetValue(0L);
            case 18:
                return ThemeDefaults2.containerStyle;
            case 19:
                TypeConverters callbacks = TypeConverters.runnableToUnit;
                ConverterHolder bug = new ConverterHolder(callbacks);
                // The holder is initialized before it is handed out.
                bug.initialize();
                return bug;
            case 20:
                return new StyleConfig(null, null, 16383);
            case 21:
                return SharedDefaults.DEFAULT;
            case 22:
                // Picks the window layout backend matching the available extensions version.
                try {
                    ClassLoader classLoader = WindowBackendFactory.class.getClassLoader();
                    LayoutComponentProvider provider;
                    // With no class loader no provider is built, and null is returned.
                    if (classLoader != null) {
                        provider = new LayoutComponentProvider(classLoader, new ClassLoaderAdapter(classLoader));
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getWindowLayoutComponent();
                        // A missing layout component also leads to a null result.
                        if (component != null) {
                            Checks.checkNotNull(classLoader);
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader);
                            int version = ExtensionsVersion.current();
                            // Higher versions are checked first: version 7 gives V6, version 4
                            // gives V2, version 1 gives V1, and 0 gives the empty backend.
                            holder = version >= 6 ? new LayoutBackendV6(component, adapter)
                                    : version >= 2 ? new LayoutBackendV2(component, adapter)
                                    : version == 1 ? new LayoutBackendV1(component, adapter) : new EmptyLayoutBackend();
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable is swallowed; since holder is assigned only after a backend is
                    // built, a failure returns null.
                    Unit unit = Unit.INSTANCE;
                }
                return holder;
            default:
                // Gives a new IndexState at 0 for kind 23 and for any other unlisted code.
                return new IndexState(0);
        }
    }
}
