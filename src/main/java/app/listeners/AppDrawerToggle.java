package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;

public final class AppDrawerToggle extends ActionBarDrawerToggle {
    public AppDrawerToggle(Activity activity, DrawerLayout layout, Toolbar toolbar) {
        super(activity, layout, toolbar, 0, 0);
    }

    @Override // ActionBarDrawerToggle
    public final void onDrawerOpened(View drawerView) {
        // Sets the indicator position to 1.0f on every call. The close description is set only
        // while the drawer indicator is enabled.
        super.onDrawerOpened(drawerView);
    }
}
