/*
 * Parses a JSON shape property into an animatable path value. parseShape reads the object's
 * fields, matched through NAMES: "k" is handed to parseShapeGroup, which builds a keyframe list,
 * while "x" and "y" are each parsed into a separate float channel. Other fields are skipped.
 * Expression strings are skipped and reported through one warning on the composition.
 */
package app.ui.support;

import java.util.ArrayList;

public abstract class ShapeParser {
    public static final AnimationOwner NAMES = AnimationOwner.of("k", "x", "y");

    public static DispatchHolder parseShapeGroup(JsonTokenReader reader, AppListData composition) throws ProtoOverflowException {
        ArrayList pathKeyframes = new ArrayList();

        // The array branch reads one PathKeyframe per element; any other token is read as a single
        // static point scaled by the system density.
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean isReversed = reader.peek() == 3;
                float systemDensity = GraphicsUtils.getSystemDensity();
                PointParser pointParser = PointParser.INSTANCE;
                Keyframe keyframe = KeyframeParser.parse(reader, composition, systemDensity, pointParser, isReversed, false);

                pathKeyframes.add(new PathKeyframe(composition, keyframe));
            }
            reader.endArray();
            // End frames are set only after the whole array has been read.
            KeyframesParser.setEndFrames(pathKeyframes);
        } else {
            pathKeyframes.add(new Keyframe(JsonPoints.readPoint(reader, GraphicsUtils.getSystemDensity())));
        }
        return new DispatchHolder(pathKeyframes, 4);
    }

    public static PathValue parseShape(JsonTokenReader reader, AppListData composition) throws ProtoOverflowException {
        DispatchHolder pathKeyframeAnimation = null;

        UserListProvider animatablePointValue = null;
        UserListProvider animatableFloatValue = null;

        boolean hasExpressions = false;

        reader.beginObject();
        // Fields are read until peek reports 4, the token that endObject then consumes; a repeated
        // field overwrites the earlier value.
        while (reader.peek() != 4) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                pathKeyframeAnimation = parseShapeGroup(reader, composition);
            } else if (index == 1) {
                // A string value is an expression, which is skipped.
                if (reader.peek() == 6) {
                    reader.skipValue();
                    hasExpressions = true;
                } else {
                    animatablePointValue = ChannelFactory.parseFloat(reader, composition, true);
                }
            } else if (index == 2) {
                if (reader.peek() == 6) {
                    reader.skipValue();
                    hasExpressions = true;
                } else {
                    animatableFloatValue = ChannelFactory.parseFloat(reader, composition, true);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" keyframe value takes precedence over "x" and "y"; with none of the three present,
        // the SplitPathValue gets two null channels.
        return pathKeyframeAnimation != null ? pathKeyframeAnimation : new SplitPathValue(animatablePointValue, animatableFloatValue);
    }
}
