package app.ui.support;

public final class FloatProvider2 implements FloatSource {
    public final int kind;

    public FloatProvider2(int i) {
        this.kind = i;
    }

    public FloatProvider2(TextFieldLayoutData textFieldLayoutData) {
        this.kind = 0;
    }

    /**
     * Every kind returns 0; the second constructor ignores its argument and uses kind 0.
     */
    @Override
    public final float getValue() {
        switch (kind) {
            case 0:
            case 1:
                return 0.0f;
            default:
                float marker = ComposeUpdater.defaultValue;
                return 0.0f;
        }
    }
}
