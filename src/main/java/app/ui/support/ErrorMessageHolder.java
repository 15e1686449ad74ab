package app.ui.support;

/**
 * An event of the log and export screens that ends in a snackbar: SuccessMessage or FailedResult
 * (see SnackbarEventCollector).
 */
public interface ErrorMessageHolder {
}
