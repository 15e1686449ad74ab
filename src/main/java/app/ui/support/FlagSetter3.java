/*
 * Zero-argument Provider2 callback that writes a fixed boolean into a BooleanSetter, with the
 * value chosen by the id given at construction.
 */
package app.ui.support;

public final class FlagSetter3 implements Provider2 {
    public final int field_id;
    public final BooleanSetter setter;

    public FlagSetter3(BooleanSetter setter, int i) {
        this.field_id = i;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        // Id 0 sets true, and any other id, negative ones included, sets false; both paths return
        // Unit.
        switch (this.field_id) {
            case 0:
                this.setter.setValue(true);
                return Unit.INSTANCE;
            default:
                this.setter.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
