package androidx.activity;

import app.actionmode.ComponentHolder;
import app.ui.BaseActivity;

import com.ralvono.ilyasapps.shapeslearning.MainActivity;

/** A Runnable whose kind picks the task it runs on its target. */
public final class KindTask implements Runnable {

    public final int kind;
    public final Object target;

    public KindTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 25 expects a holder whose rawObject is a ThreadLocal.
            case 25:
                // Marks the serial queue's executor thread.
                ((ThreadLocal) ((ComponentHolder) target).rawObject).set(Boolean.TRUE);
                break;
            case 27:
                // The speech engine has had its time to start: the loading dialog goes.
                ((MainActivity) target).loadingDialog.dismiss();
                break;
            // Every kind other than 25 and 27 is treated as a BaseActivity, and a target of
            // another type throws ClassCastException.
            default:
                ((BaseActivity) target).adSession.showBanner();
                break;
        }
    }
}
