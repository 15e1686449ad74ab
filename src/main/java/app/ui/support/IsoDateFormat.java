/*
 * Formats dates as ISO-8601 text and parses ISO-8601 dates, plain millisecond timestamps and a
 * fallback text format built on the RFC 1123 pattern. parse delegates to parseFlexible, which
 * picks a path from the string's shape. Strings that start like yyyy-M go to parseIso8601,
 * all-digit strings become a Date from epoch milliseconds, and anything else goes to a
 * SimpleDateFormat built on first use and kept in formatCache. format and parseIso8601 share one
 * cached Calendar per instance, which getCalendar sets to the needed zone and leniency on every
 * call. The with methods return a new instance rather than changing this one.
 */
package app.ui.support;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IsoDateFormat extends DateFormat
{
	// // // Formatting-related constants

	private final static char PLUS = '+';
	/**
	 * Serves both as the date field separator and as the sign of negative years and offsets.
	 */
	private final static char MINUS = '-';

	private final static char ZERO = '0';

	// // // Simple helper constants

	/**
	 * Regular expression matcher for ISO-8601 (subset) compatible format
	 */
	public static final Pattern ISO8601_PATTERN;
	static {
		// Group 1 captures the optional fraction including its dot, and group 2 captures the zone
		// suffix; parseIso8601 reads both by group number, so reordering the groups changes its
		// results.
		String ISO8601 = "\\d\\d\\d\\d[-]\\d\\d[-]\\d\\d"    // yyyy-MM-dd
                         +"[T]\\d\\d[:]\\d\\d(?:[:]\\d\\d)?" // THH:mm:ss
				         +"(\\.\\d+)?"                       // optional .sss
			             +"(Z|[+-]\\d\\d(?:[:]?\\d\\d)?)?";  // Zulu or +/-hh:mm
		try {
			ISO8601_PATTERN = Pattern.compile(ISO8601);
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Pattern that includes only date component, used for a bit of extra optimization
	 * for date-only parsing.
	 */
	public final static Pattern DATE_ONLY_PATTERN = Pattern.compile("\\d\\d\\d\\d[-]\\d\\d[-]\\d\\d");

	/**
	 * Standard formats, listed in the error message when a date cannot be parsed.
	 */
	public final static String[] DATE_FORMATS = new String[] {
		"yyyy-MM-dd'T'HH:mm:ss.SSSX",
		"yyyy-MM-dd'T'HH:mm:ss.SSS",
		"EEE, dd MMM yyyy HH:mm:ss zzz",
		"yyyy-MM-dd",
	};

	public final static TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

	/**
	 * We will ensure locale defaults to US, just for parsing purposes
	 */
	public final static Locale US_LOCALE = Locale.US;

	/**
	 * Shared template that withDFS clones instead of using directly, because SimpleDateFormat
	 * holds mutable parsing state.
	 */
	public final static SimpleDateFormat RFC1123_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", US_LOCALE);

	static {
	    RFC1123_FORMAT.setTimeZone(UTC_ZONE);
	}

	public final static IsoDateFormat DEFAULT_INSTANCE = new IsoDateFormat();
	
	/**
	 * getCalendar clones this template rather than using it directly.
	 */
	public final static GregorianCalendar UTC_CALENDAR = new GregorianCalendar(UTC_ZONE, US_LOCALE);
	
	// // // Configuration

	public transient TimeZone _timezone;
	
	/**
	 * Fallback text format built on first use; it is set back to null when leniency or the time
	 * zone changes, so that withDFS rebuilds it with the new settings.
	 */
	public transient DateFormat formatCache;

    /**
     * Reused across calls and reset to the needed zone and leniency by getCalendar each time.
     */
    public transient Calendar _calendar;

    /**
     * Locale used by the fallback text format.
     */
    protected final Locale _locale;

    /**
     * Null means unset: isLenient treats it as lenient, and withDFS leaves the text format's own
     * leniency as it is.
     */
    protected Boolean _lenient;

	/**
	 * Chooses between writing offsets as +hh:mm and as +hhmm.
	 */
	private boolean _tzSerializedWithColon;

    // // // Life-cycle: construction, reconfiguration

    public IsoDateFormat() {
    	// Zone and leniency stay null, so formatting uses UTC and parsing is lenient.
    	_tzSerializedWithColon = true;
        _locale = US_LOCALE;
    }

    public IsoDateFormat(TimeZone tz, Locale loc, Boolean lenient,
    		boolean tzSerializedWithColon)
    {
        _timezone = tz;
        _locale = loc;
        _lenient = lenient;
        _tzSerializedWithColon = tzSerializedWithColon;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo,
            FieldPosition fieldPosition)
    {
		// With no configured zone, output is written in UTC.
		TimeZone tz = _timezone;
		if (tz == null) {
			tz = UTC_ZONE;
		}
		Calendar c = getCalendar(tz);
		c.setTime(date);

		int y = c.get(Calendar.YEAR);
		
		// BC years are numbered astronomically: 1 BC is +0000, 2 BC is -0001 etc
		if (c.get(Calendar.ERA) == 0) {
			// Example: 1 BC (era 0, year 1) prints +0000, while 3 BC prints a minus followed by
			// appendYear(2), giving -0002.
			if (y == 1) {
				toAppendTo.append("+0000"); // 1 BC is 0
			} else {
				toAppendTo.append(MINUS);
				appendYear(toAppendTo, y - 1);
			}
		} else {
			// Years above four digits get a leading plus, so 12345 is written as +12345.
			if (y > 9999) {
				toAppendTo.append(PLUS);
				appendYear(toAppendTo, y);
			} else {
				appendYear(toAppendTo, y);
			}
		}
		toAppendTo.append(MINUS);
		// Calendar months start at 0, so adding 1 gives 01 to 12.
		appendTwoDigits(toAppendTo, c.get(Calendar.MONTH) + 1);
		toAppendTo.append(MINUS);
		appendTwoDigits(toAppendTo, c.get(Calendar.DAY_OF_MONTH));
		toAppendTo.append('T');
		appendTwoDigits(toAppendTo, c.get(Calendar.HOUR_OF_DAY));
		toAppendTo.append(':');
		appendTwoDigits(toAppendTo, c.get(Calendar.MINUTE));
		toAppendTo.append(':');
		appendTwoDigits(toAppendTo, c.get(Calendar.SECOND));
		toAppendTo.append('.');
		appendThreeDigits(toAppendTo, c.get(Calendar.MILLISECOND));
		
		// The offset is taken for this exact instant, so it includes daylight saving time.
		int offset = tz.getOffset(c.getTimeInMillis());
		if (offset != 0) {
			// Example: an offset of -19800000 ms is -330 minutes, which gives hours 5 and minutes
			// 30 after abs and is written as -05:30.
			int hours = Math.abs((offset / (60 * 1000)) / 60);
			int minutes = Math.abs((offset / (60 * 1000)) % 60);
			toAppendTo.append(offset < 0 ? MINUS : PLUS);
			appendTwoDigits(toAppendTo, hours);
			if (_tzSerializedWithColon) {
			    toAppendTo.append(':');
			}
			appendTwoDigits(toAppendTo, minutes);
		} else {
			// A zero offset is always written as a numeric offset and never as Z.
			if (_tzSerializedWithColon) {
			    toAppendTo.append("+00:00");
			} else {
			    toAppendTo.append("+0000");
			}
		}
		
		return toAppendTo;
	}

    @Override
    public Date parse(String dateStr) throws ParseException
    {
        // Surrounding whitespace is trimmed before any parsing, and a null string fails here.
        dateStr = dateStr.trim();
        ParsePosition pos = new ParsePosition(0);
        // parseFlexible returns null only when the fallback text format fails; failures on the ISO
        // and timestamp paths throw instead.
        Date dt = parseFlexible(dateStr, pos);
        if (dt != null) {
            return dt;
        }
        // Builds the quoted, comma-separated list of DATE_FORMATS for the error message.
        StringBuilder sb = new StringBuilder();
        for (String f : DATE_FORMATS) {
            if (sb.length() > 0) {
                sb.append("\", \"");
            } else {
                sb.append('"');
            }
            sb.append(f);
        }
        sb.append('"');
        throw new ParseException(String.format("Cannot parse date \"%s\": not compatible with any of standard forms (%s)",
                dateStr, sb.toString()), pos.getErrorIndex());
    }

	@Override
	public Date parse(String str, ParsePosition pos) {
		// Unlike parse(String), this turns ISO and timestamp failures into null, and it does not
		// trim the input.
		try {
		    return parseFlexible(str, pos);
		} catch (final ParseException e) {
		    return null;
		}
	}

	@Override
	public Object clone() {
        // The copy starts with empty caches, so its calendar and text format are rebuilt on first
        // use.
        return new IsoDateFormat(_timezone, _locale, _lenient, _tzSerializedWithColon);
	}

	@Override
	public int hashCode() {
	    // Based on identity to match equals, so two instances with identical settings are still
	    // unequal.
	    return System.identityHashCode(this);
	}

	@Override
	public boolean equals(Object o) {
	    return (o == this);
	}

	@Override
	public String toString() {
		return String.format("DateFormat %s: (timezone: %s, locale: %s, lenient: %s)",
				IsoDateFormat.class.getName(), _timezone, _locale, _lenient);
	}
	
	@Override
	public boolean isLenient() {
	    // Unset leniency counts as lenient.
	    return _lenient == null || _lenient.booleanValue();
	}

	@Override
	public void setLenient(boolean enabled) {
       Boolean newValue = enabled;
       // The same value keeps the cached text format; a different value drops it, so that the new
       // leniency reaches the rebuilt format.
       if (_lenient == newValue || newValue.equals(_lenient)) {
           return;
       }
       _lenient = newValue;
       formatCache = null;
	}

    @Override
    public TimeZone getTimeZone() {
        return _timezone;
    }

    @Override
    public void setTimeZone(TimeZone tz) {
        // A null zone fails on this equals call.
        if (!tz.equals(_timezone)) {
            formatCache = null;
            _timezone = tz;
        }
    }

	// // // Accessors

    public Date parseIso8601(String str) throws ParseException {
    	// An empty string fails at charAt(len-1) before any pattern check runs.
    	final int len = str.length();

    	TimeZone tz = _timezone;

    	// Without a configured zone, or with a 'Z' suffix, UTC is used
    	if (tz == null || 'Z' == str.charAt(len-1)) {
    		tz = UTC_ZONE;
    	}
    	Calendar cal = getCalendar(tz);
    	// clear removes fields left over from earlier use of the shared calendar, so they cannot
    	// leak into this date.
    	cal.clear();
    	String formatStr;
    	// A string of at most ten characters can only be date-only; if it does not match that
    	// pattern it falls through to the error below.
    	if (len <= 10) { // yyyy-MM-dd
    		// Better also verify we are ok
    		if (DATE_ONLY_PATTERN.matcher(str).matches()) {
    			// The year comes from characters 0 to 3, the month from 5 to 6 minus one because
    			// Calendar months start at 0, and the day from 8 to 9; the time is set to midnight
    			// in tz.
    			cal.set(parseFourDigits(str), parseTwoDigits(5, str)-1, parseTwoDigits(8, str),
 	        	        0, 0, 0);
 	        	cal.set(Calendar.MILLISECOND, 0);
 	        	return cal.getTime();
    		}
    		formatStr = "yyyy-MM-dd";
        } else {
    		final Matcher matcher = ISO8601_PATTERN.matcher(str);
    		if (matcher.matches()) {
        		// Group 2 is the zone suffix: a length of 1 is Z and 0 means it is absent, so only
        		// lengths above 1 carry a numeric offset.
        		final int tzOffsetStart = matcher.start(2);
        		final int tzOffsetEnd = matcher.end(2);
        		final int tzOffsetLen = tzOffsetEnd - tzOffsetStart;
        	    if (tzOffsetLen > 1) {
        	        // The hours follow the sign character.
        	        int hours = parseTwoDigits(tzOffsetStart+1, str);
        	        int minutes = 0;
        	        int offset = 3600 * hours;
        	        // Example: +0530 and +05:30 both end in the minutes, so both give 3600*5 +
        	        // 60*30 = 19800 seconds, which is then scaled to 19800000 ms; +05 has no
        	        // minutes.
        	        if (tzOffsetLen >= 5) { // minutes may or may not have ":"
        	            minutes = parseTwoDigits(tzOffsetEnd-2, str);
        	            offset += (60 * minutes);
        	        }
        	        if (str.charAt(tzOffsetStart) == '-') {
        	            offset *= -1000;
        	        } else {
        	            offset *= 1000;
        	        }
        	        // An explicit offset overrides the calendar's zone, and DST is set to 0 so the
        	        // offset applies exactly as written.
        	        cal.set(Calendar.ZONE_OFFSET, offset);
        	        cal.set(Calendar.DST_OFFSET, 0);
        	    }
        	    // Look for seconds, parse if found
                int offset = 0;
                // Positions are fixed: the hour is at 11 and the minute at 14, and seconds are
                // read from 17 only when index 16 is a colon (the local offset is 0); otherwise
                // seconds are 0.
                cal.set(parseFourDigits(str), parseTwoDigits(5, str)-1, parseTwoDigits(8, str),
                		parseTwoDigits(11, str), parseTwoDigits(14, str),
                		(len > (offset+16) && str.charAt(offset+16) == ':') ? parseTwoDigits(17, str) : 0);
        	    // and optional milliseconds
                final int msecOffsetStart = matcher.start(1) + 1;
                final int msecOffsetEnd = matcher.end(1);
                // Group 1 includes the dot, so start plus 1 skips it; when there is no fraction,
                // start and end are both -1, giving 0 against -1 and taking this branch.
                if (msecOffsetStart >= msecOffsetEnd) { // no millis
        		    cal.set(Calendar.MILLISECOND, 0);
        	    } else {
        		    // only millisecond precision is kept, further digits are ignored
        		    final int msecLen = msecOffsetEnd - msecOffsetStart;
        		    int millis;
        	        // Example: .5 gives 500, .25 gives 250, and .123456 gives 123 through the
        	        // fall-through; ten or more digits throw.
        	        switch (msecLen) {
        	        case 0:
        	            millis = 0;
        	            break;
        	        case 1: // tenths of a second
        	            millis = (str.charAt(msecOffsetStart) - ZERO) * 100;
        	            break;
        	        case 2: // hundredths of a second
        	            millis = (str.charAt(msecOffsetStart) - ZERO) * 100
        	                    +(str.charAt(msecOffsetStart+1) - ZERO) * 10;
        	            break;
        	        default:
        	            if (msecLen > 9) {
        	    	        throw new ParseException(String.format(
        	    			        "Cannot parse date \"%s\": invalid fractional seconds '%s'; can use at most 9 digits",
        	    			        str, matcher.group(1).substring(1)),
        	    			        msecOffsetStart);
        	            }
        	            // falls through: the first three digits give the milliseconds
        	        case 3:
        	            millis = (str.charAt(msecOffsetStart) - ZERO) * 100
        	                    +(str.charAt(msecOffsetStart+1) - ZERO) * 10
        	                    +(str.charAt(msecOffsetStart+2) - ZERO);
        	            break;
        	        }
                    cal.set(Calendar.MILLISECOND, millis);
        	    }
                return cal.getTime();
    	    }
    	    // Reached only when the full pattern did not match; formatStr names the expected shape
    	    // in the error.
    	    formatStr = "yyyy-MM-dd'T'HH:mm:ss.SSSX";
        }
        // Date-only and full forms that fail their pattern both end here, with error offset 0.
        throw new ParseException(String.format(
            	"Cannot parse date \"%s\": while it seems to fit format '%s', parsing fails (leniency? %s)",
            	str, formatStr, _lenient), 0);
    }
    
    public Date parseFlexible(String dateStr, ParsePosition pos)
            throws ParseException
    {
        // The ISO path is chosen from the shape alone: at least 7 characters, digits at 0, 3 and
        // 5, and a dash at 4. Strings that pass this test never reach the timestamp or text paths.
        final int len = dateStr.length();

		// First: is the format "grounded"? If so, strict checks possible in one way
		if ((len >= 7) && Character.isDigit(dateStr.charAt(0))
				 && Character.isDigit(dateStr.charAt(3))
				 && dateStr.charAt(4) == '-'
				 && Character.isDigit(dateStr.charAt(5))) {
		    try {
    			return parseIso8601(dateStr);
            } catch (IllegalArgumentException e) {
                throw new ParseException(String.format(
                        "Cannot parse date \"%s\", problem: %s", dateStr, e.getMessage()),
                        pos.getErrorIndex());
    		}
		}

        // Otherwise, try using one of more additional date formats
        boolean isAllDigits = true;
        int offset = dateStr.length();

		// Scans from the end; a non-digit stops the scan unless it is a dash at index 0, so -123
		// still counts as all digits.
		while (--offset >= 0) {
            char ch = dateStr.charAt(offset);
            // a leading minus sign is allowed
            if (ch > '9' || ch < '0') {
                if (offset != 0 || ch != '-') {
                    isAllDigits = false;
                    break;
                }
            }
        }

        // programmatic timestamp, apparently
        if (isAllDigits) {
            // positive values beyond the range of a long are left to the text format
            boolean inLongRange = true;
            // Only positive values are pre-checked. Those longer than MAX_LONG_STRING, or equal in
            // length but greater digit by digit, go to the text format.
            if (dateStr.charAt(0) != '-') {
                // Strings of equal length are compared digit by digit, and the first differing
                // digit decides; if every digit is equal, the value stays in range.
                String maxStr = NumberParser.MAX_LONG_STRING;
                int maxLen = maxStr.length();
                int strLen = dateStr.length();
                if (strLen > maxLen) {
                    inLongRange = false;
                } else if (strLen == maxLen) {
                    for (int i = 0; i < maxLen; i++) {
                        int diff = dateStr.charAt(i) - maxStr.charAt(i);
                        if (diff != 0) {
                            inLongRange = diff < 0;
                            break;
                        }
                    }
                }
            }
            if (inLongRange) {
        	try {
	        	// Strings of up to 9 characters go to NumberParser.parseIntValue and longer ones
	        	// to Long.parseLong; the result is taken as epoch milliseconds.
	        	long msecs = dateStr.length() <= 9 ? NumberParser.parseIntValue(dateStr) : Long.parseLong(dateStr);
	            return new Date(msecs);
        	} catch (NumberFormatException e) {
                throw new ParseException(String.format(
                        "Timestamp value %s out of 64-bit value range", dateStr),
                        pos.getErrorIndex());
        	}
            }
        }

        // Otherwise, try using configured format
        formatCache = withDFS(formatCache);
        // If the text format fails it returns null, with pos holding the error index, which
        // parse(String) turns into an exception.
        return formatCache.parse(dateStr, pos);
	}

    // // // Helper methods

    private DateFormat withDFS(DateFormat df)
    {
        // Returns the cached format unchanged; callers set formatCache to null to force a rebuild.
        if (df != null) {
            return df;
        }

        // a non-default Locale needs its own instance of the text format
        DateFormat ndf;

        Locale thisLoc = _locale;
        Locale defloc = US_LOCALE;

        TimeZone thisTZ = _timezone;
        // A non-US locale gets a new format with that locale's day and month names, in UTC when no
        // zone is set. The US case clones the shared UTC template and replaces the zone only when
        // one is configured.
        if (!thisLoc.equals(defloc)) {
            ndf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", thisLoc);
            ndf.setTimeZone((thisTZ == null) ? UTC_ZONE : thisTZ);
        } else {
            ndf = (DateFormat) RFC1123_FORMAT.clone();
            if (thisTZ != null) {
                ndf.setTimeZone(thisTZ);
            }
        }
        // Null leniency leaves the format's own default in place.
        if (_lenient != null) {
            ndf.setLenient(_lenient);
        }
        return ndf;
    }

    public final Calendar getCalendar(TimeZone tz)
    {
    	// First: if nothing cached, do
    	Calendar c = _calendar;
    	// The first call clones the UTC template and later calls reuse it, which is why zone and
    	// leniency are applied again on every call.
    	if (c == null) {
    		c = (Calendar) UTC_CALENDAR.clone();
    		_calendar = c;
    	}
    	if (!c.getTimeZone().equals(tz)) {
    		c.setTimeZone(tz);
    	}
        c.setLenient(isLenient());
    	return c;
    }

    public IsoDateFormat withTimeZone(TimeZone tz)
    {
    	if (tz == null) {
    		tz = UTC_ZONE;
    	}
        // A null zone maps to UTC first; an unchanged zone returns this same instance.
        if ((tz == _timezone) || tz.equals(_timezone)) {
            return this;
        }
        return new IsoDateFormat(tz, _locale, _lenient, _tzSerializedWithColon);
    }

    public IsoDateFormat withLocale(Locale loc)
    {
        // A null locale fails on this equals call.
        if (loc.equals(_locale)) {
            return this;
        }
        return new IsoDateFormat(_timezone, loc, _lenient, _tzSerializedWithColon);
    }

    public IsoDateFormat withLenient(Boolean newLenient)
    {
        // Returns this when both values are null or equal.
        if (newLenient == _lenient || (newLenient != null && newLenient.equals(_lenient))) {
            return this;
        }
        return new IsoDateFormat(_timezone, _locale, newLenient,
                _tzSerializedWithColon);
    }

    /**
     * The digits are not validated, so callers check the shape first; "07" gives 0*10+7 = 7.
     */
    public static int parseTwoDigits(int start, String str) {
		return (str.charAt(start) - ZERO)*10 + (str.charAt(start+1) -ZERO);
	}

	public static int parseFourDigits(String str) {
		int value = str.charAt(0) - ZERO;
		value = (value * 10) + (str.charAt(1) - ZERO);
		value = (value * 10) + (str.charAt(2) - ZERO);
		return (value * 10) + (str.charAt(3) - ZERO);
	}

	/**
	 * Expects 0 to 99; 7 gives "07" and 42 gives "42".
	 */
	public static void appendTwoDigits(StringBuffer buffer, int value) {
		int tens = value / 10;
		if (tens == 0) {
			buffer.append(ZERO);
		} else {
			buffer.append((char) (ZERO +tens));
			value -= 10 * tens;
		}
		buffer.append((char) (ZERO+value));
	}

	/**
	 * Pads with zeros to three digits; 5 gives "005" and 45 gives "045".
	 */
	private static void appendThreeDigits(StringBuffer buffer, int value) {
		int h = value / 100;
		if (h == 0) {
			buffer.append(ZERO);
		} else {
			buffer.append((char) (ZERO +h));
			value -= h * 100;
		}
		
		int t = value / 10;
		if (t == 0) {
			buffer.append(ZERO);
		} else {
			buffer.append((char) (ZERO +t));
			value -= t * 10;
		}
		buffer.append((char) (ZERO+value));
	}
	
	/**
	 * Writes at least four digits: 987 gives "0987", and 12345 gives "12345" because the century
	 * part 123 is appended as it is.
	 */
	public static void appendYear(StringBuffer buffer, int value) {
		int h = value / 100;
		if (h == 0) {
			buffer.append(ZERO);
			buffer.append(ZERO);
		} else {
			if (h > 99) {
				buffer.append(h);
			} else {
				appendTwoDigits(buffer, h);
			}
			value -= h * 100;
		}
		appendTwoDigits(buffer, value);
	}
}
