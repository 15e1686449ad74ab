/*
 * Combines the paths of PathProviders taken from a content list into one Path, as set by
 * MergePathsData. It either appends them or joins them with a Path.Op boolean operation.
 * takeChildren fills children, setContents forwards to each child, and getPath rebuilds resultPath
 * on every call. The three Path fields are reused, so a Path returned by getPath is overwritten by
 * the next call.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathBuilder implements PathProvider, ContentAbsorber {
    public final Path childPath = new Path();
    public final ArrayList children = new ArrayList();
    public final Path accumulatedPath = new Path();
    public final Path resultPath = new Path();
    public final MergePathsData mergeData;

    public MergePathBuilder(MergePathsData mergePathsData) {
        // Calling getClass() throws NullPointerException for a null argument, so construction
        // fails early.
        mergePathsData.getClass();
        this.mergeData = mergePathsData;
    }

    public final void applyOp(Path.Op op) {
        this.accumulatedPath.reset();
        this.childPath.reset();
        // Walks children from the last one down to index 1 and collects them into accumulatedPath,
        // flattening groups. Index 0 is left out because it forms the other operand.
        for (int size = this.children.size() - 1; size >= 1; size--) {
            PathProvider element = (PathProvider) this.children.get(size);
            if (element instanceof PathGroup) {
                PathGroup group = (PathGroup) element;
                ArrayList groupChildren = (ArrayList) group.getChildren();
                for (int size2 = groupChildren.size() - 1; size2 >= 0; size2--) {
                    Path path = ((PathProvider) groupChildren.get(size2)).getPath();
                    MatrixTransform transform = group.transform;
                    Matrix matrix;
                    // Path.transform changes the child's path in place. Without a MatrixTransform,
                    // the group's own matrix is reset to identity first, so the path keeps its
                    // coordinates.
                    if (transform != null) {
                        matrix = transform.toMatrix();
                    } else {
                        matrix = group.matrix;
                        matrix.reset();
                    }
                    path.transform(matrix);
                    this.accumulatedPath.addPath(path);
                }
            } else {
                this.accumulatedPath.addPath(element.getPath());
            }
        }
        // This needs at least one child: an empty list throws IndexOutOfBoundsException from
        // get(0).
        PathProvider first = (PathProvider) this.children.get(0);
        if (first instanceof PathGroup) {
            PathGroup group = (PathGroup) first;
            List children = group.getChildren();
            for (int i = 0; i < ((ArrayList) children).size(); i++) {
                Path path2 = ((PathProvider) ((ArrayList) children).get(i)).getPath();
                MatrixTransform transform = group.transform;
                Matrix matrix;
                if (transform != null) {
                    matrix = transform.toMatrix();
                } else {
                    matrix = group.matrix;
                    matrix.reset();
                }
                path2.transform(matrix);
                this.childPath.addPath(path2);
            }
        } else {
            this.childPath.set(first.getPath());
        }
        // The first child is path1 and the rest are path2. For example, REVERSE_DIFFERENCE leaves
        // the other children minus the first one.
        this.resultPath.op(this.childPath, this.accumulatedPath, op);
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (i < this.children.size()) {
            ((PathProvider) this.children.get(i)).setContents(list, list2);
            i++;
        }
    }

    @Override
    public final void takeChildren(ListIterator listIterator) {
        // Moves backwards until the iterator has passed this builder itself, or until it reaches
        // the start of the list.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Every earlier PathProvider is removed from the list and kept in reverse list order. For
        // [A, B, this], children becomes [B, A], so B is the first operand in applyOp.
        while (listIterator.hasPrevious()) {
            ContentElement element = (ContentElement) listIterator.previous();
            if (element instanceof PathProvider) {
                this.children.add((PathProvider) element);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        // When the data is marked empty, the path just reset comes back with no contours.
        if (this.mergeData.empty) {
            return this.resultPath;
        }
        int i;
        // Ordinal 0 appends every child path. Ordinals 1 to 4 pick a Path.Op. Any other ordinal
        // returns the reset, empty path.
        switch (EnumOrdinals.ordinal(this.mergeData.op)) {
            case 0:
                for (i = 0; i < this.children.size(); i++) {
                    this.resultPath.addPath(((PathProvider) this.children.get(i)).getPath());
                }
                break;
            case 1:
                applyOp(Path.Op.UNION);
                break;
            case 2:
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                applyOp(Path.Op.INTERSECT);
                break;
            case 4:
                applyOp(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }
}
