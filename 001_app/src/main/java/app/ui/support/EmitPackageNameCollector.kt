package app.ui.support

class EmitPackageNameCollector(
    private val host: ImportHost,
    private val example: RuleInfoWrapper
) {

    suspend operator fun invoke() {
        // Emits the rule's name, not the wrapper itself, to the host sink.
        host.sink.emit(ImportSuccess2(example.ruleInfo.name))
    }
}
