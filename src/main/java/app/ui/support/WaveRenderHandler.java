/*
 * A per-frame callback set for a wavy progress indicator, chosen by kind. Kind 0 turns the shared
 * SwipeState into a wave shape: it caches the polygons in the state's ThumbWaveState, keeps the
 * side count in step, starts the animation when there is progress, and hands a ProgressDrawer to
 * the provider's buffer. Every other kind only signals a change on the state's changeSignal.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveRenderHandler implements Function1 {
    /**
     * Only 0 selects the drawing branch. Kinds 1, 2 and any other value all just send a change
     * notification.
     */
    public final int kind;
    public final SwipeState state;

    public WaveRenderHandler(SwipeState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // Assigned in the notification branches but never read there; only the cast to
        // AnimatableValue takes effect.
        AnimatableValue animatable;
        switch(this.kind) {
            case 2: {
                animatable = (AnimatableValue)p0;
                LazyFactory.notifyChanged(this.state.changeSignal);
                return Unit.INSTANCE;
            }
            case 1: {
                animatable = (AnimatableValue)p0;
                LazyFactory.notifyChanged(this.state.changeSignal);
                return Unit.INSTANCE;
            }
            case 0: {
                FontScaleProvider fontScaleProvider = (FontScaleProvider)p0;
                SwipeState progressState = this.state;
                // Wavelength and amplitude are stored unscaled and multiplied by the density here,
                // so a state wavelength of 10 at density 3 gives 30.
                float wavelength = fontScaleProvider.getDensity() * progressState.wavelength;
                float amplitude = fontScaleProvider.getDensity() * progressState.amplitude;
                // Movement needs both a positive wave speed and some progress; a fraction of 0
                // draws a still shape.
                boolean animate = Float.compare(progressState.waveSpeed, 0) > 0 && progressState.fraction > 0.0f;
                long size = fontScaleProvider.drawParams.getSize();
                float strokeWidth = progressState.strokeWidth.value;
                float fraction = progressState.fraction;
                // True only strictly between 0 and 1, the only case in which a morph between the
                // two polygons is built.
                boolean partial = fraction > 0.0f && fraction < 1.0f;
                ThumbWaveState waveState = progressState.waveState;
                // Written as a negated greater-than, so NaN is rejected along with zero and
                // negative values.
                if(!(wavelength > 0.0f)) {
                    throw new IllegalArgumentException("Wavelength should be greater than zero");
                }
                PackedSize lastSize = waveState.lastSize;
                boolean sameSize = lastSize != null && size == lastSize.packedValue;
                IntValueProperty shapeSides = waveState.shapeSides;
                // With the same size and wavelength as last time, the cached polygons are reused
                // and only a missing morph is added.
                if(sameSize && wavelength == waveState.lastWavelength) {
                    if(partial && waveState.morph == null) {
                        PolygonShape polygon = waveState.polygon;
                        NullChecks.checkNotNull(polygon);
                        PolygonShape starPolygon = waveState.starPolygon;
                        NullChecks.checkNotNull(starPolygon);
                        waveState.morph = new MorphShape(polygon, starPolygon);
                    }
                }
                else {
                    float minDimension = PackedSize.minDimension(size);
                    // Number of waves that fit around the circle, at least 5.
                    int sides = Math.max(5, ((int)Math.round((minDimension / 2 - strokeWidth / 2) * 6.283185307179586 / wavelength)));
                    // Polygons are rebuilt only when the side count changes; a new size that
                    // rounds to the same count keeps the old shapes.
                    if(sides != ((IntHolder2)shapeSides).getIntValue()) {
                        waveState.polygon = Polygons.regular(sides, 14).normalized();
                        waveState.starPolygon = Polygons.star(sides, 0.75f, new RoundingConfig(0.35f, 0.4f), new RoundingConfig(0.5f, 2), 226).normalized();
                        if(partial) {
                            PolygonShape polygon = waveState.polygon;
                            NullChecks.checkNotNull(polygon);
                            PolygonShape starPolygon = waveState.starPolygon;
                            NullChecks.checkNotNull(starPolygon);
                            waveState.morph = new MorphShape(polygon, starPolygon);
                        }
                    }
                    // Records the inputs after the rebuild, so the next frame with the same size
                    // and wavelength takes the cached path.
                    waveState.lastSize = new PackedSize(size);
                    waveState.lastWavelength = wavelength;
                    ((IntHolder2)shapeSides).setIntValue(sides);
                }
                // Copies the computed side count into the state, never below 5.
                if(progressState.sideCount != ((IntHolder2)shapeSides).getIntValue()) {
                    int currentSides = ((IntHolder2)shapeSides).getIntValue();
                    progressState.sideCount = currentSides < 5 ? 5 : currentSides;
                }
                if(progressState.fraction > 0.0f) {
                    AnimationJob animationJob = progressState.animationJob;
                    // Starts a new animation only when none exists or the last one has finished,
                    // so repeated frames don't stack jobs.
                    if(animationJob == null || animationJob.isCompleted()) {
                        progressState.startAnimation();
                    }
                }
                // The drawer receives the density-scaled values and the animate flag computed
                // above, not the raw state fields.
                return fontScaleProvider.createBuffer(new ProgressDrawer(progressState, animate, wavelength, amplitude));
            }
            default: {
                animatable = (AnimatableValue)p0;
                LazyFactory.notifyChanged(this.state.changeSignal);
                return Unit.INSTANCE;
            }
        }
    }
}
