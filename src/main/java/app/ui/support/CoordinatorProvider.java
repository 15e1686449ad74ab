/*
 * Supplies, each time invoke is called, the coordinator of the AtomicFileWriter that a
 * CacheRepository holds behind its writerLazy field.
 */
package app.ui.support;

public final class CoordinatorProvider extends LambdaBase implements Provider2 {
    final CacheRepository repository;

    public CoordinatorProvider(CacheRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override // Provider2
    public final Object invoke() {
        return ((AtomicFileWriter) this.repository.writerLazy.getValue()).coordinator;
    }
}
