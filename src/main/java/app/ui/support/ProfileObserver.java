/*
 * Content observer that asks the profile service to refresh whenever the watched content changes.
 * Callbacks are delivered on the handler passed at construction.
 */
package app.ui.support;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import now.fortuitous.profile.ProfileService;

public final class ProfileObserver extends ContentObserver {
    public final ProfileService service;

    public ProfileObserver(ProfileService service, Handler handler) {
        super(handler);
        this.service = service;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The refresh runs for every change, including changes this process made itself
        // (selfChange true), and the uri is not inspected.
        super.onChange(selfChange, uri);
        service.refresh();
    }
}
