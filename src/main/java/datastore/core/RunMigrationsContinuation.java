/*
 * Keeps the state of DataMigrationInitializer.Companion.runMigrations across its suspension
 * points: the current data, a serialized value and the iterator over the migrations. On resume it
 * stores the result in currentData and sets the top bit of labelBits. It then re-enters
 * runMigrations with null arguments, relying on the values held here.
 */
package datastore.core;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "androidx.datastore.core.DataMigrationInitializer$Companion",
   f = "DataMigrationInitializer.kt",
   l = {42, 57},
   m = "runMigrations"
)
public final class RunMigrationsContinuation<T> extends ContinuationImpl {
   public Object currentData;
   public Serializable serializedState;
   public Iterator migrationIterator;
   public int labelBits;
   public final DataMigrationInitializer.Companion store;

   public RunMigrationsContinuation(DataMigrationInitializer.Companion companion, Continuation<? super RunMigrationsContinuation> continuation) {
      super(continuation);
      this.store = companion;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.currentData = result;
      this.labelBits |= Integer.MIN_VALUE;
      return DataMigrationInitializer.Companion.runMigrations(this.store, null, null, this);
   }
}
