/*
 * Holds two separate roles. The static helpers keep text-action items on an Android Menu and wrap
 * arrays. An instance acts as a Dispatcher5 that collects annotation arguments. putValue,
 * putObject and putReference store constants by Name in the HashMap kept in context$delegate, and
 * beginArray and beginObject hand out nested collectors. apply turns the gathered map into a
 * ListEntry and appends it to the list in scrollBar, unless the registry skips the class. The
 * fields are plain Object and are cast on each use, so each must hold the type its readers cast it
 * to.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.view.Menu;

import androidx.compose.ui.R;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DeserializationContextState implements Dispatcher5 {
    public Object hasHorizontalScrollbars$delegate;
    public Object windowFocusEvent;
    public Object views$delegate;
    public Object context$delegate;
    public Object scrollEvent;
    public Object scrollBar;
    public Object xInHitLayer;

    public DeserializationContextState() {
    }

    /**
     * Stores the collaborators in the untyped fields. windowFocusEvent gets the application
     * context, not the context passed in.
     */
    public DeserializationContextState(Context context, RegistryHolder registryHolder, MainDispatcher mainDispatcher, DispatchListener dispatchListener, WorkDatabase workDatabase, ProfileRule profileRule, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.views$delegate = registryHolder;
        this.context$delegate = mainDispatcher;
        this.hasHorizontalScrollbars$delegate = dispatchListener;
        this.xInHitLayer = workDatabase;
        this.scrollEvent = profileRule;
        this.scrollBar = arrayList;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.windowFocusEvent = applicationContext;
        new StateHolder(9);
    }

    /**
     * The title comes from the action's ordinal, not its id: 0 copy, 1 paste, 2 cut, 3 select all,
     * 4 autofill. Any other ordinal throws.
     */
    public static void addTextActionItem(Menu menu, TextAction textAction) {
        int id = textAction.getId();
        int order = textAction.getOrder();
        int ordinal = textAction.ordinal();
        int titleRes;
        if (ordinal == 0) {
            titleRes = android.R.string.copy;
        } else if (ordinal == 1) {
            titleRes = android.R.string.paste;
        } else if (ordinal == 2) {
            titleRes = android.R.string.cut;
        } else if (ordinal == 3) {
            titleRes = android.R.string.selectAll;
        } else if (ordinal == 4) {
            // The platform autofill string exists only from API 27, so older devices use the
            // library's own string resource.
            if (Build.VERSION.SDK_INT >= 27) {
                titleRes = android.R.string.autofill;
            } else {
                titleRes = R.string.autofill;
            }
        } else {
            throw new IllegalOperationException();
        }
        // Group 0 with the action's own id and order. Show-as-action value 1 is
        // MenuItem.SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, id, order, titleRes).setShowAsAction(1);
    }

    /**
     * Keeps the menu in step with the provider. A non-null provider adds the item only when its id
     * is absent, so repeated calls add no duplicates. A null provider removes the item if present.
     * All other cases leave the menu unchanged.
     */
    public static void updateTextActionItem(Menu menu, TextAction textAction, Provider2 provider2) {
        if (provider2 != null && menu.findItem(textAction.getId()) == null) {
            addTextActionItem(menu, textAction);
        } else if (provider2 == null && menu.findItem(textAction.getId()) != null) {
            menu.removeItem(textAction.getId());
        }
    }

    /**
     * Array.getLength throws IllegalArgumentException when obj is not an array, so only arrays
     * reach the wrapper.
     */
    public static ArrayWrapper wrapArray(Object obj) {
        int length = Array.getLength(obj);
        Class<?> cls = obj.getClass();
        return new ArrayWrapper(cls, length, obj, 2);
    }

    @Override
    public void apply() {
        HashMap arguments = (HashMap) this.context$delegate;
        Registry registry = (Registry) this.hasHorizontalScrollbars$delegate;
        // Calling getClass on the registry throws NullPointerException early if the field is null.
        registry.getClass();
        ClassId classId = (ClassId) this.scrollEvent;
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        boolean skipped = false;
        // For a repeatable-annotation container, the class named in its "value" argument is
        // checked as well. A skip of either that class or the container drops the entry.
        if (classId.equals(AnnotationNames.repeatableAnnotation)) {
            Object value = arguments.get(Name.identifier("value"));
            AnnotationRef constant = value instanceof KClassConstantValue ? (KClassConstantValue) value : null;
            if (constant != null) {
                Object classValue = constant.value;
                NormalClass normalClass = classValue instanceof NormalClass ? (NormalClass) classValue : null;
                if (normalClass != null) {
                    skipped = registry.isSkipped(normalClass.value.classId);
                }
            }
        }
        // Skipped annotations return without adding anything, so the target list only receives
        // annotations that are not skipped.
        if (skipped || registry.isSkipped(classId)) {
            return;
        }
        ListEntry listEntry = new ListEntry(((Scope) this.xInHitLayer).getOwner(), arguments, (Kind) this.windowFocusEvent);
        ((List) this.scrollBar).add(listEntry);
    }

    @Override
    public void putObject(Name name, ArrayTypeKey arrayTypeKey) {
        // The array type key is stored as a class constant. As with every put into this map, a
        // second value for the same name replaces the first.
        KClassConstantValue constantValue = new KClassConstantValue(new NormalClass(arrayTypeKey));
        ((HashMap) this.context$delegate).put(name, constantValue);
    }

    @Override
    public void putReference(Name jsonKey, ClassId jsonData, Name camelCaseName) {
        EnumClassType enumValue = new EnumClassType(jsonData, camelCaseName);
        ((HashMap) this.context$delegate).put(jsonKey, enumValue);
    }

    /**
     * Array elements are gathered into a fresh list by a child collector made by the registry. The
     * returned event records the child, this parent, the name and that list.
     */
    @Override
    public Dispatcher5 beginArray(ClassId classId, Name name) {
        ArrayList destination = new ArrayList();
        SharedHelpers helpers = Kind.DEFAULT_INSTANCE;
        DeserializationContextState context = ((Registry) this.views$delegate).createContext(classId, helpers, destination);
        IDispatchEvent iDispatchEvent = new IDispatchEvent(0);
        iDispatchEvent.isMainDispatcher = context;
        iDispatchEvent.dispatcher = this;
        iDispatchEvent.scopeOwner = name;
        iDispatchEvent.requestClass = destination;
        iDispatchEvent.sharedContext = context;
        return iDispatchEvent;
    }

    @Override
    public void putValue(Name propertyName, Object propertyValue) {
        // The raw value is first turned into a constant by the registry. A repeated name
        // overwrites the earlier entry.
        AnnotationRef annotationRef = Registry.createConstant((Registry) this.views$delegate, propertyName, propertyValue);
        ((HashMap) this.context$delegate).put(propertyName, annotationRef);
    }

    @Override
    public Decoder beginObject(Name name) {
        // A nested annotation gets its own collector, which holds the registry, the argument name
        // and this collector as its parent.
        return new TaggedHolder((Registry) this.views$delegate, name, this);
    }
}
