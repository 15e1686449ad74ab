/*
 * Maps the stored freeze-method number to a constant and back, tied to the first enum type of the
 * OuterCommon file descriptor. forNumber serves the wire side and returns null for unknown
 * numbers. valueOf and getValueDescriptor go through the descriptor and rely on the constants
 * being declared in the same order as its values.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * How smart freeze freezes a package: by disabling it (the default, 0) or by suspending it (1).
 * UNRECOGNIZED stands for a number read from storage that has no constant here.
 */
public enum FreezeMethod implements ProtocolMessageEnum {
    FreezeMethod_PM_Disable(0),
    FreezeMethod_PM_Suspend(1),
    UNRECOGNIZED(-1);

    public static final int FreezeMethod_PM_Disable_VALUE = 0;
    public static final int FreezeMethod_PM_Suspend_VALUE = 1;

    /**
     * Exposed through internalGetValueMap; it delegates to forNumber, so it yields null for any
     * number other than 0 and 1.
     */
    private static final Internal.EnumLiteMap<FreezeMethod> internalValueMap = FreezeMethod::forNumber;

    private static final FreezeMethod[] VALUES = values();

    private final int value;

    FreezeMethod(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** The constant for number, or null when there is none. */
    public static FreezeMethod forNumber(int value) {
        switch (value) {
            case 0:
                return FreezeMethod_PM_Disable;
            case 1:
                return FreezeMethod_PM_Suspend;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<FreezeMethod> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
        // ordinal() doubles as the descriptor index: Disable is 0 and Suspend is 1 in both, so
        // reordering the constants would return the wrong descriptor.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
        return OuterCommon.getDescriptor().getEnumTypes().get(0);
    }

    public static FreezeMethod valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // A descriptor index of -1 maps to UNRECOGNIZED rather than indexing VALUES out of range.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // VALUES is captured once from values(), so the descriptor index selects the constant in
        // declaration order.
        return VALUES[desc.getIndex()];
    }
}
