package app.ui.support

suspend fun workerLoop(worker: Worker) {
	// Starting at zero, the counter would go negative and never return.
	check(worker.state.counter.get() > 0)
	while (true) {
		// Check for cancellation
		ActiveCheck.ensureActive(worker.provider.presenter)
		with(worker.channel.receive()) {
			worker.handler(this)
			// Decrement counter when done
			if (worker.state.counter.decrementAndGet() == 0)
				return
		}
	}
}
