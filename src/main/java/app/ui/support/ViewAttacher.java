/*
 * Runs against a layout owner to hook an Android view holder into a layout node. When the owner is
 * an Owner4, the holder and node are recorded in both directions in its views handler, the holder
 * is added to that handler, and accessibility is set up. The holder's view is then added to the
 * holder itself.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ViewAttacher extends LambdaBase implements Function1 {
    final AndroidViewHolder $this_run;
    final LayoutNode $layoutNode;

    public ViewAttacher(ViewFactoryHolder viewHolder, LayoutNode layoutNode) {
        super(1);
        this.$this_run = viewHolder;
        this.$layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutOwner interopViewFactoryHolder = (LayoutOwner) p0;
        Owner4 owner = interopViewFactoryHolder instanceof Owner4 ? (Owner4) interopViewFactoryHolder : null;
        // Registration is skipped for other owner types, but the view is still attached below.
        if (owner != null) {
            AndroidViewHolder innerHolder = this.$this_run;
            LayoutNode layoutNode = this.$layoutNode;
            ((Map) owner.getAndroidViewsHandler$ui_release().getHolderToLayoutNode()).put(innerHolder, layoutNode);
            owner.getAndroidViewsHandler$ui_release().addView(innerHolder);
            ((Map) owner.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder()).put(layoutNode, innerHolder);
            // Value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the holder is exposed to
            // accessibility services.
            innerHolder.setImportantForAccessibility(1);
            ViewCompat.setAccessibilityDelegate(innerHolder, new ViewLayoutListener(owner, layoutNode, owner));
        }
        // Attaches the view only when it is not already this holder's child, avoiding a duplicate
        // add.
        if (this.$this_run.getView().getParent() != this.$this_run) {
            this.$this_run.addView(this.$this_run.getView());
        }
        return Unit.INSTANCE;
    }
}
