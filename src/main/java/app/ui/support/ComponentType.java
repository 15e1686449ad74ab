/*
 * Four constants whose declaration order fixes ordinals 0 to 3 and the order values() returns.
 */
package app.ui.support;

/**
 * The kind of app component a components screen lists.
 */
public enum ComponentType {
    ACTIVITY,
    SERVICE,
    RECEIVER,
    PROVIDER
}
