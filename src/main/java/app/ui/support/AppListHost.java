/*
 * One getter, so any owner can supply its context as a lambda.
 */
package app.ui.support;

import android.content.Context;

/**
 * The owner of an app's op list (AppInfoConsumer's owner): gives the app context that the service
 * calls of ActionConsumer2 kind 0 go through.
 */
public interface AppListHost {
    Context getAppContext();
}
