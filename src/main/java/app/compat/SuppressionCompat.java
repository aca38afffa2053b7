package app.compat;

import app.compat.a;

public class SuppressionCompat extends kotlin.internal.PlatformImplementations {

    // Uses Throwable.addSuppressed unless the known SDK level is below 19.
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer num = a.a;
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
