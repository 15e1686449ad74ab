package app.ui.support;

import io.github.libxposed.service.XposedService;

/**
 * The listener XposedScopeHelper hands to XposedService.requestScope. It reacts to none of the
 * scope events (prompted, approved, denied, timeout, failed): the helper checks the scope again
 * on its next update.
 */
public final class ScopeRequestCallback implements XposedService.OnScopeEventListener {
}
