package app.ui.support;

/**
 * Abstract Surface subtype that adds no members of its own.
 */
public abstract class BaseSurface extends Surface {

}
