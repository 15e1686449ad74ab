/*
 * Holds a width, height and ValueTransformation and builds a new SizedLoader from them on every
 * create or createDefault call. equals and hashCode use the same three fields, so equal factories
 * yield loaders built alike.
 */
package app.ui.support;

import androidx.compose.animation.core.TwoWayConverter;


import kotlin.jvm.internal.Intrinsics;
public final class LoaderFactory implements LoaderSpec {
    public final int width;
    public final int height;
    public final ValueTransformation transformation;

    public LoaderFactory(int width, int height, ValueTransformation transformation) {
        this.width = width;
        this.height = height;
        this.transformation = transformation;
    }

    // Bit 4 of mask selects the default transformation.
    public LoaderFactory(int width, ValueTransformation transformation, int mask) {
        // Height is always 0 here. For example, mask 6 gives 6 & 4 = 4, so
        // ValueTransformations.DEFAULT replaces the passed transformation, while mask 3 keeps it.
        this(width, 0, (mask & 4) != 0 ? ValueTransformations.DEFAULT : transformation);
    }

    @Override
    public final DurationProvider2 create(TypeToken2 request) {
        return new SizedLoader(this.width, this.height, this.transformation);
    }

    @Override
    public final DefaultFalseFlag createDefault() {
        TwoWayConverter DEFAULT = ColorSchemePairs.primaryPair;
        return new SizedLoader(this.width, this.height, this.transformation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoaderFactory) {
            LoaderFactory factory = (LoaderFactory) obj;
            if (factory.width == this.width && factory.height == this.height && Intrinsics.areEqual(factory.transformation, this.transformation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For width 2 and height 3 this gives (t + 62) * 31 + 3, with t the transformation's hash.
        return (this.transformation.hashCode() + (this.width * 31)) * 31 + this.height;
    }
}
