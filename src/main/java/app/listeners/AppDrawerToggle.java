package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class AppDrawerToggle extends g.c_2 {
    public AppDrawerToggle(Activity activity, DrawerLayout layout, Toolbar toolbar) {
        super(activity, layout, toolbar);
    }

    @Override // g.c_2
    public final void d() {
        // Passes 1.0f on every call. The call with g_4 happens only while e is true.
        e(1.0f);
        if (this.e) {
            int openedValue = this.g_4;
            a.e(openedValue);
        }
    }
}
