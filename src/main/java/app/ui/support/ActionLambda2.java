/*
 * Packs three unrelated one-argument callbacks into one Function1. The constructor that ran fixes
 * kind, and invoke switches on it to read target, payload and enabled as the types that
 * constructor stored.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.core.pm.AppInfo;

public final class ActionLambda2 implements Function1 {
    /**
     * Kind 0 comes from the item/nodes constructor, 1 from the lock-mode constructor and 2 from
     * the app-name constructor. invoke treats any value other than 0 and 1 as the third case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean enabled;

    public ActionLambda2(ItemKey $this$DisposableEffect, NodeMutableList $nodes, boolean $enabled) {
        this.kind = 0;
        this.target = $this$DisposableEffect;
        this.enabled = $enabled;
        this.payload = $nodes;
    }

    public ActionLambda2(Function2 $onSetAppLockMode, AppInfo $packageInfo, boolean $enabled) {
        this.kind = 1;
        this.target = $onSetAppLockMode;
        this.payload = $packageInfo;
        this.enabled = $enabled;
    }

    public ActionLambda2(boolean $enabled, String $appName, ViewModelRef $onClick) {
        this.kind = 2;
        this.enabled = $enabled;
        this.target = $appName;
        this.payload = $onClick;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Object targetValue = this.target;
                ItemKey $this$DisposableEffect = (ItemKey) targetValue;
                // The argument is cast but not used; only the captured item, nodes and flag feed
                // the observer.
                SemanticsPropertyReceiver $this$DisposableEffect2 = (SemanticsPropertyReceiver) argument;
                Object payloadValue = this.payload;
                NodeMutableList $nodes = (NodeMutableList) payloadValue;
                boolean $enabled = this.enabled;
                final TrackingObserver observer = new TrackingObserver($this$DisposableEffect, $nodes, $enabled);
                // The observer is registered on the item's state holder before returning, and the
                // returned Subscription holds that same item and observer.
                $this$DisposableEffect.stateHolder.observers.register(observer);
                return new Subscription(2, $this$DisposableEffect, observer);
            case 1:
                ((Boolean) argument).booleanValue();
                // The incoming Boolean is unboxed and ignored. The callback gets the negation of
                // the flag captured at construction, so enabled true sends false for the given
                // app.
                Object enabledValue = Boolean.valueOf(this.enabled);
                ((Function2) this.target).invoke((AppInfo) this.payload, Boolean.valueOf(!((Boolean) enabledValue).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableText $this$DisposableEffect3 = (MutableText) argument;
                // The polite live region is set only when enabled; the title action and label
                // below are set in every case.
                if (this.enabled) {
                    AccessibilityAction[] accessibilityActionArr = AccessibilityActions.keys;
                    AccessibilityKey accessibilityKey = SemanticsProperties.LiveRegion;
                    AccessibilityAction accessibilityAction = AccessibilityActions.keys[3];
                    accessibilityKey.accept($this$DisposableEffect3, new Polite());
                }
                Object clickTarget = this.payload;
                ViewModelHolder viewModelHolder = new ViewModelHolder((ViewModelRef) clickTarget, 0);
                AccessibilityAction[] accessibilityActionArr2 = AccessibilityActions.keys;
                AccessibilityKey accessibilityKey2 = ContentKeys.title;
                ViewModelCallback viewModelCallback = new ViewModelCallback(null, viewModelHolder);
                ((PropertyStore) $this$DisposableEffect3).set(accessibilityKey2, viewModelCallback);
                // In this branch target holds the app name string.
                AccessibilityActions.setLabel($this$DisposableEffect3, (String) this.target);
                return Unit.INSTANCE;
        }
    }
}
