/*
 * Wraps another reader and passes each call straight to it, so a subclass can override the
 * non-final methods to change or observe specific calls while everything else behaves like the
 * wrapped reader. Methods declared final here, such as the feature overrides, type and object id
 * access and current-value setting, always reach the delegate and cannot be intercepted. The
 * delegate field is public and assignable, so the target can be switched while the wrapper stays
 * in use.
 */
package app.ui.support;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class ForwardingJsonReader extends Continuation4 {
    /**
     * All forwarding reads this field at call time, so replacing it redirects every later call.
     */
    public Continuation4 delegate;

    public ForwardingJsonReader(Continuation4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Continuation4 setFeatureMask(int mask) {
        // Returns the wrapper, not the delegate's result, so chained calls stay on the wrapper and
        // its overrides.
        this.delegate.setFeatureMask(mask);
        return this;
    }

    @Override
    public void clearCurrentToken() {
        this.delegate.clearCurrentToken();
    }

    @Override
    public int currentTokenId() {
        return this.delegate.currentTokenId();
    }

    @Override
    public BigInteger getBigIntegerValue() {
        return this.delegate.getBigIntegerValue();
    }

    @Override
    public byte getByteValue() {
        return this.delegate.getByteValue();
    }

    @Override
    public byte[] getBinaryValue(BinaryEncoding variant) {
        return this.delegate.getBinaryValue(variant);
    }

    @Override
    public final boolean canReadObjectId() {
        return this.delegate.canReadObjectId();
    }

    @Override
    public final boolean canReadTypeId() {
        return this.delegate.canReadTypeId();
    }

    @Override
    public JsonTokenType currentToken() {
        return this.delegate.currentToken();
    }

    @Override
    public ParseLocation getCurrentLocation() {
        return this.delegate.getCurrentLocation();
    }

    @Override
    public String getCurrentName() {
        return this.delegate.getCurrentName();
    }

    @Override
    public JsonTokenType getCurrentToken() {
        return this.delegate.getCurrentToken();
    }

    @Override
    public int getIntValue() {
        return this.delegate.getIntValue();
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the wrapped reader; the wrapper has no separate state of its
        // own to release.
        this.delegate.close();
    }

    @Override
    public int readBinaryValue(BinaryEncoding variant, BinarySink out) throws IOException {
        // The delegate decodes the binary data and writes it to out; the returned count is
        // whatever the delegate reports.
        return this.delegate.readBinaryValue(variant, out);
    }

    @Override
    public float getFloatValue() {
        return this.delegate.getFloatValue();
    }

    @Override
    public int getTextLength() {
        return this.delegate.getTextLength();
    }

    @Override
    public NumberKind getNumberType() {
        return this.delegate.getNumberType();
    }

    @Override
    public Number getNumberValue() {
        return this.delegate.getNumberValue();
    }

    @Override
    public ParseLocation getTokenLocation() {
        return this.delegate.getTokenLocation();
    }

    @Override
    public char[] getTextCharacters() {
        // The character buffer, getTextOffset and getTextLength all come from the delegate, so the
        // offset and length index into this same array.
        return this.delegate.getTextCharacters();
    }

    @Override
    public int getTextOffset() {
        return this.delegate.getTextOffset();
    }

    @Override
    public VersionedCodec getCodec() {
        return this.delegate.getCodec();
    }

    @Override
    public int getValueAsInt() {
        return this.delegate.getValueAsInt();
    }

    @Override
    public long getLongValue() {
        return this.delegate.getLongValue();
    }

    @Override
    public String getText() {
        return this.delegate.getText();
    }

    @Override
    public boolean hasToken(JsonTokenType token) {
        return this.delegate.hasToken(token);
    }

    @Override
    public boolean hasCurrentToken() {
        return this.delegate.hasCurrentToken();
    }

    @Override
    public boolean isExpectedStartArrayToken() {
        return this.delegate.isExpectedStartArrayToken();
    }

    @Override
    public long getValueAsLong() {
        return this.delegate.getValueAsLong();
    }

    @Override
    public boolean isNaN() {
        return this.delegate.isNaN();
    }

    @Override
    public boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public String getValueAsString() {
        return this.delegate.getValueAsString();
    }

    @Override
    public JsonTokenType nextToken() {
        // Token advance happens only in the delegate; the wrapper keeps no token state, so
        // currentToken and the value getters reflect the delegate's position afterwards.
        return this.delegate.nextToken();
    }

    @Override
    public short getShortValue() {
        return this.delegate.getShortValue();
    }

    @Override
    public int getFeatureMask() {
        return this.delegate.getFeatureMask();
    }

    @Override
    public BigDecimal getDecimalValue() {
        return this.delegate.getDecimalValue();
    }

    @Override
    public double getDoubleValue() {
        return this.delegate.getDoubleValue();
    }

    @Override
    public Object getEmbeddedObject() {
        return this.delegate.getEmbeddedObject();
    }

    @Override
    public final boolean requiresCustomCodec() {
        return this.delegate.requiresCustomCodec();
    }

    @Override
    public final void overrideStdFeatures(int values, int mask) {
        // Both values and mask go to the delegate unchanged; the wrapper holds no feature state,
        // which is why setFeatureMask and getFeatureMask also forward.
        this.delegate.overrideStdFeatures(values, mask);
    }

    @Override
    public final boolean hasTextCharacters() {
        return this.delegate.hasTextCharacters();
    }

    @Override
    public final ParseContext getParsingContext() {
        return this.delegate.getParsingContext();
    }

    @Override
    public final void overrideFormatFeatures(int values, int mask) {
        this.delegate.overrideFormatFeatures(values, mask);
    }

    @Override
    public final void setCurrentValue(Object obj) {
        // The current value is stored on the delegate, so it stays visible if the delegate is
        // later read directly.
        this.delegate.setCurrentValue(obj);
    }

    @Override
    public final Object getTypeId() {
        // Type and object ids come from the delegate, and canReadTypeId and canReadObjectId
        // forward too, so the checks and the values stay consistent.
        return this.delegate.getTypeId();
    }

    @Override
    public final Object getObjectId() {
        return this.delegate.getObjectId();
    }
}
