/*
 * Empty interface that gives implementing types no methods.
 */
package app.ui.support;

public interface Marker48 {
}
