/*
 * Marker interface that adds no members to the coroutine Job contract.
 */
package app.ui.support;


import kotlinx.coroutines.Job;
public interface ColorProvider extends Job {
}
