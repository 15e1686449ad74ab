/*
 * Boolean value kept as an int: any nonzero value reads as true and zero as false. The shared
 * FALSE and TRUE instances hold 0 and 1.
 */
package app.ui.support;

public final class BooleanType extends IntValueBase {
    public static final BooleanType FALSE = new BooleanType(0);
    public static final BooleanType TRUE = new BooleanType(1);

    @Override
    public final String asString() {
        // Any nonzero value counts, so a value of 2 also prints "true".
        return this.value != 0 ? "true" : "false";
    }

    @Override
    public final String getTypeName() {
        return "boolean";
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.BOOLEAN;
    }

    public final String toString() {
        return this.value != 0 ? "boolean{true}" : "boolean{false}";
    }

    public BooleanType(int i) {
        super(i);
    }
}
