/*
 * Exposes the stored data as a Flow, plus a suspending updateData that takes a transform and the
 * caller's continuation.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface DataStoreHandle<T> {
   Flow<T> getData();

   Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
