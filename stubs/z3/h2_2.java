// Stand-in for the ads SDK's background start-up task (the SDK is not served).
package z3;

import android.content.Context;

public final class h2_2 implements Runnable {

    public final j2_2 manager;
    public final Context context;
    public final int kind;

    public h2_2(j2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.g(context);
    }
}
