/*
 * Routes a packed two-float scroll delta through edge effects before and after handing it to
 * DurationProvider.computeScroll. consumeFlingVelocity records the direction on the shared
 * DurationProvider. When an edge effect exists and the config is horizontal or vertical, stretched
 * edges absorb their share first, scrolling takes what is left, and for direction 1 the leftover
 * is pushed into the edges; active edges may then be released. Each packed long holds one float in
 * its high 32 bits and one in its low 32 bits. The result is the sum of what the edges absorbed
 * and what scrolling consumed.
 */
package app.ui.support;

import android.widget.EdgeEffect;

public final class EdgeFlingConsumer implements DecayAnimation {
    /**
     * Shared scroll state: this class writes its direction and reads its edge effect, config,
     * scope and offset.
     */
    public final DurationProvider scrollState;

    public EdgeFlingConsumer(DurationProvider scrollState) {
        super();
        this.scrollState = scrollState;
    }

    /**
     * velocityVector and the returned long use the same packing, read per half with
     * Float.intBitsToFloat.
     */
    @Override
    public final long consumeFlingVelocity(int direction, long velocityVector) {
        DurationProvider scrollState = this.scrollState;
        // Written before any branch, so every path below sees the current direction in the shared
        // state.
        scrollState.direction = direction;
        MarkerInterface mutableStateFlow = scrollState.edgeEffect;
        if (mutableStateFlow != null && (scrollState.config.isHorizontal() || scrollState.config.isVertical())) {
            int flingDirection = scrollState.direction;
            FontFamilyImpl sharedFlow = (FontFamilyImpl) mutableStateFlow;
            // While this flag is set the edges are bypassed: the whole delta goes to computeScroll
            // through the scope's owner, and no edge is touched.
            boolean read = PackedIntPair.isFlagSet(sharedFlow.packedValue);
            ProviderScope scope = scrollState.scope;
            if (read) {
                DurationProvider scopeOwner = scope.this$0;
                long consumed = DurationProvider.computeScroll(scopeOwner, scopeOwner.offset, velocityVector, scopeOwner.direction);
                return new FloatPacking(consumed).packed;
            }
            boolean cycleStarted = sharedFlow.cycleStarted;
            OverscrollEffects overscrollContentHolder = sharedFlow.overscroll;
            // Once per cycle, apply a zero delta to every edge that still has a distance
            if (!cycleStarted) {
                if (OverscrollEffects.hasDistance(overscrollContentHolder.topEdge)) {
                    sharedFlow.topDelta(0L);
                }
                if (OverscrollEffects.hasDistance(overscrollContentHolder.bottomEdge)) {
                    sharedFlow.bottomDelta(0L);
                }
                if (OverscrollEffects.hasDistance(overscrollContentHolder.leftEdge)) {
                    sharedFlow.leftDelta(0L);
                }
                if (OverscrollEffects.hasDistance(overscrollContentHolder.rightEdge)) {
                    sharedFlow.rightDelta(0L);
                }
                sharedFlow.cycleStarted = true;
            }
            int defaultScale = ScrollConstants.defaultScale;
            // Direction 2 multiplies the delta by 4 before the edges see it, and every other
            // direction uses 1; for example, m = 4 turns (2, -10) into (8, -40).
            float m = flingDirection == 2 ? 4.0f : 1.0f;
            long packedVector = FloatPacking.scale(m, velocityVector);
            float yContrib = 0.0f;
            float xContrib = 0.0f;

            // Handle vertical overscroll
            if (Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) != 0.0f) {
                // A component goes only to the edge on the side it points to, and only while that
                // edge has distance: a negative low half goes to the left edge and a positive one
                // to the right.
                if (OverscrollEffects.hasDistance(overscrollContentHolder.leftEdge) && Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) < 0.0f) {
                    float delta = sharedFlow.leftDelta(packedVector);
                    if (!OverscrollEffects.hasDistance(overscrollContentHolder.leftEdge)) {
                        // Finishes the effect once this delta has left the edge with no distance.
                        overscrollContentHolder.getLeftEdge().finish();
                    }
                    // Converts back to unscaled units. If leftDelta returns the whole scaled
                    // component, the exact input is reported; otherwise the return is divided by
                    // m. With m = 4 and an input of -10, a return of -40 gives -10, and a return
                    // of -12 gives -3.
                    xContrib = delta == Float.intBitsToFloat((int) (packedVector & 0xffffffffL)) ? Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) : delta / m;
                } else if (OverscrollEffects.hasDistance(overscrollContentHolder.rightEdge) && Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) > 0.0f) {
                    float delta2 = sharedFlow.rightDelta(packedVector);
                    if (!OverscrollEffects.hasDistance(overscrollContentHolder.rightEdge)) {
                        overscrollContentHolder.getBottomEdge().finish();
                    }
                    xContrib = delta2 == Float.intBitsToFloat((int) (packedVector & 0xffffffffL)) ? Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) : delta2 / m;
                }
            }

            // Handle horizontal overscroll
            if (Float.intBitsToFloat((int) (velocityVector >> 32)) != 0.0f) {
                if (OverscrollEffects.hasDistance(overscrollContentHolder.topEdge) && Float.intBitsToFloat((int) (velocityVector >> 32)) < 0.0f) {
                    float delta3 = sharedFlow.topDelta(packedVector);
                    if (!OverscrollEffects.hasDistance(overscrollContentHolder.topEdge)) {
                        overscrollContentHolder.getTopEdge().finish();
                    }
                    yContrib = delta3 == Float.intBitsToFloat((int) (packedVector >> 32)) ? Float.intBitsToFloat((int) (velocityVector >> 32)) : delta3 / m;
                } else if (OverscrollEffects.hasDistance(overscrollContentHolder.bottomEdge) && Float.intBitsToFloat((int) (velocityVector >> 32)) > 0.0f) {
                    float delta4 = sharedFlow.bottomDelta(packedVector);
                    if (!OverscrollEffects.hasDistance(overscrollContentHolder.bottomEdge)) {
                        overscrollContentHolder.getRightEdge().finish();
                    }
                    yContrib = delta4 == Float.intBitsToFloat((int) (packedVector >> 32)) ? Float.intBitsToFloat((int) (velocityVector >> 32)) : delta4 / m;
                }
            }
            long scaledContrib = Float.floatToRawIntBits(yContrib);
            long xContribRaw = Float.floatToRawIntBits(xContrib);
            // Repacks the edge contributions in velocityVector's layout: yContrib into the high 32
            // bits and xContrib into the low 32 bits.
            long appliedDelta = xContribRaw & 0xffffffffL | scaledContrib << 32;

            // The effect is told about a change as soon as any edge absorbed something.
            if (!FloatPacking.isEqual(appliedDelta, 0L)) {
                sharedFlow.notifyChanged();
            }
            // Only what the edges did not absorb is offered to scrolling, and remaining is what
            // scrolling then leaves. Per half: an input of 10 with 3 absorbed leaves 7; if
            // scrolling consumes 5, remaining is 2.
            long uncaptured = FloatPacking.subtract(velocityVector, appliedDelta);
            DurationProvider scopeOwner = scope.this$0;
            long consumed = DurationProvider.computeScroll(scopeOwner, scopeOwner.offset, uncaptured, scopeOwner.direction);
            long effectivelyConsumed = new FloatPacking(consumed).packed;
            long remaining = FloatPacking.subtract(uncaptured, effectivelyConsumed);

            // Scrolling had input and actually moved while some edge still has distance, so the
            // effect is released.
            if ((Float.intBitsToFloat((int) (uncaptured >> 32)) != 0.0f || Float.intBitsToFloat((int) (uncaptured & 0xffffffffL)) != 0.0f) && (Float.intBitsToFloat((int) (effectivelyConsumed >> 32)) != 0.0f || Float.intBitsToFloat((int) (effectivelyConsumed & 0xffffffffL)) != 0.0f)) {
                if (OverscrollEffects.hasDistance(overscrollContentHolder.topEdge) || OverscrollEffects.hasDistance(overscrollContentHolder.leftEdge) || OverscrollEffects.hasDistance(overscrollContentHolder.bottomEdge) || OverscrollEffects.hasDistance(overscrollContentHolder.rightEdge)) {
                    sharedFlow.release();
                }
            }

            boolean scrollContentChanged = false;

            // Only direction 1 pushes leftover motion into the edges. Components between -0.5 and
            // 0.5 are ignored, and a positive high half goes to the top edge while a negative one
            // goes to the bottom.
            if (flingDirection == 1) {
                boolean haptic = false;
                // Horizontal velocity threshold
                if (Float.intBitsToFloat((int) (remaining >> 32)) > 0.5f) {
                    sharedFlow.topDelta(remaining);
                    haptic = true;
                } else if (Float.intBitsToFloat((int) (remaining >> 32)) < -0.5f) {
                    sharedFlow.bottomDelta(remaining);
                    haptic = true;
                }

                // Vertical velocity threshold
                boolean haptic2 = false;
                if (Float.intBitsToFloat((int) (remaining & 0xffffffffL)) > 0.5f) {
                    sharedFlow.leftDelta(remaining);
                    haptic2 = true;
                } else if (Float.intBitsToFloat((int) (remaining & 0xffffffffL)) < -0.5f) {
                    sharedFlow.rightDelta(remaining);
                    haptic2 = true;
                }

                scrollContentChanged = haptic || haptic2;
            }

            // Scrolling against an active edge releases it; threshold effects release only once enough delta has accumulated
            if (!FloatPacking.isEqual(uncaptured, 0L)) {
                // Ends true if any edge checked below is still active after its release step, so a
                // threshold effect that has not yet crossed its threshold keeps the change flag
                // set.
                boolean consumedAny = false;

                if (OverscrollEffects.isActive(overscrollContentHolder.topEdge) && Float.intBitsToFloat((int) (velocityVector >> 32)) < 0.0f) {
                    EdgeEffect overscrollEffect = overscrollContentHolder.getTopEdge();
                    float pull = Float.intBitsToFloat((int) (velocityVector >> 32));
                    if (overscrollEffect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) overscrollEffect;
                        // accumulatedDelta persists across calls and is compared by absolute
                        // value. With a threshold of 20 and a pull of -8 per call, the sum reaches
                        // -24 on the third call, and only then is the effect released.
                        if (Math.abs(thresholdEffect.accumulatedDelta += pull) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        overscrollEffect.onRelease();
                    }
                    consumedAny = OverscrollEffects.isActive(overscrollContentHolder.topEdge);
                }

                if (OverscrollEffects.isActive(overscrollContentHolder.bottomEdge) && Float.intBitsToFloat((int) (velocityVector >> 32)) > 0.0f) {
                    EdgeEffect overscrollEffect2 = overscrollContentHolder.getRightEdge();
                    float pull2 = Float.intBitsToFloat((int) (velocityVector >> 32));
                    if (overscrollEffect2 instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect2 = (ThresholdEdgeEffect) overscrollEffect2;
                        if (Math.abs(thresholdEffect2.accumulatedDelta += pull2) > thresholdEffect2.releaseThreshold) {
                            thresholdEffect2.onRelease();
                        }
                    } else {
                        overscrollEffect2.onRelease();
                    }
                    consumedAny = consumedAny || OverscrollEffects.isActive(overscrollContentHolder.bottomEdge);
                }

                if (OverscrollEffects.isActive(overscrollContentHolder.leftEdge) && Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) < 0.0f) {
                    EdgeEffect overscrollEffect3 = overscrollContentHolder.getLeftEdge();
                    float pull3 = Float.intBitsToFloat((int) (velocityVector & 0xffffffffL));
                    if (overscrollEffect3 instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect3 = (ThresholdEdgeEffect) overscrollEffect3;
                        if (Math.abs(thresholdEffect3.accumulatedDelta += pull3) > thresholdEffect3.releaseThreshold) {
                            thresholdEffect3.onRelease();
                        }
                    } else {
                        overscrollEffect3.onRelease();
                    }
                    consumedAny = consumedAny || OverscrollEffects.isActive(overscrollContentHolder.leftEdge);
                }

                if (OverscrollEffects.isActive(overscrollContentHolder.rightEdge) && Float.intBitsToFloat((int) (velocityVector & 0xffffffffL)) > 0.0f) {
                    EdgeEffect overscrollEffect4 = overscrollContentHolder.getBottomEdge();
                    float pull4 = Float.intBitsToFloat((int) (velocityVector & 0xffffffffL));
                    if (overscrollEffect4 instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect4 = (ThresholdEdgeEffect) overscrollEffect4;
                        if (Math.abs(thresholdEffect4.accumulatedDelta += pull4) > thresholdEffect4.releaseThreshold) {
                            thresholdEffect4.onRelease();
                        }
                    } else {
                        overscrollEffect4.onRelease();
                    }
                    consumedAny = consumedAny || OverscrollEffects.isActive(overscrollContentHolder.rightEdge);
                }

                scrollContentChanged = consumedAny || scrollContentChanged;
            }

            // This can be a second notifyChanged in the same call, after the one above for
            // absorbed input.
            if (scrollContentChanged) {
                sharedFlow.notifyChanged();
            }

            // Total consumption is the edge contribution plus the scroll consumption, per half;
            // remaining is not included.
            return FloatPacking.add(appliedDelta, effectivelyConsumed);
        }
        // Without an edge effect, or when the config is neither horizontal nor vertical, the whole
        // delta goes to computeScroll on the shared state itself.
        return DurationProvider.computeScroll(scrollState, scrollState.offset, velocityVector, direction);
    }
}
