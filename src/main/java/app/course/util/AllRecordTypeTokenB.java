/*
 * Captures the generic type AllRecordModel in a TypeToken subclass, so Gson can deserialize into
 * it at runtime.
 */
package app.course.util;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordTypeTokenB extends TypeToken<AllRecordModel> {
  public AllRecordTypeTokenB() {}
}
