package app.adapter;

import com.tornevo.core.model.SocialLinksModel;

public final class SocialLinksDiffCallback2 extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        return o5.d_2.c(socialLinksModel, (SocialLinksModel) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) obj2;
        // Method b compares getPosition() with == and nothing else, so the other fields never
        // affect its result.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }

    public SocialLinksDiffCallback2() {
    }
}
