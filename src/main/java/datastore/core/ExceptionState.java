/*
 * A data state that holds an exception, which is checked to be non-null at construction.
 */
package datastore.core;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionState<T> extends DataState<T> {
   public final Throwable finalException;

   public ExceptionState(Throwable finalException) {
      super();
      Intrinsics.checkNotNullParameter(finalException, "finalException");
      this.finalException = finalException;
   }
}
