/*
 * Builds the outline of an animated star or polygon as an Android Path. The constructor creates
 * one animation per shape property, registers it with the layer and listens to it. Any update
 * calls invalidate, which drops the cached path and asks the drawable to redraw. getPath then
 * rebuilds the path from the current values, closes it and lets the collected trim contents cut
 * it. addValueCallback overrides single properties.
 */
package app.ui.support;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements Content, PathProducer, KeyPathElement {
    public final String name;
    public final ShapeType polystarType;
    public final AnimatableValue points;
    public final BaseKeyframeAnimation position;
    public final AnimatableValue rotation;
    public final AnimatableValue outerRadius;
    public final AnimatableValue innerRadius;
    public final AnimatableValue outerRoundness;
    public final AnimatableValue innerRoundness;
    public final MessageSink lottieDrawable;
    /**
     * Reused on every rebuild and handed out by getPath, so a returned Path changes the next time
     * the shape is rebuilt.
     */
    public final Path path = new Path();
    /**
     * Scratch path, measure and position buffer, used only for the last rounded side of a polygon.
     */
    public final Path pathTemp = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tangent = new float[2];

    /**
     * True once path holds the shape for the current values; invalidate sets it false so that the
     * next getPath rebuilds.
     */
    public boolean dirty;
    /**
     * Collects trim contents from setContents and applies them to the finished path.
     */
    public final PathStack pathAccumulator = new PathStack();

    public final boolean hidden;
    public final boolean reversed;

    public PolystarContent(MessageSink lottieDrawable, BaseLayer layer, PolystarShapeData polystarShapeData) {
        this.lottieDrawable = lottieDrawable;
        name = polystarShapeData.name;
        polystarType = polystarShapeData.type;
        hidden = polystarShapeData.hidden;
        reversed = polystarShapeData.reversed;

        points = polystarShapeData.points.createAnimation();
        position = polystarShapeData.position.createAnimation();
        rotation = polystarShapeData.rotation.createAnimation();
        outerRadius = polystarShapeData.outerRadius.createAnimation();
        outerRoundness = polystarShapeData.outerRoundness.createAnimation();
        // Inner radius and inner roundness exist only for STAR. For any other type they stay null,
        // which addValueCallback checks before using them.
        if (polystarType == ShapeType.STAR) {
            innerRadius = polystarShapeData.innerRadius.createAnimation();
            innerRoundness = polystarShapeData.innerRoundness.createAnimation();
        } else {
            innerRadius = null;
            innerRoundness = null;
        }

        // Registering lets the layer drive these animations, and the listeners below route every
        // value change to invalidate.
        layer.addAnimation(points);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundness);
        if (polystarType == ShapeType.STAR) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundness);
        }

        points.addUpdateListener(this);
        position.addUpdateListener(this);
        rotation.addUpdateListener(this);
        outerRadius.addUpdateListener(this);
        outerRoundness.addUpdateListener(this);
        if (polystarType == ShapeType.STAR) {
            innerRadius.addUpdateListener(this);
            innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final String getName() {
        return name;
    }


    @Override
    public final Path getPath() {
        // Returns the cached path until invalidate clears the flag, so repeated draws without
        // changes skip the rebuild.
        if (dirty) {
            return path;
        }
        path.reset();

        // A hidden shape yields an empty path, and that empty path is cached too.
        if (hidden) {
            dirty = true;
            return path;
        }

        // Ordinal 0 builds a star and ordinal 1 a polygon; any other type leaves the path empty
        // before closing.
        switch (polystarType.ordinal()) {
            case 0:
                createStarPath();
                break;
            case 1:
                createPolygonPath();
                break;
        }

        path.close();
        pathAccumulator.applyTo(path);
        dirty = true;
        return path;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contents before this shape are searched. Those of type 1 join the trim stack and
        // report their changes here, so a trim change also rebuilds the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Drawable2 content = (Drawable2) contentsBefore.get(i);
            if (content instanceof CombinedStateObserver) {
                CombinedStateObserver trimPathContent = (CombinedStateObserver) content;
                if (trimPathContent.type == 1) {
                    pathAccumulator.contents.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter property, ValueSerializer callback) {
        // Each property key maps to one animation. Inner keys are ignored when the shape has no
        // inner values, and unknown keys are ignored.
        if (property == UiDefaults.SIX) {
            points.setValueCallback(callback);
        } else if (property == UiDefaults.SEVEN) {
            rotation.setValueCallback(callback);
        } else if (property == UiDefaults.END_POINT) {
            position.setValueCallback(callback);
        } else if (property == UiDefaults.EIGHT && innerRadius != null) {
            innerRadius.setValueCallback(callback);
        } else if (property == UiDefaults.NINE) {
            outerRadius.setValueCallback(callback);
        } else if (property == UiDefaults.TEN && innerRoundness != null) {
            innerRoundness.setValueCallback(callback);
        } else if (property == UiDefaults.ELEVEN) {
            outerRoundness.setValueCallback(callback);
        }
    }

    private void createStarPath() {
        float points = (Float) this.points.getValue();
        // Rotation is in degrees. Subtracting 90 puts the first point straight above the center in
        // screen coordinates, where y grows downward.
        double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
        float anglePerPoint = (float) (Math.PI * 2 / points);
        float directedAnglePerPoint = reversed ? anglePerPoint * -1.0f : anglePerPoint;
        float halfAnglePerPoint = directedAnglePerPoint / 2.0f;
        // The part of the point count that is not whole: 5.5 points give 0.5, and a whole count
        // gives 0 and takes the plain branches below.
        float partialPointAmount = points - (int) points;
        // For 5.5 points, anglePerPoint is 2π/5.5 (about 65.5°) and its half is about 32.7°, so
        // the start angle moves forward by (1 − 0.5) × 32.7, about 16.4°.
        if (partialPointAmount != 0) {
            currentAngle += (double) ((1.0f - partialPointAmount) * halfAnglePerPoint);
        }
        float outerRadius = (Float) this.outerRadius.getValue();
        float innerRadius = (Float) this.innerRadius.getValue();
        // Roundness is a percentage, so 50 becomes 0.5; with no roundness animation the corners
        // stay sharp.
        float innerRoundedness = innerRoundness != null ? (Float) innerRoundness.getValue() / 100.0f : 0.0f;
        float outerRoundedness = outerRoundness != null ? (Float) outerRoundness.getValue() / 100.0f : 0.0f;

        float partialPointRadius;
        float previousX;
        float previousY;
        if (partialPointAmount != 0) {
            // The partial point starts at a radius blended from the outer and inner radii by the
            // fraction. The first step covers only that fraction of a half angle.
            partialPointRadius = FloatMath.blend(outerRadius, innerRadius, partialPointAmount, innerRadius);
            previousX = (float) (Math.cos(currentAngle) * partialPointRadius);
            previousY = (float) (Math.sin(currentAngle) * partialPointRadius);
            path.moveTo(previousX, previousY);
            currentAngle += directedAnglePerPoint * partialPointAmount / 2.0f;
        } else {
            previousX = (float) (Math.cos(currentAngle) * outerRadius);
            previousY = (float) (Math.sin(currentAngle) * outerRadius);
            path.moveTo(previousX, previousY);
            // With whole points the path starts on an outer point at the top, and the first step
            // of half a point leads to an inner point.
            currentAngle += halfAnglePerPoint;
            partialPointRadius = 0.0f;
        }

        // Two vertices per point, with a partial point counted as whole: 5 points give 10 vertices
        // and 5.5 give 12.
        double numPoints = Math.ceil(points) * 2.0;
        // Points alternate between the inner and the outer radius, starting with the inner one.
        boolean outerPoint = false;
        for (int i = 0; i < numPoints; i++) {
            float radius = outerPoint ? outerRadius : innerRadius;
            // With a partial point, the second-last step is shortened by the same fraction as the
            // start step, and the last vertex sits at the partial radius.
            float dTheta = partialPointRadius != 0 && i == numPoints - 2.0 ? directedAnglePerPoint * partialPointAmount / 2.0f : halfAnglePerPoint;
            if (partialPointRadius != 0 && i == numPoints - 1.0) {
                radius = partialPointRadius;
            }
            float x = (float) (Math.cos(currentAngle) * radius);
            float y = (float) (Math.sin(currentAngle) * radius);
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Each control handle points perpendicular to its vertex's radius, along the
                // vertex angle minus 90°, so the curve bends around the center.
                double previousCpTheta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float previousCpx = (float) Math.cos(previousCpTheta);
                float previousCpy = (float) Math.sin(previousCpTheta);

                double cpTheta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cpx = (float) Math.cos(cpTheta);
                float cpy = (float) Math.sin(cpTheta);

                // A handle's length is the radius times the roundness of its own vertex kind times
                // 0.47829. The first handle uses the vertex being left and the second the vertex
                // being reached, so outer radius 100 at roundness 0.5 gives about 23.9.
                float cp1Radius = (outerPoint ? innerRadius : outerRadius) * (outerPoint ? innerRoundedness : outerRoundedness) * 0.47829f;
                float cp1x = previousCpx * cp1Radius;
                float cp1y = cp1Radius * previousCpy;

                float cp2Radius = (outerPoint ? outerRadius : innerRadius) * (outerPoint ? outerRoundedness : innerRoundedness) * 0.47829f;
                float cp2x = cpx * cp2Radius;
                float cp2y = cp2Radius * cpy;

                // Handles that touch the partial point shrink by the same fraction.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x = cp1x * partialPointAmount;
                        cp1y = cp1y * partialPointAmount;
                    } else if (i == numPoints - 1.0) {
                        cp2x = cp2x * partialPointAmount;
                        cp2y = cp2y * partialPointAmount;
                    }
                }
                path.cubicTo(previousX - cp1x, previousY - cp1y, cp2x + x, y + cp2y, x, y);
            }

            currentAngle += (double) dTheta;
            outerPoint = !outerPoint;
            previousX = x;
            previousY = y;
        }
        // The shape is built around the origin and moved to the animated position only at the end.
        PointF position = (PointF) this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    private void createPolygonPath() {
        // Polygons use whole points only: 5.7 becomes 5, and each side spans 2π/5, or 72°.
        int points = (int) Math.floor(((Float) this.points.getValue()).floatValue());
        double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);

        float outerRoundedness = (Float) this.outerRoundness.getValue() / 100.0f;
        float radius = (Float) this.outerRadius.getValue();
        float previousX = (float) (Math.cos(currentAngle) * radius);
        float previousY = (float) (Math.sin(currentAngle) * radius);
        path.moveTo(previousX, previousY);

        // After the start vertex, the loop visits one vertex per point, and the last one lands
        // back on the start angle.
        double dTheta = (float) (Math.PI * 2 / points);
        double numPoints = Math.ceil(points);
        currentAngle += dTheta;
        for (int i = 0; i < numPoints; i++) {
            float x = (float) (Math.cos(currentAngle) * radius);
            float y = (float) (Math.sin(currentAngle) * radius);
            if (outerRoundedness != 0f) {
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Polygon handles are a quarter of radius × roundness: radius 100 at 50% roundness
                // gives 12.5.
                float cpRadius = radius * outerRoundedness * 0.25f;
                float cp1x = cp1Dx * cpRadius;
                float cp1y = cpRadius * cp1Dy;
                float cp2x = cp2Dx * cpRadius;
                float cp2y = cpRadius * cp2Dy;

                if (i == numPoints - 1.0) {
                    // The last segment ends just short of the start point.
                    Path tempPath = pathTemp;
                    tempPath.reset();
                    tempPath.moveTo(previousX, previousY);
                    float control1X = previousX - cp1x;
                    float control1Y = previousY - cp1y;
                    float control2X = x + cp2x;
                    float control2Y = y + cp2y;
                    tempPath.cubicTo(control1X, control1Y, control2X, control2Y, x, y);
                    pathMeasure.setPath(tempPath, false);
                    float length = pathMeasure.getLength() * 0.9999f;
                    float[] pos = tangent;
                    pathMeasure.getPosTan(length, pos, null);
                    path.cubicTo(control1X, control1Y, control2X, control2Y, pos[0], pos[1]);
                } else {
                    path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                }
                previousX = x;
                previousY = y;
                currentAngle += dTheta;
            } else {
                // Without roundness, every vertex but the last gets a line. The last one equals
                // the start, and close draws that final side.
                previousX = x;
                previousY = y;
                if (i != numPoints - 1.0) {
                    path.lineTo(previousX, previousY);
                    currentAngle += dTheta;
                }
            }
        }

        PointF position = (PointF) this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public final void invalidate() {
        // Called by every animation and trim content this shape listens to. Clearing the cache
        // before asking the drawable to redraw makes the next getPath use the new values.
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PathGeometry.collectMatchingPaths(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
