/*
 * Stands alone, without extending BaseAppView, and only delivers a list of HlsQualityModel
 * entries.
 */
package app.ui.view;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

public interface HlsQualityView {
    void showHlsQualities(List<HlsQualityModel> hlsQualities);
}
