/*
 * Holds the outcome of a Lottie load: either the LottieComposition or the Throwable that stopped
 * it. Each constructor sets one field and leaves the other null.
 */
package app.ui.support;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class LoadResult {
    public final Throwable error;
    public final LottieComposition value;

    public LoadResult(LottieComposition value) {
        this.value = value;
        this.error = null;
    }

    public LoadResult(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadResult) {
                LoadResult loadResult = (LoadResult) obj;
                LottieComposition state = this.value;
                // A non-null value equal to the other's value makes the two results equal,
                // whatever their error fields hold.
                if (state != null && state.equals(loadResult.value)) {
                    return true;
                }
                Throwable e = this.error;
                if (e != null && loadResult.error != null) {
                    // Errors match by their toString text, so two separate throwables with the
                    // same class and message count as equal.
                    return e.toString().equals(loadResult.error.toString());
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
