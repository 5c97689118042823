/*
 * Runs a flow's collection for first() and first(predicate) as a two-step continuation machine,
 * and passes a few other calls straight to Kotlin, flow and Compose library functions. In both
 * first drivers a Ref starts at the NULL surrogate and is handed to the collector built for that
 * call, and the driver returns whatever the Ref holds once collection ends. The frame keeps the
 * Ref and the collector across a suspension, so the resumed branch finishes with the same objects.
 */
package app.util2;

import app.flow.internal.CollectContinuation;
import app.flow.internal.GuardedInvoke;
import app.flow.internal.InvokeContinuation;
import app.flow.internal.ResumeThrower;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.internal.FlowExceptions_commonKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Static helpers of compiled Kotlin code: the first() and first(predicate) drivers of a flow, in
 * the explicit-continuation form that their continuations re-enter.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Flow.first(): the first value of {@code flow}; the collection ends through AbortFlowException. */
    public static Object first(Object flow, Continuation cont) {
        // A frame with the sign bit set in its label is a resumption of this same call, so the bit
        // is cleared and the frame reused; any other continuation is the caller's and gets wrapped
        // in a new frame.
        InvokeContinuation frame;
        if (cont instanceof InvokeContinuation && (((InvokeContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (InvokeContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InvokeContinuation(cont);
        }
        Object result = frame.result;
        Ref.ObjectRef<Object> ref;
        ResumeThrower owner;
        // Label 0 is the first entry. The NULL surrogate lets a flow that emitted null be told
        // apart from one that emitted nothing.
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            ref = new Ref.ObjectRef<>();
            ref.element = NullSurrogateKt.NULL;
            owner = new ResumeThrower(ref);
            try {
                // Stored before collect so that, if collection suspends, the label-1 branch finds
                // this same Ref and collector.
                frame.resultRef = ref;
                frame.owner = owner;
                frame.label = 1;
                // A suspended collection passes the marker up; the frame is later resumed with
                // label 1.
                if (((Flow) flow).collect(owner, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } catch (AbortFlowException e) {
                // An abort thrown by this call's own collector is the normal early stop;
                // checkOwnership rethrows an abort that belongs to another collector.
                FlowExceptions_commonKt.checkOwnership(e, owner);
            }
        } else if (frame.label == 1) {
            ref = frame.resultRef;
            owner = frame.owner;
            try {
                // On resumption a failed result rethrows here, and an abort from this call's
                // collector is treated as the normal stop.
                ResultKt.throwOnFailure(result);
            } catch (AbortFlowException e) {
                FlowExceptions_commonKt.checkOwnership(e, owner);
            }
        } else {
            // Any other label means the frame was resumed out of order.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Still the surrogate means no value reached the Ref before the flow completed, as with an
        // empty flow.
        if (ref.element == NullSurrogateKt.NULL) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return ref.element;
    }

    /** Flow.first(predicate): the first value that {@code predicate} (a suspend (Any?) -> Boolean) accepts. */
    public static Object firstMatching(Object flow, Object predicate, Continuation cont) {
        CollectContinuation frame;
        if (cont instanceof CollectContinuation && (((CollectContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(cont);
        }
        Object result = frame.result;
        Ref.ObjectRef<Object> ref;
        GuardedInvoke owner;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            ref = new Ref.ObjectRef<>();
            ref.element = NullSurrogateKt.NULL;
            // The predicate goes to the collector and is also kept in frame.block, so the error
            // message at the end can still name it after a resumption.
            owner = new GuardedInvoke((Function2) predicate, ref);
            try {
                frame.block = (Function2) predicate;
                frame.resultRef = ref;
                frame.owner = owner;
                frame.label = 1;
                if (((Flow) flow).collect(owner, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } catch (AbortFlowException e) {
                FlowExceptions_commonKt.checkOwnership(e, owner);
            }
        } else if (frame.label == 1) {
            ref = frame.resultRef;
            owner = frame.owner;
            try {
                // Same resumption handling as in first(): failures rethrow, and only this call's
                // own abort is swallowed.
                ResultKt.throwOnFailure(result);
            } catch (AbortFlowException e) {
                FlowExceptions_commonKt.checkOwnership(e, owner);
            }
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (ref.element == NullSurrogateKt.NULL) {
            // No emitted value passed the predicate, or the flow was empty.
            throw new NoSuchElementException("Expected at least one element matching the predicate " + frame.block);
        }
        return ref.element;
    }

    /** Flow.distinctUntilChanged(). */
    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static java.util.Map asMutableMap(Object value) {
        // Casts the value as Kotlin's `as MutableMap` does, so a value that is not a mutable map
        // fails there.
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(value);
    }

    public static java.util.List asMutableList(Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableList(value);
    }

    /** Layout(contents, modifier, measurePolicy): a "layout" node with the content as its children (nothing is measured). */
    public static void layout(lazylayout.MutableVector contents, androidx.compose.ui.Modifier modifier, node.MeasurePolicy policy, Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode node = new androidx.compose.ui.node.LayoutNode("layout");
        node.setModifier(modifier);
        ((androidx.compose.runtime.ComposerImpl) composer).emit(node, () -> {
            // The content runs inside emit with the same composer and changed 0, so it is composed
            // under the new node.
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** MaterialTheme(colorScheme, shapes, typography, content): the content (the stand-in draws no theme). */
    public static void materialTheme(Object colorScheme, Object shapes, Object typography, Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    /** The value at the key path in nested maps, or null where a step is missing. */
    public static Object getByPath(Object data, String[] path) {
        // Non-map data gives null instead of a cast failure.
        return data instanceof java.util.Map ? kotlin.jvm.internal.NestedMaps.getValue((java.util.Map) data, path) : null;
    }

    public static java.util.ArrayList<String> toList(String[] values) {
        // Copied into a new ArrayList, so the list can grow and writes to it do not reach the
        // array.
        return new java.util.ArrayList<>(java.util.Arrays.asList(values));
    }
}
