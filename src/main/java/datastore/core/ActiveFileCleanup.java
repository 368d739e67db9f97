/*
 * Given an optional cause, puts the store into an ExceptionState when the cause is non-null. In
 * every case it removes the store's file path from the shared active set under the shared lock, so
 * another store can later claim that file.
 */
package datastore.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActiveFileCleanup extends Lambda implements Function1 {
   public final SingleProcessDataStore<Object> store;

   public ActiveFileCleanup(SingleProcessDataStore<Object> store) {
      super(1);
      this.store = store;
   }

   @Override
   public final Object invoke(Object cause) {
      Throwable error = (Throwable)cause;
      if (error != null) {
         this.store.state.setValue(new ExceptionState<>(error));
      }

      SingleProcessDataStore.Companion companion = SingleProcessDataStore.companion;
      Object lock = SingleProcessDataStore.lock;
      SingleProcessDataStore<Object> owner = this.store;
      synchronized(lock) {
         SingleProcessDataStore.activeFiles.remove(owner.getFile().getAbsolutePath());
      }

      return Unit.INSTANCE;
   }
}
