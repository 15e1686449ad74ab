/*
 * Mixes two unrelated uses. The constructor that takes a TextModelNode sets up label and node
 * bookkeeping, while the Estimator-based constructors build a pointer-velocity tracker. Only the
 * Estimator-based constructors create the DataPoint ring and float arrays that addPosition and
 * calculateVelocity cast their fields to, so those methods throw ClassCastException on the other
 * kind of instance. addPosition writes samples into a 20-slot ring, and calculateVelocity reads
 * recent samples back, estimates a rate, converts it to per second and clamps it. operandsFor is
 * an independent static helper.
 */
package app.ui.support;

import java.util.ArrayList;

public final class VelocityTracker2 {
    /**
     * HISTORY_SIZE is the ring capacity, HORIZON_MILLIS is the maximum age of a sample relative to
     * the newest one, and ASSUME_POINTER_MOVE_STOPPED_MILLIS is the maximum gap to the anchor
     * sample.
     */
    private static final int HISTORY_SIZE = 20;
    private static final int HORIZON_MILLIS = 100;
    private static final int MIN_SAMPLE_SIZE = 3;
    private static final int ASSUME_POINTER_MOVE_STOPPED_MILLIS = 40;
    /**
     * Fields are typed Object because the TextModelNode constructor stores a SolverCache here,
     * while the Estimator constructor stores a DataPoint array.
     */
    public final Object dataPoints;
    public int index;
    public final Object timeHistory;
    public final Object velocityHistory;
    public final boolean differential;
    public Object scratch;
    public final Object source;
    public final int historySize;

    public VelocityTracker2(TextModelNode root, int index, MultiConverter converter) {
        this.source = root;
        this.dataPoints = new SolverCache(root);
        this.index = index;
        this.scratch = null;

        // This one-element array works as an out-parameter: the ProbeState visits may clear it,
        // and its final value becomes differential.
        final boolean[] isWordStartOut = new boolean[]{true};

        LabelStack labelStack = (LabelStack) root.first;
        // The label index is computed lazily by walking every node of every entry.
        if (labelStack.labelIndex == -1) {
            WorkLogger depthTracker = new WorkLogger();
            depthTracker.logLevel = 0;
            int entryCount = labelStack.entries.length;
            for (int e = 0; e < entryCount; e++) {
                LabelEntry entry = (LabelEntry) labelStack.getAt(e);
                int nodeCount = entry.nodes.elements.length;
                for (int n = 0; n < nodeCount; n++) {
                    ((StackNode) entry.nodes.getAt(n)).accept(depthTracker);
                }
            }
            // The walk result is cached on the shared LabelStack, so later constructions over the
            // same stack skip the walk.
            labelStack.labelIndex = depthTracker.logLevel;
        }
        ProbeState documentLocation = new ProbeState(isWordStartOut, labelStack.labelIndex, index);

        int entryCount = labelStack.entries.length;
        for (int e = 0; e < entryCount; e++) {
            LabelEntry entry = (LabelEntry) labelStack.getAt(e);
            int nodeCount = entry.nodes.elements.length;
            for (int n = 0; n < nodeCount; n++) {
                ((StackNode) entry.nodes.getAt(n)).accept(documentLocation);
            }
        }

        boolean isWordStart = isWordStartOut[0];
        this.differential = isWordStart;
        Object[] labelTable = labelStack.entries;
        // Three constant slots are reserved per label entry.
        int constantCapacity = labelTable.length * 3;

        int maxId = 0;
        int len = labelTable.length;
        for (int o5 = 0; o5 < len; o5++) {
            LabelEntry entry = (LabelEntry) labelTable[o5];
            if (entry != null) {
                maxId += entry.nodes.elements.length;
            }
        }
        // For example, 4 entries holding 2, 3, 0 and 5 nodes give maxId 10, constantCapacity 12
        // and nodeCapacity 22.
        int nodeCapacity = maxId + constantCapacity;
        if (labelStack.labelIndex == -1) {
            WorkLogger depthTracker = new WorkLogger();
            depthTracker.logLevel = 0;
            int count = labelStack.entries.length;
            for (int e = 0; e < count; e++) {
                LabelEntry entry = (LabelEntry) labelStack.getAt(e);
                int nodeCount = entry.nodes.elements.length;
                for (int n = 0; n < nodeCount; n++) {
                    ((StackNode) entry.nodes.getAt(n)).accept(depthTracker);
                }
            }
            labelStack.labelIndex = depthTracker.logLevel;
        }
        // For example, labelIndex 5 and index 2 give 7 when not differential and 5 when
        // differential.
        this.historySize = labelStack.labelIndex + (!this.differential ? this.index : 0);

        ValueSerializer serializer = new ValueSerializer();
        serializer.editor = new RenderNode(converter, nodeCapacity, this.historySize, index);
        serializer.items = new ArrayList<>(constantCapacity);

        this.velocityHistory = serializer;
        // timeHistory pairs this tracker with the serializer built just above, so it must be
        // created after velocityHistory.
        this.timeHistory = new TaggedHolder(this, (ValueSerializer) this.velocityHistory);
    }

