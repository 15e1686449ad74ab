/*
 * Holds a non-null cubics list; subclasses return a copy transformed by a PointMapper.
 */
package app.ui.support;

import java.util.List;

public abstract class PathShape {
    public final List cubics;

    public PathShape(List list) {
        NullChecks.checkParameterNotNull(list, "cubics");
        this.cubics = list;
    }

    public abstract PathShape transform(PointMapper pointMapper);
}
