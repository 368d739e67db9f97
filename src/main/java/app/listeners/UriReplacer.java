package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class UriReplacer extends Lambda implements Function1 {
    public final String $newUri;

    public UriReplacer(String str) {
        super(1);
        this.$newUri = str;
    }

    /**
     * The result is built from the whole match, its group at index 1 and $newUri; that group must
     * be non-null.
     */
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        String value = match.getValue();
        MatchGroup group = match.getGroups().get(1);
        Intrinsics.checkNotNull(group);
        String str = group.getValue();
        String str2 = this.$newUri;
        Intrinsics.checkNotNullExpressionValue(str2, "$newUri");
        return StringsKt.replace(value, str, str2, false);
    }
}
