/*
 * On subscribe, wraps the given Chunk and the stored Mapper in a ChunkSubscriber, adds that sink
 * to the Chunk, then registers it with the Dispatcher4 collector.
 */
package app.ui.support;

public final class ObserverFlowCollector extends BaseProvider {

  public final Dispatcher4 collector;

  public final Mapper subscriber;

  public ObserverFlowCollector(final Dispatcher4 collector, final Mapper subscriber) {
    this.collector = collector;
    this.subscriber = subscriber;
  }

  @Override
  public final void subscribe(final Chunk disposable) {
    final ChunkSubscriber sink = new ChunkSubscriber(disposable, this.subscriber);
    // The sink is added to the Chunk before registration, so the Chunk already holds it by the
    // time the collector can reach it.
    disposable.add(sink);
    this.collector.register(sink);
  }
}
