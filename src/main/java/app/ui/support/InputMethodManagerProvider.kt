/*
 * Supplies the input method manager by looking it up from the view's context on every call, with
 * no caching.
 */
package app.ui.support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodManagerProvider(
    private val view: View,
) : () -> InputMethodManager {

    override fun invoke(): InputMethodManager {
        return view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
    }
}
