/*
 * Keeps the local values of SingleProcessDataStore.handleUpdate across its suspension points and
 * resumes that method. On resume it stores the result in msg and sets the top bit of labelBits. It
 * then re-enters handleUpdate with a null update, because the values that method needs are held in
 * this object.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import deferred.PendingResult;

@DebugMetadata(
   c = "androidx.datastore.core.SingleProcessDataStore",
   f = "SingleProcessDataStore.kt",
   l = {276, 281, 284},
   m = "handleUpdate"
)
public final class HandleUpdateContinuation extends ContinuationImpl {
   public Object state;
   public Object msg;
   public SingleProcessDataStore store;
   public PendingResult messageQueue;
   public int labelBits;
   public final SingleProcessDataStore<Object> owner;

   public HandleUpdateContinuation(SingleProcessDataStore<Object> owner, Continuation<? super HandleUpdateContinuation> continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.msg = result;
      this.labelBits |= Integer.MIN_VALUE;
      return SingleProcessDataStore.handleUpdate(this.owner, (SingleProcessDataStore.Message.Update)null, this);
   }
}
