/*
 * Declares one accessor, getPresenter, which supplies a CoroutineContext.
 */
package app.ui.support;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope2 {
   CoroutineContext getPresenter();
}
