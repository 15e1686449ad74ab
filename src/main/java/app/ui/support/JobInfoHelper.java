/*
 * Wraps two JobInfo.Builder setters, one marking a job important while the app is in the
 * foreground and one setting its required network.
 */
package app.ui.support;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoHelper {

	public static void markImportantWhileForeground(JobInfo.Builder builder) {
		builder.setImportantWhileForeground(true);
	}

	public static void requireNetwork(JobInfo.Builder builder,
									  NetworkRequest request) {
		builder.setRequiredNetwork(request);
	}
}
