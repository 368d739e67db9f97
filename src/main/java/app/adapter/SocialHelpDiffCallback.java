package app.adapter;

import com.tornevo.core.model.SocialHelpModel;

/**
 * Diff rules for SocialHelpModel lists: one check compares whole models, the other compares only
 * their icons.
 */
public final class SocialHelpDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    // Matches when both models are equal.
    @Override
    public final boolean a(Object obj, Object obj2) {
        return o5.d_2.c((SocialHelpModel) obj, (SocialHelpModel) obj2);
    }

    // Matches when both models have the same icon.
    @Override
    public final boolean b(Object obj, Object obj2) {
        SocialHelpModel oldModel = (SocialHelpModel) obj;
        SocialHelpModel newModel = (SocialHelpModel) obj2;
        // Two models that share an icon pass this check even when their other fields differ.
        return oldModel.getIcon() == newModel.getIcon();
    }
}
