package app.ui.support

import android.view.View
import android.view.ViewGroup

// The view itself, followed by every view below it when it is a group.
val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            // Descendants are produced lazily after the root, only as iteration reaches them.
            yieldAll(ViewTreeIterator(ChildViewIterator(this@allViews, 3)))
        }
    }
