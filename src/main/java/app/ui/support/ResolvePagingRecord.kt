package app.ui.support

class ResolvePagingRecord(
    private val loadType: LoadType,
) {
    // Keeps the newer record; on a tie the load type decides which one wins.
    suspend operator fun invoke(previous: PagingRecord, next: PagingRecord): PagingRecord {
        // next is checked first, so box2 gets the incoming generationId before the previous one.
        val first = next
        val second = previous
        return when {
            // A higher startIndex wins outright. box2 decides only when the start indexes are
            // equal.
            first.startIndex > second.startIndex -> first
            first.startIndex < second.startIndex -> second
            else -> if (box2.get(first.generationId, second.generationId, loadType)) {
                first
            } else {
                second
            }
        }
    }
}
