/*
 * Sets and reads light-appearance bits for a window's system bars through one of three
 * implementations. The constructor picks it once by API level: R30Impl from API 30, R26Impl from
 * API 26, and LegacyImpl below that. R30Impl writes both the decor view's system UI visibility and
 * the WindowInsetsController appearance, while LegacyImpl and R26Impl use only visibility bits and
 * window flags. Callers work through impl, which is typed as BaseImpl.
 */
package ui.window;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public final BaseImpl impl;

    public static final class R26Impl extends LegacyImpl {
        public R26Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setLightStatusBar(boolean light) {
            // Enabling clears one window flag, adds the top-bit flag, then ORs 16 into the decor
            // view's visibility. Disabling only clears bit 16 with & -17, which is ~16, and leaves
            // the window flags as they are.
            if (light) {
                this.window.clearFlags(134217728);
                this.window.addFlags(Integer.MIN_VALUE);
                View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                return;
            }
            View decorView2 = this.window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
        }
    }

    public static final class R30Impl extends BaseImpl {

        /**
         * When non-null, the setters copy each change into the decor view's visibility bits as
         * well as the controller.
         */
        public Window window;

        public final WindowInsetsController insetsController;

        public R30Impl(Window window) {
            this.insetsController = window.getInsetsController();
            this.window = window;
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            // Reads bit 8 of the controller's appearance, the same bit that
            // setAppearanceLightStatusBars writes.
            return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean light) {
            if (light) {
                Window window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                // setSystemBarsAppearance(value, mask) changes only the masked bits: (8, 8) sets
                // bit 8, (0, 8) clears it, and other bits are left as they are.
                this.insetsController.setSystemBarsAppearance(8, 8);
                return;
            }
            Window window2 = this.window;
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
            }
            this.insetsController.setSystemBarsAppearance(0, 8);
        }

        @Override
        public final void setLightStatusBar(boolean light) {
            // Same pattern as above, but on bit 16 in both the visibility flags and the
            // appearance, matching R26Impl's visibility change.
            if (light) {
                Window window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                this.insetsController.setSystemBarsAppearance(16, 16);
                return;
            }
            Window window2 = this.window;
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
            }
            this.insetsController.setSystemBarsAppearance(0, 16);
        }
    }

    /**
     * setLightStatusBar does nothing by default, and LegacyImpl keeps that, so below API 26 only
     * the appearance methods have any effect.
     */
    public static class BaseImpl {
        public void setLightStatusBar(boolean light) {
        }

        // Always overridden by the API-specific implementations.
        public boolean isAppearanceLightStatusBars() {
            throw null;
        }

        // Always overridden by the API-specific implementations.
        public void setAppearanceLightStatusBars(boolean light) {
            throw null;
        }
    }

    /**
     * Its appearance methods are final, so R26Impl, which extends it, can change only
     * setLightStatusBar.
     */
    public static class LegacyImpl extends WindowHolder {
        public LegacyImpl(Window window, View view) {
            super(window, view);
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            // State is read back from bit 8192 of the decor view's visibility, the bit that
            // setAppearanceLightStatusBars toggles.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean light) {
            // Enabling also clears one window flag and adds the top-bit flag before setting 8192.
            // Disabling only clears 8192 with & -8193, which is ~8192.
            if (light) {
                this.window.clearFlags(67108864);
                this.window.addFlags(Integer.MIN_VALUE);
                View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
            }
            View decorView2 = this.window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
        }
    }

    public static class WindowHolder extends BaseImpl {

        public final Window window;

        public final View view;

        public WindowHolder(Window window, View view) {
            this.window = window;
            this.view = view;
        }
    }

    public SystemBarsHelper(Window window, View view) {
        // Levels are tested from highest down, so any device on API 30 or later gets R30Impl;
        // R26Impl inherits LegacyImpl's appearance methods.
        this.impl = Build.VERSION.SDK_INT >= 30 ? new R30Impl(window) : Build.VERSION.SDK_INT >= 26 ? new R26Impl(window, view) : new LegacyImpl(window, view);
    }
}
