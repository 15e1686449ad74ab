package app.ui.support;

public abstract class LongArrays {

	static {
		new LongArrayList(0);
	}

	/**
	 * A zero-length array holds nothing to change, so one instance is shared.
	 */
	public static final long[] EMPTY_ARRAY = {};
}
