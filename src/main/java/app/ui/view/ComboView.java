package app.ui.view;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/** The combos screen: shows the combos the server lists. */
public interface ComboView extends BaseAppView {
    void showCombos(List<ComboModel> combos);
}
