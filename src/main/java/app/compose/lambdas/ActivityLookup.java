/*
 * Finds the nearest back-press dispatcher owner for the calling composable by trying three sources
 * in turn. It checks the value provided through activityLocal, then an owner registered on the
 * current view or its ancestors, then the context chain. Each step runs only if the earlier ones
 * found nothing, and the result may be null.
 */
package app.compose.lambdas;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.sequences.SequencesKt;

import app.util2.Preconditions;

public abstract class ActivityLookup {


    public static final ProvidableCompositionLocal activityLocal = com.bumptech.glide.RuntimeHelpers
            .compositionLocalOf(StaticFactoryLambda.nullFactory);

    /**
     * Resolve the nearest hosting {@link OnBackPressedDispatcherOwner}: the value provided in composition, else one
     * found from the current view, else the first one in the context chain. May return null.
     */
    public static OnBackPressedDispatcherOwner findActivity(final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;

        OnBackPressedDispatcherOwner activity;
        // Each startGroup here is matched by one end(false) below, with the inner group closed
        // before the outer one; the two must stay balanced for the composer.
        composerImpl.startGroup(-2068013981);

        activity = (OnBackPressedDispatcherOwner) composerImpl.consume(activityLocal);

        composerImpl.startGroup(1680121597);
        if (activity == null) {
            final View view = (View) composerImpl.consume(AndroidCompositionLocals.LocalView);
            Preconditions.checkNotNullParameter(view, "<this>");

            // Walks from the view up through its parents and returns the first owner set on any of
            // them, so the nearest one wins.
            activity = (OnBackPressedDispatcherOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewTreeOnBackPressedDispatcherOwner.parentOf),
                    ViewTreeOnBackPressedDispatcherOwner.ownerOf));
        }
        composerImpl.end(false);

        if (activity == null) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            // Unwraps ContextWrapper layers until it reaches an owner, which is returned even if
            // it is itself a wrapper; a context that is not a wrapper ends the search with null.
            for (;;) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof OnBackPressedDispatcherOwner)) {
                        final ContextWrapper cursor = (ContextWrapper) context;
                        context = cursor.getBaseContext();
                        Preconditions.checkNotNullExpressionValue(context, "innerContext.baseContext");
                        continue;
                    }
                } else {
                    context = null;
                }

                activity = (OnBackPressedDispatcherOwner) context;
                break;
            }
        }
        composerImpl.end(false);

        return activity;
    }
}
