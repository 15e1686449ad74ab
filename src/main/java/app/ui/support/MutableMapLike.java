/*
 * A Map type that also carries the Marker5 and Constants4 interfaces and adds no methods.
 */
package app.ui.support;

import java.util.Map;

public interface MutableMapLike extends Map, Marker5, Constants4 {
}
