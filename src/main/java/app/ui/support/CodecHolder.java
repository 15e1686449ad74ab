package app.ui.support;

/**
 * Factory whose codec is a {@link MappingCodec}.
 */
public final class CodecHolder extends SerializingFactory {

    private static final long serialVersionUID = -1L;

    public CodecHolder(MappingCodec codec) {
        super(codec);
    }

    @Override
    public final Codec getCodec() {
        // The cast throws ClassCastException if _objectCodec holds any type other than
        // MappingCodec.
        return (MappingCodec) _objectCodec;
    }
}
