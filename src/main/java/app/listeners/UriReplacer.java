package app.listeners;

import bc.l_2;
import cc.j_2;
import kc.c_2;
import kc.e_2;
import kc.o_2;

public final class UriReplacer extends j_2 implements l_2 {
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
        e_2 match = (e_2) obj;
        o5.d_2.m(match, "it");
        String value = match.getValue();
        c_2 group = match.a().get(1);
        o5.d_2.j(group);
        String str = group.a;
        String str2 = this.$newUri;
        o5.d_2.l(str2, "$newUri");
        return o_2.Q(value, str, str2);
    }
}
