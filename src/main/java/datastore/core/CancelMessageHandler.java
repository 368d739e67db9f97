/*
 * Given a message and an optional cause, completes an Update message's ack exceptionally with the
 * cause. With no cause it uses a CancellationException, so a caller waiting on that update is
 * released. Other message types are ignored.
 */
package datastore.core;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelMessageHandler extends Lambda implements Function2 {
   /**
    * Holds no state, so one shared instance serves every call.
    */
   public static final CancelMessageHandler INSTANCE = new CancelMessageHandler();

   public CancelMessageHandler() {
      super(2);
   }

   @Override
   public final Object invoke(Object message, Object cause) {
      SingleProcessDataStore.Message msg = (SingleProcessDataStore.Message)message;
      Throwable error = (Throwable)cause;
      Intrinsics.checkNotNullParameter(msg, "msg");
      if (msg instanceof SingleProcessDataStore.Message.Update) {
         ((SingleProcessDataStore.Message.Update)msg).ack
               .completeExceptionally(error == null
                     ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error);
      }

      return Unit.INSTANCE;
   }
}
