// Stand-in for the ads SDK's flag reader (the SDK is not served): a flag reads as its value.
package z3;

import com.google.android.gms.internal.ads.bg;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final Reader c = new Reader();

    public static final class Reader {

        public Object a(Object flag) {
            return ((bg) flag).k();
        }
    }
}
