package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The downloads list screen, under the names its fragment uses: settingsButton is the network
 * switch, timeLeftText the list, resolutionText the empty block and spinner its message,
 * timeLeftLayout the search bar, toolbarBinding its icon and watermarkBinding its text field.
 */
public final class DownloadListBinding {
    public final LinearLayout root;
    public final SwitchCompat settingsButton;
    public final TextView spinner;
    public final LinearLayout resolutionText;
    public final RecyclerView timeLeftText;
    public final FrameLayout timeLeftLayout;
    public final ImageView toolbarBinding;
    public final EditText watermarkBinding;

    public DownloadListBinding(LinearLayout root, LinearLayout container, SwitchCompat networkSwitch,
            TextView noDownloadMessage, LinearLayout noItemLayout, RecyclerView recyclerView, FrameLayout search,
            ImageView searchIcon, EditText searchText) {
        this.root = root;
        this.settingsButton = networkSwitch;
        this.spinner = noDownloadMessage;
        this.resolutionText = noItemLayout;
        this.timeLeftText = recyclerView;
        this.timeLeftLayout = search;
        this.toolbarBinding = searchIcon;
        this.watermarkBinding = searchText;
    }

    public LinearLayout getLinearLayout() {
        return root;
    }
}
