/*
 * Declares only the suspending updateData step, which takes a transform and the caller's
 * continuation.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataUpdater<T> {
   Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
