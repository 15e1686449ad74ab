/*
 * One-method callback that is handed a StartRule.
 */
package app.ui.support;

public interface Callback6 {
   void onResult(StartRule rule);
}
