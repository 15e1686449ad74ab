/*
 * Snapshot state record holding one value: assign copies another StateRecord's value, and
 * newRecord copies it under the current snapshot's id.
 */
package app.ui.support

class StateRecord(snapshotId: Long, anyVal: Any?) : StateRecordNode(snapshotId) {
    override fun assign(other: StateRecordNode) {
        val value = (other as StateRecord).value
        this.value = value
    }

    override fun newRecord(snapshotId: Long): StateRecordNode {
        return StateRecord(Snapshots.currentSnapshot().id, value)
    }

    var value = anyVal
}
