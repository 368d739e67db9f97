/*
 * Resolves the store's file and claims its absolute path in the set shared by all stores, so two
 * stores cannot use one file at the same time. The check and the insert happen together under the
 * shared lock. A path that is already present throws IllegalStateException instead of being added.
 * ActiveFileCleanup removes the path again, and the file is returned to the caller.
 */
package datastore.core;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActiveFileRegistrar extends Lambda implements Function0 {
   public final SingleProcessDataStore<Object> store;

   public ActiveFileRegistrar(SingleProcessDataStore<Object> store) {
      super(0);
      this.store = store;
   }

   @Override
   public final Object invoke() {
      // produceFile is invoked on every call, so the path comes from whatever file it yields at
      // that moment.
      File file = this.store.produceFile.invoke();
      String absolutePath = file.getAbsolutePath();
      SingleProcessDataStore.Companion companion = SingleProcessDataStore.companion;
      synchronized(SingleProcessDataStore.lock) {
         Set activeFiles = SingleProcessDataStore.activeFiles;
         boolean alreadyActive = activeFiles.contains(absolutePath);
         StringBuilder message;
         if (!alreadyActive) {
            Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
            activeFiles.add(absolutePath);
         } else {
            message = (new StringBuilder()).append("There are multiple DataStores active for the same file: ").append(file).append(". You should either maintain your DataStore as a singleton");
            String text = message.append(" or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString();
            throw new IllegalStateException(text.toString());
         }
      }

      return file;
   }
}
