/*
 * Checks NumberParser's int and long parsing, signed and at the int maximum, and that a letter
 * among the digits raises NumberFormatException.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The JSON reader's number rules: short input is parsed inline, the rest goes to the JDK. */
public class NumberParserTest {
  @Test
  public void parsesSignedIntsAndLongDigitRuns() {
    assertEquals(-123, NumberParser.parseIntValue("-123"));
    assertEquals(2147483647, NumberParser.parseIntValue("2147483647"));
    // Eleven digits from offset 0 of a char array; the value exceeds the int maximum, so only the
    // long path can hold it.
    assertEquals(12345678901L, NumberParser.parseLongValue(0, 11, "12345678901".toCharArray()));
  }

  @Test(expected = NumberFormatException.class)
  public void rejectsNonDigits() {
    NumberParser.parseIntValue("12x4");
  }
}
