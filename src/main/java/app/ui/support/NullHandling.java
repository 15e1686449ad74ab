package app.ui.support;

/**
 * Ways of handling {@code null} values.
 */
public enum NullHandling {
	SET,

	SKIP,

	FAIL,

	AS_EMPTY,

	DEFAULT
}
