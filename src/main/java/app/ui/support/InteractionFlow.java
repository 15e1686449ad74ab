package app.ui.support;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow (kotlinx Flow): collect takes the collector and continuation; the continuation gets the
 * result.
 */
public interface InteractionFlow extends Flow<Object> {
}
