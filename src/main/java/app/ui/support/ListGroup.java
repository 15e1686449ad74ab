/*
 * Immutable pair of a header composable and the text items under it; the list reference is stored
 * as given and not copied.
 */
package app.ui.support;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A list group's header: content is drawn first (a composable taking composer and flags), then the
 * items as text, the first as the headline (ComposeContentLambda3 case 15). items must not be empty.
 */
public final class ListGroup {
    public final Function2 content;
    public final List items;

    public ListGroup(Function2 content, List items) {
        this.content = content;
        this.items = items;
    }
}
