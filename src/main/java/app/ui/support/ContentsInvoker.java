/*
 * Composable body that emits one layout node per content lambda, in list order, and runs that
 * lambda inside it. Each node is opened with startReusableNode. It is created from the
 * ComposeUiNode constructor factory when inserting and reused otherwise. It is then stamped with
 * the current compound key hash and closed with endNode after its content runs.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;

/**
 * Invokes each content lambda in order, wrapping every call in its own node.
 */
public final class ContentsInvoker extends LambdaBase implements Function2 {
    final List<Function2> contents;

    public ContentsInvoker(List<Function2> contents) {
        super(2);
        this.contents = contents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer marker = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        int masked = flags & 3;
        boolean match = masked != 2;
        int bitFlags = flags & 1;
        ComposerImpl composer = (ComposerImpl) marker;

        // When the low two flag bits equal 2 and the composer is skipping, nothing is emitted and
        // the group is skipped; otherwise every content is emitted.
        if (!(match || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            List<Function2> list = this.contents;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Function2 content = list.get(index);
                int keyHash = composer.getCompoundKeyHash();
                kotlin.jvm.functions.Function0 policy = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(policy);
                } else {
                    composer.useNode();
                }

                kotlin.jvm.functions.Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when inserting or when the stored value differs from it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setter);
                }

                // Each content is passed 0 as its flags, so it receives no changed-parameter bits.
                content.invoke(composer, 0);
                // This must pair with the startReusableNode above, or the node stays open and
                // later nodes nest inside it.
                composer.endNode();
            }
        }

        return Unit.INSTANCE;
    }
}
