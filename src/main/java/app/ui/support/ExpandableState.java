/*
 * Read-only view exposing a border reference plus expanded, selected and visible flags.
 */
package app.ui.support;

public interface ExpandableState extends Typed {
    AnnotationRef getBorder();

    boolean isExpanded();

    boolean isSelected();

    boolean isVisible();
}
