/*
 * Wraps a PropertyBase and forwards label, type and plain apply to it unchanged. applyWithValue
 * first stores the wrapper's own value into the call state and then delegates. bind always throws.
 */
package app.ui.support;

public final class ValueInjectingWrapper extends PropertyBase {
	public final PropertyBase delegate;
	public final Object value;

	public ValueInjectingWrapper(PropertyBase delegate, Object value) {
		this.delegate = delegate;
		this.value = value;
	}

	@Override
	public final PropertyBase bind(BeanProperty newName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final String getLabel() {
		return this.delegate.getLabel();
	}

	@Override
	public final Schema getType() {
		return this.delegate.getType();
	}

	@Override
	public final CallState2 apply(JsonGenerator w, CallState2 callState) {
		return this.delegate.apply(w, callState);
	}

	@Override
	public final CallState2 applyWithValue(JsonGenerator w, CallState2 callState) {
		// This overwrites the caller's callState in place, so any value it held before is gone
		// after this call.
		callState.value = this.value;
		return this.delegate.applyWithValue(w, callState);
	}
}
