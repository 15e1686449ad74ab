/*
 * Observer that keeps one item key in a shared InteractionsHolder according to lifecycle events.
 * Each dispatch adds the key when sticky is set, adds it on ON_START and removes it on ON_STOP.
 */
package app.ui.support;

public final class TrackingObserver implements Dispatcher3 {

  public final void dispatch(LifecycleHost owner, EventContext event) {
    ItemKey itemkey = item;
    boolean flag = sticky;
    InteractionsHolder interactionsholder = set;
    // The contains checks prevent duplicate adds when sticky and ON_START both apply.
    if(flag && !interactionsholder.contains(itemkey))
        interactionsholder.add(itemkey);
    if(event == EventContext.ON_START && !interactionsholder.contains(itemkey))
        interactionsholder.add(itemkey);
    // This check runs after the sticky add, so on ON_STOP a sticky key is added and then removed
    // within the same call.
    if(event == EventContext.ON_STOP)
        interactionsholder.remove(itemkey);
  }

  public TrackingObserver(ItemKey itemKey, InteractionsHolder holder, boolean flag) {
    super();
    this.sticky = flag;
    this.set = holder;
    this.item = itemKey;
  }

  public final boolean sticky;
  public final InteractionsHolder set;
  public final ItemKey item;
}
