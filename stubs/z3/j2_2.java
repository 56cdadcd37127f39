// Stand-in for the ads SDK's start-up manager (the SDK is not served): it starts nothing over the
// network and only records that start-up ran.
package z3;

import android.content.Context;

import s3.p_2;

public final class j2_2 {

    private static j2_2 instance;

    public final Object a = new Object();
    public final Object d = new Object();
    /** Start-up has begun. */
    public boolean b;
    /** Start-up has finished. */
    public boolean c;
    public c1_2 f;
    public p_2 h = new p_2();

    public static synchronized j2_2 e() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    public void d(Context context) {
        if (f == null) {
            f = new c1_2();
        }
    }

    public void g(Context context) {
        c = true;
    }
}
