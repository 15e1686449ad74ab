/*
 * A mutable holder with no logic of its own; every field starts at zero or false until it is set.
 */
package app.ui.support;

/**
 * One section of a SectionedAdapter as computeSections lays it out: its first adapter position,
 * the positions it takes, how many items it holds (also when collapsed) and whether it has a
 * header (two positions) and a footer.
 */
public final class SectionInfo {
    public int start;
    public int length;
    public int numberOfItems;
    public boolean hasHeader;
    public boolean hasFooter;
}
