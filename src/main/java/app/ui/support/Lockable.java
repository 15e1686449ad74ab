/*
 * Declares a lock and unlock pair that takes no arguments and returns nothing.
 */
package app.ui.support;

public interface Lockable {
   void lock();

   void unlock();
}
