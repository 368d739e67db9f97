package app.adapter;

import com.tornevo.core.model.SocialLinksModel;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        return Intrinsics.areEqual(socialLinksModel, (SocialLinksModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) obj2;
        // Method b compares getPosition() with == and nothing else, so the other fields never
        // affect its result.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }

    public SocialLinksDiffCallback2() {
    }
}
