/*
 * Adapts a Kotlin Function1 to java.util.function.Function so it can be passed where a Java
 * Function is needed, casting each result to String. Kind changes only which class's static field
 * is read before the call. The mapping itself is the same for both kinds, and andThen and compose
 * use the interface defaults.
 */
package app.listeners;

import com.tornevo.core.activity.NewStreamingActivity;

import app.ui.CustomDoubtsFragment;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionMapper implements Function {
    public final int kind;
    public final Function1 mapper;

    public FunctionMapper(Function1 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // j$.util.function.Function
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                // Both branches return the same default composition.
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 mapper = this.mapper;
                int marker = NewStreamingActivity.initMarker;
                // A null mapper throws NullPointerException here, before invoke.
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                // If mapper returns something other than a String, the cast throws
                // ClassCastException.
                return (String) mapper.invoke(obj);
            default:
                Function1 mapper2 = this.mapper;
                int marker2 = CustomDoubtsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mapper2, "$tmp0");
                return (String) mapper2.invoke(obj);
        }
    }

    @Override // j$.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
