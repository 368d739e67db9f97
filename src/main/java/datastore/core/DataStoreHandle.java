package datastore.core;

import coroutines.Continuation;
import flows.Flow;
import functions.Function2;

public interface DataStoreHandle<T> {
   Flow<T> getData();

   Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
