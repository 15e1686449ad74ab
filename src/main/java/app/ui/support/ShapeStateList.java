/*
 * Maps view state sets to corner-size shapes, in the manner of a color state list. Entries are
 * appended in order by addStateShape, either from code through createDefault or by inflate reading
 * each "item" child of an XML element. getShape then scans them in insertion order and returns the
 * first whose spec matches. The two parallel arrays grow together, and size counts the filled
 * slots.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.google.android.material.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ShapeStateList {
    /**
     * Returned when no entry matches; set by the first entry added and by any entry with an empty
     * spec, with the latest such call winning.
     */
    public RectMeasurer defaultShape;
    public int size;
    public int[][] stateSpecs = new int[10][];
    public RectMeasurer[] shapes = new RectMeasurer[10];

    public static ShapeStateList createDefault(RectMeasurer shape) {
        ShapeStateList list = new ShapeStateList();
        list.addStateShape(StateSet.WILD_CARD, shape);
        return list;
    }

    public void addStateShape(int[] stateSpec, RectMeasurer shape) {
        int currentSize = this.size;
        if (currentSize == 0 || stateSpec.length == 0) {
            this.defaultShape = shape;
        }
        // Both arrays grow by ten together so that index size stays valid in each; for example,
        // the eleventh add copies ten slots into arrays of twenty.
        if (currentSize >= this.stateSpecs.length) {
            int[][] stateSpecNew = new int[currentSize + 10][];
            System.arraycopy(this.stateSpecs, 0, stateSpecNew, 0, currentSize);
            this.stateSpecs = stateSpecNew;
            RectMeasurer[] shapesNew = new RectMeasurer[currentSize + 10];
            System.arraycopy(this.shapes, 0, shapesNew, 0, currentSize);
            this.shapes = shapesNew;
        }
        this.stateSpecs[this.size] = stateSpec;
        this.shapes[this.size] = shape;
        this.size++;
    }

    public RectMeasurer getShape(int[] stateSet) {
        int index = -1;
        int bestIndex = -1;
        int i = 0;
        // The first match wins, so more specific specs must be added before broader ones; an empty
        // spec matches any state.
        while (true) {
            if (i < this.size) {
                if (StateSet.stateSetMatches(this.stateSpecs[i], stateSet)) {
                    bestIndex = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (bestIndex >= 0) {
            index = bestIndex;
        } else {
            // No spec matched: fall back to the first spec that matches the wildcard state.
            int[] statesDefault = StateSet.WILD_CARD;
            int j = 0;
            while (true) {
                if (j >= this.size) {
                    break;
                }
                if (StateSet.stateSetMatches(this.stateSpecs[j], statesDefault)) {
                    index = j;
                    break;
                }
                j++;
            }
        }
        // index stays -1 only when neither pass matched, for example on an empty list.
        return index < 0 ? this.defaultShape : this.shapes[index];
    }

    public void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are read only one level below the start element.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // 1 is END_DOCUMENT, 3 is END_TAG and 2 is START_TAG in XmlPullParser.
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                return;
            }
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources res = context.getResources();
                TypedArray a = theme == null ? res.obtainAttributes(attrs, R.styleable.ShapeAppearance) : theme.obtainStyledAttributes(attrs, R.styleable.ShapeAppearance, 0, 0);
                // A missing cornerSize yields an absolute zero corner.
                RectMeasurer shape = DrawableShapeState.getCornerSize(a, R.styleable.ShapeAppearance_cornerSize, new AbsoluteCornerSize(0.0f));
                a.recycle();
                int j = 0;
                // Sized for every attribute, then trimmed to the j state entries; cornerSize is
                // skipped, so cornerSize plus state_pressed=true yields {state_pressed}.
                int[] states = new int[attrs.getAttributeCount()];
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    int attrResId = attrs.getAttributeNameResource(i);
                    if (attrResId != R.attr.cornerSize) {
                        int stateType = j + 1;
                        // A negative id marks a state that must be false.
                        if (!attrs.getAttributeBooleanValue(i, false)) {
                            attrResId = -attrResId;
                        }
                        states[j] = attrResId;
                        j = stateType;
                    }
                }
                addStateShape(StateSet.trimStateSet(states, j), shape);
            }
        }
    }
}
