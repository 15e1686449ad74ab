package app.ui.support;

public abstract class JavaVersion {

    /**
     * Major Java Version.
     */
    public static final int majorVersion;
    static {
        String javaVersion = System.getProperty("java.version");
        int parsedVersion = -1;

        // Attempt to read major version from Java 1.8 version style
        try {
            // Splitting "1.7.0_04" should give ["1", "7", "0_04"]
            String[] split = javaVersion.split("[._]", 3);
            // Old style "1.8.0_202" yields 8 after the check below, "11.0.2" yields 11, and
            // "17-ea" fails to parse and falls through.
            parsedVersion = Integer.parseInt(split[0]);
            if (parsedVersion == 1 && split.length > 1) {
                parsedVersion = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            parsedVersion = -1;
        }

        // Fallback to Java 9+ version style
        if (parsedVersion == -1) {
            try {
                // Take the leading digits of the version string
                StringBuilder versionString = new StringBuilder();
                for (int i = 0; i < javaVersion.length(); i++) {
                    char c = javaVersion.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    versionString.append(c);
                }
                // Only leading digits count, so "17-ea" gives 17; a string starting with a
                // non-digit fails to parse.
                parsedVersion = Integer.parseInt(versionString.toString());
            } catch (NumberFormatException e) {
                parsedVersion = -1;
            }
        }

        // Set to default 6
        if (parsedVersion == -1) {
            // Neither style parsed, so assume 6.
            parsedVersion = 6;
        }

        majorVersion = parsedVersion;
    }

}
