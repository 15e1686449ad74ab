/*
 * Declares four int-to-int conversion methods, all of which an implementation must provide.
 */
package app.ui.support;

public interface IndexMapper2 {

	public int convertFirst(int input);

	public int convertSecond(int input);

	public int convertThird(int input);

	public int convertFourth(int input);

}
