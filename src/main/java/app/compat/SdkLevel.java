/*
 * Holds the SDK level, fetched once when the class loads and fixed from then on.
 */
package app.compat;

// The known SDK level: android.os.Build.VERSION.SDK_INT read by reflection, null where it can't be read.
public final class SdkLevel {
    public static final Integer known;

    static {
        Integer num = null;
        // Any throwable, such as the class being absent off Android, leaves null.
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                num = (Integer) value;
            }
        } catch (Throwable e) {
        }
        known = num;
    }
}
