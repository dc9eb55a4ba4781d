/*
 * Counts below 1024 are printed whole. Larger counts are divided by 1024 until under 1024 or the
 * unit reaches TB; for example, 1536 gives "1.5 KB".
 */
package format;

import java.util.Locale;

/**
 * Writes a byte count the way file lists show it: "512 B", "1.5 KB", "2.3 MB".
 */
public final class SizeFormatter {

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator on every device.
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
