/*
 * Snapshot record holding one Int; create copies it under a new snapshot id, and assign copies
 * another record's value.
 */
package app.ui.support

class IntStateRecord(value: Int, snapshotId: Long) : StateRecord(snapshotId) {

    var value: Int = value

    override fun assign(value: StateRecord) {
        // A record that is not an IntStateRecord fails this cast with ClassCastException.
        this.value = (value as IntStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord {
        return IntStateRecord(value, snapshotId)
    }
}
