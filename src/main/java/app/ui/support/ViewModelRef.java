/*
 * Empty interface; implementing it only tags a type and adds no members.
 */
package app.ui.support;

public interface ViewModelRef {}
