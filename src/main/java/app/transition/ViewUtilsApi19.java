/*
 * Instance methods that pass each call straight to the View method of the same name, with no
 * checks and no state of their own. Callers use one object to set transition visibility and alpha,
 * map matrices between local and global coordinates, and set a view's frame.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi19 {

    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

}
