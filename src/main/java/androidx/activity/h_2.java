/*
 * Delivers a result that an activity-result contract has already computed synchronously: run
 * passes the stored request code and the result's value to the registry's dispatchResult. The
 * constructor only stores the three values.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class h_2 implements Runnable {
    public final ActivityResultRegistry c;
    public final ActivityResultContract.SynchronousResult b;
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        this.c.dispatchResult(this.a, this.b.getValue());
    }

    public h_2(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }
}
