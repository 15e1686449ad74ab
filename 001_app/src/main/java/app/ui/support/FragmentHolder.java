package app.ui.support;

public final class FragmentHolder {
	/**
	 * Set once in the constructor. A null fragment is not rejected.
	 */
	public final androidx.fragment.app.oo000o fragment;
	public FragmentHolder(androidx.fragment.app.oo000o fragment) {
		this.fragment = fragment;
	}
}
