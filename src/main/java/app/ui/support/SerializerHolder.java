/*
 * Tree deserializer with a shared DEFAULT instance built for TreeNode and a null factory kind. It
 * returns NullSerializer.INSTANCE as its null value.
 */
package app.ui.support;

public final class SerializerHolder extends TreeDeserializer {
    public static final SerializerHolder DEFAULT;

    static {
        DEFAULT = new SerializerHolder(TreeNode.class, null);
    }

    @Override
    public final Object getNullValue(DeserializeContext ctx) {
        ctx.getConfig();
        return NullSerializer.INSTANCE;
    }

    @Override
    public final Object deserialize(DeserializeContext ctx, Continuation4 parser) {
        // Token 1 selects object parsing and token 3 array parsing; every other token, including
        // unexpected ones, falls through to parseValue.
        switch (parser.getCurrentToken()) {
            case 1:
                return this.parseObject(parser, ctx, ctx.getConfig());
            case 3:
                return this.parseArray(parser, ctx, ctx.getConfig());
            default:
                return this.parseValue(parser, ctx, ctx.getConfig());
        }
    }

    public SerializerHolder(Class clazz, Boolean nodeFactoryKind) {
        super(clazz, nodeFactoryKind);
    }
}