    public VelocityTracker2(boolean isDifferentialAxis, Estimator strategy) {
        this.differential = isDifferentialAxis;
        this.source = strategy;
        // A differential axis cannot use Lsq2, and only ordinals 0 and 1 are accepted; everything
        // else throws before any array is allocated.
        if (isDifferentialAxis && strategy.equals(Estimator.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        int strategyOrdinal = strategy.ordinal();
        if (strategyOrdinal != 0 && strategyOrdinal != 1) {
            throw new IllegalOperationException();
        }
        // historySize is the minimum number of usable samples calculateVelocity needs: 2 for
        // ordinal 1 and 3 otherwise.
        this.historySize = (strategyOrdinal != 1) ? MIN_SAMPLE_SIZE : 2;
        DataPoint[] dataPointArray = new DataPoint[HISTORY_SIZE];
        this.dataPoints = dataPointArray;
        this.velocityHistory = new float[HISTORY_SIZE];
        this.timeHistory = new float[HISTORY_SIZE];
        // scratch receives the least-squares coefficients, of which only coefficients[1] is read
        // later.
        this.scratch = new float[MIN_SAMPLE_SIZE];
    }

    public VelocityTracker2() {
        // Builds a non-differential Lsq2 tracker.
        this(false, Estimator.Lsq2);
    }

    // The int argument is ignored; this always builds a differential impulse tracker.
    public VelocityTracker2(int differentialFlag) {
        this(true, Estimator.Impulse);
    }

    /**
     * Returns the node's operands, adjusted for a result. For opcodes 14, 16, 20, 21 and 22 with
     * exactly two operands, the two are swapped when the result's slot equals the second operand's
     * slot. A non-null result is then put in front. For example, sources [a, b] and result r with
     * r.slot equal to b.slot give [r, b, a].
     */
    public static OperandList operandsFor(StackNode node, Operand result) {
        OperandList operands = node.sources;
        int opcode = node.op.opcode;
        // For these opcodes two operands are swapped when the result reuses the second one.
        if (opcode == 14 || opcode == 16 || opcode == 20 || opcode == 21 || opcode == 22) {
            if (result != null && operands.elements.length == 2 && result.slot == ((Operand) operands.getAt(1)).slot) {
                operands = OperandList.pairOf((Operand) operands.getAt(1), (Operand) operands.getAt(0));
            }
        }
        if (result == null) {
            // With no result, the returned list may be node.sources itself rather than a new list,
            // so changing it changes the node.
            return operands;
        }
        int length = operands.elements.length;
        OperandList withResult = new OperandList(length + 1);
        for (int i = 0; i < length; i++) {
            withResult.setAt(i + 1, operands.getAt(i));
        }
        withResult.setAt(0, result);
        // An immutable source makes the new list immutable; otherwise the new list keeps
        // OperandList's default mutability.
        if (!operands.mutable) {
            withResult.mutable = false;
        }
        return withResult;
    }

    public void addPosition(float position, long timeMillis) {
        // The index moves before the write, so it always points at the newest sample; after 19 it
        // wraps to 0. Existing DataPoint objects are reused in place.
        this.index = (this.index + 1) % HISTORY_SIZE;
        DataPoint[] dataPointArray = (DataPoint[]) this.dataPoints;
        DataPoint currentPointAtIndex = (DataPoint)dataPointArray[this.index];
        if (currentPointAtIndex == null) {
            DataPoint newPoint = new DataPoint();
            newPoint.time = timeMillis;
            newPoint.value = position;
            dataPointArray[this.index] = newPoint;
        } else {
            currentPointAtIndex.time = timeMillis;
            currentPointAtIndex.value = position;
        }
    }

    public float calculateVelocity(float maximumVelocity) {
        float calculatedVelocity = 0.0f;

        // NaN also fails the check above, so it is reported through ArgumentChecks.illegalArgument
        // just like zero or a negative value.
        if (!(maximumVelocity > 0.0f)) {
            ArgumentChecks.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int newestIndex = this.index;
        DataPoint[] dataPointArray = (DataPoint[]) this.dataPoints;
        DataPoint newestSample = dataPointArray[newestIndex];
        DataPoint anchorPoint = newestSample;

        // With no sample at the newest slot, the result stays 0.
        if (newestSample != null) {
            int currentHistoryIndex = 0;
            int oldestValidIndex = newestIndex;
            boolean differential;
            Estimator estrategy;
            float[] velocityArray;
            float[] timeArray;
            // Walks backward from the newest sample and stores each value with its negative age;
            // for example, samples at times 100, 92 and 84 give times 0, -8 and -16. The walk
            // stops at an empty slot, at a sample more than 100 ms older than the newest, or at a
            // gap of more than 40 ms from the anchor.
            do {
                DataPoint sampleToCheck = dataPointArray[oldestValidIndex];
                differential = this.differential;
                estrategy = (Estimator) this.source;
                velocityArray = (float[]) this.velocityHistory;
                timeArray = (float[]) this.timeHistory;
                if (sampleToCheck == null) {
                    break;
                }
                float deltaTimeMillis = newestSample.time - sampleToCheck.time;
                float sampleAgeMillis = Math.abs(sampleToCheck.time - anchorPoint.time);
                // For Lsq2 or differential trackers the anchor moves to each checked sample, so
                // the 40 ms limit applies between consecutive samples. Otherwise the anchor stays
                // at the newest sample, so the limit is effectively 40 ms from the newest one.
                anchorPoint = (estrategy == Estimator.Lsq2 || differential) ? sampleToCheck : newestSample;
                if (deltaTimeMillis > HORIZON_MILLIS || sampleAgeMillis > ASSUME_POINTER_MOVE_STOPPED_MILLIS) {
                    break;
                }
                velocityArray[currentHistoryIndex] = sampleToCheck.value;
                timeArray[currentHistoryIndex] = -deltaTimeMillis;

                // Steps back through the ring with wrap-around, so slot 0 is followed by slot 19;
                // at most 20 samples are collected.
                oldestValidIndex = (oldestValidIndex == 0 ? HISTORY_SIZE : oldestValidIndex) - 1;
            } while (++currentHistoryIndex < HISTORY_SIZE);

            // Fewer collected samples than historySize give a velocity of 0.
            if (currentHistoryIndex >= this.historySize) {
                int strategyOrdinal = estrategy.ordinal();
                float bestLinearEstimate;
                if (strategyOrdinal == 0) {
                    try {
                        float[] coefficients = (float[]) this.scratch;
                        // coefficients[1] from the fit is used as the rate per millisecond, and a
                        // failed fit (IllegalArgumentException) gives 0.
                        UiHelpers2.solveLeastSquares(timeArray, velocityArray, currentHistoryIndex, coefficients);
                        float calculatedDisplacement = coefficients[1];
                        bestLinearEstimate = calculatedDisplacement;
                    } catch (IllegalArgumentException error) {
                        bestLinearEstimate = 0.0f;
                    }
                } else if (strategyOrdinal == 1) {
                    // Works from the oldest collected sample toward the newest. It accumulates an
                    // energy E, derives the current rate as sign(E)·sqrt(2|E|), and halves E after
                    // the first pair. For example, values 10 (newest) and 2 at times 0 and -8 give
                    // a rate of 1, E = 0.5, and an estimate of 1 per ms.
                    int lastIndex = currentHistoryIndex - 1;
                    float anchorTime = timeArray[lastIndex];
                    float accumulatedEnergy = 0.0f;

                    for (int i = lastIndex; i > 0; i--) {
                        int prevIndex = i - 1;
                        float previousTime = timeArray[prevIndex];

                        // Pairs with equal timestamps are skipped, which avoids dividing by zero,
                        // but anchorTime still moves on. In differential mode each sample is
                        // treated as a change in itself, so the change is just -value[prev].
                        if (anchorTime != previousTime) {
                            float dataDelta = differential ? -velocityArray[prevIndex] : velocityArray[i] - velocityArray[prevIndex];
                            float rate = dataDelta / (anchorTime - previousTime);

                            float deviation = rate - (Math.signum(accumulatedEnergy) * (float)Math.sqrt(Math.abs(accumulatedEnergy) * 2));

                            accumulatedEnergy += Math.abs(rate) * deviation;

                            if (i == lastIndex) {
                                accumulatedEnergy *= 0.5f;
                            }
                        }
                        anchorTime = previousTime;
                    }
                    bestLinearEstimate = (Math.signum(accumulatedEnergy) * (float) Math.sqrt(Math.abs(accumulatedEnergy) * 2));
                } else {
                    throw new IllegalOperationException();
                }
                int MILLIS_IN_SECOND = 1000;
                // Converts per millisecond to per second; for example, 1 becomes 1000.
                calculatedVelocity = bestLinearEstimate * MILLIS_IN_SECOND;
            } else {
                calculatedVelocity = 0.0f;
            }
        }

        // A zero or NaN estimate becomes 0, and any other estimate is clamped to ±maximumVelocity;
        // for example, with a maximum of 800, 1000 becomes 800 and -1000 becomes -800.
        if (calculatedVelocity != 0.0f && !Float.isNaN(calculatedVelocity)) {
            if (calculatedVelocity > 0.0f) {
                if (calculatedVelocity > maximumVelocity) {
                    calculatedVelocity = maximumVelocity;
                }
            } else if (calculatedVelocity < -maximumVelocity) {
                calculatedVelocity = -maximumVelocity;
            }
        } else {
            calculatedVelocity = 0.0f;
        }
        return calculatedVelocity;
    }
}
