package app.ui.support;

/**
 * What importing an example rule tells the screen (RuleEnsurer's ruleEvents, shown by
 * ResultEventHandler): ImportSuccessEvent, ErrorUiEvent or SameNameImportFailRule.
 */
public interface UiEvent {
}
