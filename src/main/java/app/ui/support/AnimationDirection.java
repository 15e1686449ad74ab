/*
 * Wraps an integer status whose text form is IN_PROGRESS for 0 and SUCCESS for every other value,
 * including negatives.
 */
package app.ui.support;

public final class AnimationDirection extends ConfigFactory {
    public final int status;

    public AnimationDirection(int i) {
        super();
        this.status = i;
    }

    @Override
    public final String toString() {
        switch (this.status) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
