package app.ui.support;

public interface IntValueProperty extends ValueWritable, SettingsHolder {
    @Override
    default Object getValue() {
        return ((IntStateHolder) this).getIntValue();
    }

    @Override // app.ui.support.ValueWritable
    default void setValue(Object obj) {
        ((IntStateHolder) this).setIntValue(((Number) obj).intValue());
    }
}
