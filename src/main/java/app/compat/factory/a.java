package app.compat.factory;

// The known SDK level, as app.compat.a reads it.
public final class a {
    public static final Integer a = app.compat.a.a;
}
