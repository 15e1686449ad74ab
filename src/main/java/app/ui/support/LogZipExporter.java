/*
 * Starts a create-document request for a zip log export, naming the file with a prefix and a
 * timestamp taken when invoke runs. The variant selects the prefix and the two integer arguments.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.util.DateUtils;

public final class LogZipExporter implements Provider2 {
	public final LogExportTarget target;

	public LogZipExporter(LogExportTarget target, int variant) {
		this.variant = variant;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				String fileName = HashUtils.concat("ThanoxLite-Log-",
						DateUtils.formatForFileName(System.currentTimeMillis()), ".zip");
				LogExportTarget.launchCreateDocument(this.target, "application/zip", fileName, 0, 12);
				return Unit.INSTANCE;
			// Every variant other than 0 takes this branch.
			default:
				fileName = HashUtils.concat("Thanox-Log-", DateUtils.formatForFileName(System.currentTimeMillis()),
						".zip");
				LogExportTarget.launchCreateDocument(this.target, "application/zip", fileName, 9991, 4);
				return Unit.INSTANCE;
		}
	}

	public final int variant;

}
