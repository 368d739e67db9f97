/*
 * Picks a drawable resource id whose name depends on the selected test UI type, adding a suffix
 * for GATE, KVS and CTET.
 */
package app.ui2;

import android.content.Context;

import com.tornevo.core.model.TestUiTypes;

import app.course.util.CourseUtils;

public final class TestUiResolver {
    public TestUiTypes uiType = TestUiTypes.DEFAULT;

    public final int getUiResId(String baseName, Context context) {
        // For example, base name "icon" with KVS looks up "icon_ui2"; DEFAULT or any other type
        // looks up "icon".
        switch (uiType) {
            case GATE:
                return CourseUtils.getDrawableId(context, baseName + "_ui3");
            case KVS:
                return CourseUtils.getDrawableId(context, baseName + "_ui2");
            case CTET:
                return CourseUtils.getDrawableId(context, baseName + "_ui1");
            default:
                return CourseUtils.getDrawableId(context, baseName);
        }
    }
}
