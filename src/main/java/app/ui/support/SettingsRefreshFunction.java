/*
 * Five-argument bound function reference whose receiver must be a SwipeState. When the receiver's
 * swipeInfo has path data, drawCurveRotated draws it into the Path2 argument with false and 14.
 * The same Path2 is then returned, and it is unchanged when there is no path data. The other four
 * arguments must still be Numbers and a PackedIntPair, or the casts throw.
 */
package app.ui.support;

public final class SettingsRefreshFunction extends BoundFunctionReference implements Lambda5 {
    public SettingsRefreshFunction(int arity, int flags, Class<?> ownerClass, Object receiver, String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object p1, Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((Number) p1).floatValue();
        float floatValue2 = ((Number) obj).floatValue();
        float floatValue3 = ((Number) obj2).floatValue();
        long j = ((PackedIntPair) obj3).packed;
        Path2 path = (Path2) obj4;
        PathData pathData = ((SwipeState) this.receiver).swipeInfo.pathData;
        if (pathData != null) {
            RunningProcessScreens.drawCurveRotated(pathData, path, false, 14);
        }
        return path;
    }
}
