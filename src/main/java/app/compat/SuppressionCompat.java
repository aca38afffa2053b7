/*
 * Attaches a suppressed exception with the platform Throwable method when the recorded SDK level
 * is unknown or at least 19, and otherwise uses the Kotlin base implementation.
 */
package app.compat;

public class SuppressionCompat extends kotlin.internal.PlatformImplementations {

    // Uses Throwable.addSuppressed unless the known SDK level is below 19.
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer num = SdkLevel.known;
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
