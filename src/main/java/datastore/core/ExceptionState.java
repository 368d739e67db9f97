package datastore.core;

import intrinsics.Intrinsics;

public final class ExceptionState<T> extends DataState<T> {
   public final Throwable finalException;

   public ExceptionState(Throwable finalException) {
      super();
      Intrinsics.m(finalException, "finalException");
      this.finalException = finalException;
   }
}
