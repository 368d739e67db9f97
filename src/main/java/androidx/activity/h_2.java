package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public final class h_2 implements Runnable {
    public final ComponentActivity$a c;
    public final e.a_2.a_3 b;
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        // ComponentActivity$a is used directly as the ActivityResultRegistry whose maps are read
        // below.
        ActivityResultRegistry registry = this.c;
        Object result = this.b.a;
        String key = (String) registry.a.get(this.a);
        // An unknown request code is ignored; no result is stored.
        if (key != null) {
            ActivityResultRegistry.c_2 callbackWrapper = (ActivityResultRegistry.c_2) registry.e.get(key);
            if (callbackWrapper != null) {
                androidx.activity.result.b_2 callback = callbackWrapper.a;
                if (callback != null) {
                    // The result is delivered only while the key is still in d. Removing it means
                    // a repeat run for the key does not call back unless d holds the key again.
                    if (registry.d.remove(key)) {
                        callback.b(result);
                    }
                    return;
                }
            }
            // With no live callback, the result is kept in f under the key, and the key is dropped
            // from g.
            registry.g.remove(key);
            registry.f.put(key, result);
        }
    }

    public h_2(ComponentActivity$a registry, int requestCode, e.a_2.a_3 result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }
}
