package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Puts a screen into a container of the host activity, under a tag, kept on the back stack so
 * that Back returns to the screen before it.
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Puts the screen over the one in the container, which stays below it. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }

    public static void show(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }

    public static void openFragment(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }

    public static void navigateTo(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }
}
