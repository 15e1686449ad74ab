/*
 * Scrolls the given list state back to its first item.
 */
package app.ui.support

suspend fun listStateCoroutine(listState: FilterPredicate2) {

     
		 FilterPredicate2.scrollToItem(listState, 0)
		
   
}
