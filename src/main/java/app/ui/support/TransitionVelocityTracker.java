package app.ui.support;

import android.view.animation.AnimationUtils;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.Arrays;

public final class TransitionVelocityTracker extends TransitionListenerBase {
    public final TransitionSet transitionSet;
    public final ValueHolder samples;
    public EventTask eventTask;
    public SpringAnimator springAnimation;
    public long currentPlayTime;
    public boolean ready;
    public boolean transitionEnded;

    public TransitionVelocityTracker(TransitionSet transitionSet) {
        this.transitionSet = transitionSet;
        this.currentPlayTime = -1L;
        ValueHolder holder = new ValueHolder('\u0000', 11);
        long[] times = new long[20];
        holder.first = times;
        holder.second = new float[20];
        holder.index = 0;
        Arrays.fill(times, Long.MIN_VALUE);
        this.samples = holder;
    }

    public final void initSpringAnimation() {
        if (this.springAnimation == null) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float playTime = (float) this.currentPlayTime;
            ValueHolder holder = this.samples;
            int index = (holder.index + 1) % 20;
            holder.index = index;
            ((long[]) holder.first)[index] = currentAnimationTimeMillis;
            ((float[]) holder.second)[index] = playTime;
            AnimatedValue animatedValue = new AnimatedValue(4);
            float velocity = 0.0F;
            animatedValue.value = 0.0F;
            this.springAnimation = new SpringAnimator(animatedValue);
            SpringConfig spring = new SpringConfig();
            spring.setDampingRatio(1.0F);
            spring.setStiffness(200.0F);
            SpringAnimator animation = this.springAnimation;
            animation.spring = spring;
            animation.startValue = (float) this.currentPlayTime;
            animation.startValueSet = true;
            if (animation.running) {
                throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
            }
            ArrayList updateListeners = animation.updateListeners;
            if (!updateListeners.contains(this)) {
                updateListeners.add(this);
            }
            SpringAnimator velocityTarget = this.springAnimation;
            int i = holder.index;
            long[] times = (long[]) holder.first;
            // Estimate the current velocity from the recorded samples
            if (i != 0 || times[i] != Long.MIN_VALUE) {
                long newestTime = times[i];
                int sampleCount = 0;
                long previousTime = newestTime;
                while (true) {
                    long sampleTime = times[i];
                    if (sampleTime == Long.MIN_VALUE) {
                        break;
                    }
                    float gap = Math.abs(sampleTime - previousTime);
                    if (newestTime - sampleTime > 100.0F || gap > 40.0F) {
                        break;
                    }
                    if (i == 0) {
                        i = 20;
                    }
                    i--;
                    if (++sampleCount >= 20) {
                        break;
                    }
                    previousTime = sampleTime;
                }
                if (sampleCount >= 2) {
                    float[] values = (float[]) holder.second;
                    if (sampleCount == 2) {
                        int last = holder.index;
                        int previous;
                        if (last == 0) {
                            previous = 19;
                        } else {
                            previous = last - 1;
                        }
                        float timeDelta = times[last] - times[previous];
                        if (timeDelta != 0.0F) {
                            velocity = (values[last] - values[previous]) / timeDelta * 1000.0F;
                        }
                    } else {
                        int last = holder.index;
                        int start = (last - sampleCount + 21) % 20;
                        int end = (last + 21) % 20;
                        long previousSampleTime = times[start];
                        float previousValue = values[start];
                        int first = start + 1;
                        int j = first % 20;
                        float work = 0.0F;
                        for (; j != end; j++, j %= 20) {
                            long sampleTime = times[j];
                            float timeDelta = sampleTime - previousSampleTime;
                            if (timeDelta != 0.0F) {
                                float value = values[j];
                                double sign = Math.signum(work);
                                float currentVelocity = (float) (Math.sqrt(2.0F * Math.abs(work)) * sign);
                                float sampleVelocity = (value - previousValue) / timeDelta;
                                work = Math.abs(sampleVelocity) * (sampleVelocity - currentVelocity) + work;
                                if (j == first) {
                                    work *= 0.5F;
                                }
                                previousValue = value;
                                previousSampleTime = sampleTime;
                            }
                        }
                        double sign = Math.signum(work);
                        velocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign) * 1000.0F;
                    }
                }
            }
            velocityTarget.velocity = velocity;
            SpringAnimator target = this.springAnimation;
            target.maxValue = this.transitionSet.Oooo0o + 1L;
            target.minValue = -1.0F;
            target.minVisibleChange = 4.0F;
            AnimationEndListener endListener = new AnimationEndListener(this);
            ArrayList endListeners = target.endListeners;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.transitionEnded = true;
    }
}
