package app.ui.support;

/**
 * Common base of a fetch result: Success carries the data, ErrorState the error. Callers tell the
 * two apart with instanceof; the base adds no members.
 */
public abstract class BaseNode2 {
}
