package datastore.core;

import coroutines.Continuation;
import functions.Function2;

public interface DataUpdater<T> {
   Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
