/*
 * Exposes Defaults.DEFAULT as an implicitly public static final constant.
 */
package app.ui.support;

public interface SetHolderInterface {

    Defaults DEFAULT = Defaults.DEFAULT;
}
