/*
 * Moves items from an upstream source to a downstream Chunk, delivering them through the run
 * method scheduled on a worker. Every signal method queues its event, then raises an inherited
 * counter. Only the call that raises it from zero schedules run, which loops until it brings the
 * counter back to zero. The queue is either an SpscQueue or the upstream's own queue, when
 * upstream accepts fusion. Downstream may also ask for fusion, in which case run only signals it
 * and downstream calls poll itself.
 */
package app.ui.support;

public final class ObserveOnSubscriber extends BasicIntQueue implements Chunk, Runnable {
    private static final long serialVersionUID = 6576896619930983584L;
    final Chunk downstream;
    final boolean delayError;
    final int bufferSize;
    boolean outputFused;
    SimpleQueue queue;
    /**
     * done and disposed are volatile, as they are written by the signal and cancel callers and
     * read in run on the worker.
     */
    volatile boolean done;
    Throwable error;
    int sourceMode;
    volatile boolean disposed;
    Event2 upstream;
    final Cursor2 worker;

    public ObserveOnSubscriber(Chunk downstream, Cursor2 worker, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void cancel() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.upstream.cancel();
        this.worker.dispose();
        // The queue is left alone if downstream owns it or run is active; there checkTerminated
        // sees disposed and clears it.
        if (this.outputFused || getAndIncrement() != 0) {
            return;
        }
        this.queue.clear();
    }

    @Override
    public final void onSubscribe(Event2 upstream) {
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof IndexedElement) {
                IndexedElement queueDisposable = (IndexedElement) upstream;
                int requestedMode = queueDisposable.requestFusion();
                // Mode 1: the upstream queue already holds every item, so the source is marked
                // done and one drain is scheduled at once.
                if (requestedMode == 1) {
                    this.sourceMode = requestedMode;
                    this.queue = queueDisposable;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.schedule(this);
                        return;
                    }
                    return;
                }
                // Mode 2: items arrive in the upstream queue, and onNext is only a signal to
                // drain.
                if (requestedMode == 2) {
                    this.sourceMode = requestedMode;
                    this.queue = queueDisposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, items are buffered in a bounded queue of bufferSize.
            this.queue = new SpscQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            // A second terminal signal is not passed on; it goes to UiHelpers2.reportError.
            UiHelpers2.reportError(error);
            return;
        }
        this.error = error;
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final int requestFusion() {
        // Downstream will poll this object directly, so run takes the fused path.
        this.outputFused = true;
        return 2;
    }

    /**
     * Returns true when draining must stop, having sent the terminal signal if one is due.
     * delayError is false, so an error is sent at once and any queued items are dropped, while
     * completion waits until the queue is empty.
     */
    public final boolean checkTerminated(boolean done, boolean empty, Chunk chunk) {
        if (this.disposed) {
            this.queue.clear();
            return true;
        }
        if (done) {
            Throwable error = this.error;
            if (this.delayError) {
                if (!empty) {
                    return false;
                }
                this.disposed = true;
                if (error != null) {
                    chunk.onError(error);
                } else {
                    chunk.onComplete();
                }
                this.worker.dispose();
                return true;
            }
            if (error != null) {
                this.disposed = true;
                this.queue.clear();
                chunk.onError(error);
                this.worker.dispose();
                return true;
            }
            if (empty) {
                this.disposed = true;
                chunk.onComplete();
                this.worker.dispose();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // In mode 2 the item is already in the upstream queue, so only the counter is raised.
        if (this.sourceMode != 2) {
            this.queue.offer(obj);
        }
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fused output: downstream drains the queue itself, only signal it.
        if (this.outputFused) {
            int missed = 1;
            do {
                if (this.disposed) {
                    return;
                }
                boolean done = this.done;
                Throwable error = this.error;
                if (!this.delayError && done && error != null) {
                    this.disposed = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
                // A null item signals downstream that data is ready to poll.
                this.downstream.onNext(null);
                if (done) {
                    this.disposed = true;
                    Throwable terminalError = this.error;
                    if (terminalError != null) {
                        this.downstream.onError(terminalError);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                // Subtracts the events handled, so signals that came in during this pass trigger
                // another pass.
                missed = addAndGet(-missed);
            } while (missed != 0);
            return;
        }
        SimpleQueue simpleQueue = this.queue;
        Chunk chunk = this.downstream;
        int missed = 1;
        // Example: two onNext calls before run starts leave the counter at 2. The first pass
        // delivers both items, finds the queue empty, and addAndGet(-1) gives 1, so it passes
        // again, finds nothing, and addAndGet(-1) gives 0, so it returns.
        while (!checkTerminated(this.done, simpleQueue.isEmpty(), chunk)) {
            while (true) {
                boolean done = this.done;
                Object item;
                boolean empty;
                try {
                    item = simpleQueue.poll();
                    empty = item == null;
                } catch (Throwable e) {
                    CoroutineUtils.throwIfFatal(e);
                    this.disposed = true;
                    this.upstream.cancel();
                    simpleQueue.clear();
                    chunk.onError(e);
                    this.worker.dispose();
                    return;
                }
                // done was read before poll, so completion is only reported once an empty queue
                // was seen after done was set.
                if (checkTerminated(done, empty, chunk)) {
                    return;
                }
                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                chunk.onNext(item);
            }
        }
    }
}
