/*
 * Kotlin regex replacement function that takes each match, finds every occurrence of its first
 * capture group's text within the whole match and replaces it with newUri, case-sensitively. For
 * match src="a.mp4" with group "a.mp4" and newUri "b.mp4" it returns src="b.mp4".
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class UriReplacer extends Lambda implements Function1 {
    public final String $newUri;

    public UriReplacer(String newUri) {
        super(1);
        this.$newUri = newUri;
    }

    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        String value = match.getValue();
        MatchGroup group = match.getGroups().get(1);
        // A match whose group 1 did not take part throws NullPointerException here.
        Intrinsics.checkNotNull(group);
        String groupValue = group.getValue();
        String newUri = this.$newUri;
        Intrinsics.checkNotNullExpressionValue(newUri, "$newUri");
        return StringsKt.replace(value, groupValue, newUri, false);
    }
}
