/*
 * Abstract serializable base whose subclasses supply a summary text, cached per instance after the
 * first non-null result; a static helper reads a raw Android resource as UTF-8 text.
 */
package app.ui.support;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;

public abstract class SummaryTextHolder
        implements Serializable {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final long serialVersionUID = 3100331505738956523L;
    private String mCachedFullText = null;
    private String mCachedSummaryText = null;

    /**
     * Appends the platform line separator after every line, the last one included, so a resource
     * with lines a and b yields a, separator, b, separator; an IOException becomes an
     * IllegalStateException.
     */
    public static String readRawResource(Context context, int resId) {
        try (BufferedReader inputReader = new BufferedReader(
                new InputStreamReader(context.getResources().
                        openRawResource(resId), "UTF-8"))) {

            StringBuilder outputStringBuilder = new StringBuilder();
            String nextLine;
            while ((nextLine = inputReader.readLine()) != null) {
                outputStringBuilder.append(nextLine);
                outputStringBuilder.append(LINE_SEPARATOR);
            }
            return outputStringBuilder.toString();

        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null summary is not cached, so getSummary runs again on the next call.
     */
    public final String getSummaryText(Context context) {
        if (mCachedSummaryText == null) {
            mCachedSummaryText = getSummary(context);
        }
        return mCachedSummaryText;
    }

    public abstract String getSummary(Context context);
}
