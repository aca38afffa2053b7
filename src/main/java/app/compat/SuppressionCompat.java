package app.compat;

import app.compat.a;

public class SuppressionCompat extends u1.b_2 {

    // Uses Throwable.addSuppressed unless the known SDK level is below 19.
    @Override
    public final void a(Throwable cause, Throwable exception) {
        Integer num = a.a;
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }
}
