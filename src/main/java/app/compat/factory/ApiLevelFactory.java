package app.compat.factory;

import a2.c_2;
import a2.e_2;

import app.compat.SuppressionCompat;

import app.compat.factory.a;

public class ApiLevelFactory extends SuppressionCompat {

    // Below SDK 24 returns c_2, otherwise b2.a.
    @Override
    public final e_2 b() {
        Integer num = a.a;
        if (num != null && num.intValue() < 24) {
            return new c_2();
        }
        return new b2.a();
    }
}
