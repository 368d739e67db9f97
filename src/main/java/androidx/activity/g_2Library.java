/*
 * Holds a target and a kind, and run() does the work for that kind on the target. Kind 1 runs a
 * pending Runnable once and clears it. Kind 3 loads emoji font metadata and hands the result or
 * the error to the loader's callback. Kind 5 passes the target to ProcessLifecycleOwner.a, and
 * kind 8 calls a() on the holder's a. The constructor must pair each kind with the target type its
 * branch casts to.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.nio.ByteBuffer;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The library cases of g_2 (kinds 1, 3, 5 and 8: ComponentActivity's pending executor, the emoji2
 * font metadata loader with its helper a(), ProcessLifecycleOwner's dispatch, an observer holder),
 * moved aside: they read private members of those libraries and stay out of the build (README).
 * Nothing in the app runs them.
 */
final class g_2Library {
    /**
     * Chooses the branch in run(); a kind other than 1, 3, 5 or 8 does nothing.
     */
    final int a;
    /**
     * Must be the type cast for the kind, or run() throws ClassCastException.
     */
    final Object b;

    g_2Library(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Works only while a callback is registered under lock d. Each trace section it begins is
     * closed once on every path. Success passes the new metadata to callback.b, and any throwable
     * goes to callback.a. loader.b() runs after either outcome.
     */
    private final void a() {
        androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.b;
        synchronized (loader.d) {
            // With no callback registered there is nothing to report to, so no fonts are fetched.
            if (loader.h == null) {
                return;
            }
        }
        try {
            o0.l_2 fontInfo = loader.d();
            int resultCode = fontInfo.e;
            if (resultCode == 2) {
                synchronized (loader.d) {}
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.n_2 metadataRepo;
            try {
                n0.o_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.k_2.a_2 fontProvider = loader.c;
                Context context = loader.a;
                Objects.requireNonNull(fontProvider);
                o0.l_2[] fonts = {fontInfo};
                Typeface typeface = j0.h_2.a.b(context, fonts, 0);
                ByteBuffer buffer = j0.o_2.e(loader.a, fontInfo.a);
                // A missing buffer or typeface is thrown, so the callback's a() reports it.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    n0.o_2.a_2.a("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                } catch (Throwable innerError) {
                    n0.o_2.a_2.b();
                    throw innerError;
                }
                n0.o_2.a_2.b();
            } catch (Throwable buildError) {
                n0.o_2.a_2.b();
                throw buildError;
            }
            n0.o_2.a_2.b();
            synchronized (loader.d) {
                androidx.emoji2.text.e_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.b(metadataRepo);
                }
            }
            loader.b();
        } catch (Throwable error) {
            synchronized (loader.d) {
                androidx.emoji2.text.e_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.a(error);
                }
            }
            loader.b();
        }
    }

    public void run() {
        switch (this.a) {
            case 1:
                ComponentActivity.e_2 pendingExecutor = (ComponentActivity.e_2) this.b;
                Runnable runnable = pendingExecutor.b;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after a normal run, so a second run() does nothing until a new
                    // Runnable is set.
                    pendingExecutor.b = null;
                    return;
                }
                return;
            case 3:
                a();
                return;
            case 5:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.b);
                return;
            case 8:
                b2.n_2 observerHolder = (b2.n_2) this.b;
                Intrinsics.checkNotNullParameter(observerHolder, "this$0");
                observerHolder.a.a();
                return;
        }
    }
}
