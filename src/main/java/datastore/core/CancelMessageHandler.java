package datastore.core;

import java.util.concurrent.CancellationException;

import functions.Function2;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import unit.Unit;

public final class CancelMessageHandler extends Lambda implements Function2 {
   public static final CancelMessageHandler INSTANCE = new CancelMessageHandler();

   public CancelMessageHandler() {
      super(2);
   }

   @Override
   public final Object invoke(Object message, Object cause) {
      SingleProcessDataStore.Message msg = (SingleProcessDataStore.Message)message;
      Throwable error = (Throwable)cause;
      Intrinsics.m(msg, "msg");
      if (msg instanceof SingleProcessDataStore.Message.Update) {
         ((SingleProcessDataStore.Message.Update)msg).ack
               .completeExceptionally(error == null
                     ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error);
      }

      return Unit.a;
   }
}
