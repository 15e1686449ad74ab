package app.ui.support;

public interface Callback {
    /**
     * Receives an event code together with the package it concerns and a message.
     */
    void onEvent(int event, String packageName, String message);
}
