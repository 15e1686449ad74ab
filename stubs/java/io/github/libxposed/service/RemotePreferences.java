// Stand-in for io.github.libxposed.service.RemotePreferences (libxposed service, not served by Maven Central):
// preferences that the framework's module service keeps for the app. The code names only the types
// (RemotePreferences.Editor) and calls none of their members, so only the types are here.
package io.github.libxposed.service;

public final class RemotePreferences {

    private RemotePreferences() {
    }

    public final class Editor {
        private Editor() {
        }
    }
}
