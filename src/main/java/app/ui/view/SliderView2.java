/*
 * Delivers sliders as a list of any SliderModel subtype.
 */
package app.ui.view;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public interface SliderView2 extends BaseAppView {
    void showSliders(List<? extends SliderModel> sliders);
}
