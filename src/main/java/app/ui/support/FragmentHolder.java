package app.ui.support;

public final class FragmentHolder {
	/**
	 * The fragment manager whose options-menu dispatch this menu entry forwards to. Set once in the
	 * constructor; a null one is not rejected.
	 */
	public final androidx.fragment.app.FragmentManager fragment;
	public FragmentHolder(androidx.fragment.app.FragmentManager fragment) {
		this.fragment = fragment;
	}
}
