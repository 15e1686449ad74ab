/*
 * Value object for a drag start identified by a long id; equality goes through TextUnits.isSameId,
 * the hash is the id's hash times 31, and toString always reports offset=null.
 */
package app.ui.support;

public final class DragStart {
    public final long id;

    public DragStart(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DragStart) && TextUnits.isSameId(this.id, ((DragStart) other).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        String id = TextUnits.formatId(this.id);
        return "StartDrag(id=" + id + ", offset=null)";
    }
}
