/*
 * Reads one layer-transform object from a JsonReader into a LayerContent. Keys are matched by
 * their index in NAMES, and each recognised key is parsed by a dedicated value parser. Unknown
 * keys are skipped. After reading, values that would have no effect (a static zero anchor, static
 * zero position, zero rotation, a static scale of exactly 1,1 and zero skew values) are replaced
 * by null. Opacity values are passed through as read.
 */
package app.ui.support;

import android.graphics.PointF;

import java.util.List;

public abstract class LayerParser {
    /**
     * The order of NAMES fixes the case numbers in parseLayer: "a" is 0, "p" 1, "s" 2, "rz" 3, "r"
     * 4, "o" 5, "so" 6, "eo" 7, "sk" 8 and "sa" 9. Reordering it changes which parser each key
     * reaches.
     */
    public static final AnimationOwner NAMES;
    public static final AnimationOwner MATCH_NAMES;

    static {

        final String name = "a";
        final String name1 = "p";
        final String name2 = "s";
        final String name3 = "rz";
        final String name5 = "o";
        final String name6 = "so";
        final String name7 = "eo";
        final String name8 = "sk";
        final String name9 = "sa";

        NAMES = AnimationOwner.of(name, name1, name2, name3, "r", name5, name6, name7, name8, name9);
        // Lists the single key that is read inside the "a" object.
        MATCH_NAMES = AnimationOwner.of("k");
    }

    public static LayerContent parseLayer(JsonReader state, AppListData lottieComposition2) throws ProtoOverflowException {

        // When peek returns 3, the transform is wrapped in an object that is opened here and
        // closed after the loop. Otherwise reading starts at the current position.
        boolean z = state.peek() == 3;
        if (z) {
            state.beginObject();
        }

        AnimatableValue rotation = null;
        PathValue anchorPoint = null;
        ShapeContent shape = null;
        ShapeGroup shapeTrimPath = null;
        AnimatableValue position = null;
        AnimatableValue skewAngle = null;
        ShapeGroup opacity = null;
        AnimatableValue startOpacity = null;
        AnimatableValue endOpacity = null;


        while (state.hasNext()) {

            int selectName = state.selectName(NAMES);
            switch (selectName) {
                // The "a" value is an object, and only its "k" entry becomes the anchor. Every
                // other entry is skipped by name and value.
                case 0:
                    state.beginObject();
                    while (state.hasNext()) {
                        int selectName1 = state.selectName(MATCH_NAMES);
                        if (selectName1 != 0) {
                            state.skipName();
                            state.skipValue();
                        } else {
                            anchorPoint = ShapeParser.parseAnchor(state, lottieComposition2);
                        }
                    }

                    state.endObject();
                    break;

                case 1:
                    shape = ShapeParser.parsePosition(state, lottieComposition2);
                    break;

                case 2:
                    shapeTrimPath = new ShapeGroup(4, ValueParser.parse(state, lottieComposition2, 1.0F, ElementParsers.INSTANCE_SEVEN, false));
                    break;

                case 3:
                    lottieComposition2.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is then read like "r"

                case 4:
                    rotation = ParagraphFactory.parseFloat(state, lottieComposition2, false);
                    List<Keyframe> keyframes = (List<Keyframe>) rotation.keyframes;
                    // If the rotation has no keyframes, or its first keyframe has a null start
                    // value, that keyframe becomes a zero keyframe spanning frame 0 to the
                    // composition's endFrame. This keeps the later get(0) reads valid.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new Keyframe(lottieComposition2, 0f, 0f, null, 0f, (float) lottieComposition2.endFrame));
                    } else {
                        Keyframe scalex = keyframes.get(0);
                        if (scalex.startValue == null) {
                            keyframes.set(0, new Keyframe(lottieComposition2, 0f, 0f, null, 0f, (float) lottieComposition2.endFrame));
                        }
                    }
                    break;

                case 5:
                    opacity = ParagraphFactory.parseInteger(state, lottieComposition2);
                    break;

                case 6:
                    startOpacity = ParagraphFactory.parseFloat(state, lottieComposition2, false);
                    break;

                case 7:
                    endOpacity = ParagraphFactory.parseFloat(state, lottieComposition2, false);
                    break;

                case 8:
                    position = ParagraphFactory.parseFloat(state, lottieComposition2, false);
                    break;

                case 9:
                    skewAngle = ParagraphFactory.parseFloat(state, lottieComposition2, false);
                    break;

                // Skipping both the name and the value keeps the reader aligned on the next key.
                default:
                    state.skipName();
                    state.skipValue();
                    break;
            }

        }

        if (z) {
            state.endObject();
        }


        // A static anchor at (0,0) is dropped. An animated anchor is kept even if it starts at
        // zero.
        if (anchorPoint != null && anchorPoint.isStatic()
                && ((PointF) ((List<Keyframe>) anchorPoint.keyframes).get(0).startValue).equals(0f, 0f)) {
            anchorPoint = null;
        }

        // The "p" value is kept if it is a GroupContent, is animated, or is static at a non-zero
        // point. For example, a static (0,0) ends up null, while a static (5,0) stays.
        if (!(shape != null && (shape instanceof GroupContent
                || !shape.isStatic() || !((PointF) ((Keyframe) shape.getKeyframes().get(0)).startValue).equals(0f, 0f)))) {
            shape = null;
        }

        // Rotation survives only when it is animated or has a non-zero first start value.
        if (!(rotation != null && (!rotation.isStatic()
                || ((Float) ((List<Keyframe>) rotation.keyframes).get(0).startValue).floatValue() != 0f))) {
            rotation = null;
        }

        // The "s" value is dropped only when it is static at exactly x 1 and y 1. A static (1,2)
        // or an animated scale is kept.
        if (shapeTrimPath != null) {
            if (shapeTrimPath.isStatic()) {
                PointFValue scale = (PointFValue) ((List<Keyframe>) shapeTrimPath.keyframes).get(0).startValue;
                if (scale.x == 1f && scale.y == 1f) {
                    shapeTrimPath = null;
                }
            }
        } else {
            shapeTrimPath = null;
        }

        // The "sk" and "sa" values follow the same rule as rotation, for example a static 0
        // becomes null.
        if (!(position != null && (!position.isStatic()
                || ((Float) ((List<Keyframe>) position.keyframes).get(0).startValue).floatValue() != 0f))) {
            position = null;
        }

        if (!(skewAngle != null && (!skewAngle.isStatic()
                || ((Float) ((List<Keyframe>) skewAngle.keyframes).get(0).startValue).floatValue() != 0f))) {
            skewAngle = null;
        }

        return new LayerContent(anchorPoint, shape, shapeTrimPath, rotation, opacity, startOpacity, endOpacity, position, skewAngle);
    }

}
