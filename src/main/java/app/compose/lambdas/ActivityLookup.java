package app.compose.lambdas;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.w_2;
import androidx.activity.x_2;
import androidx.compose.ui.platform.n0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.sequences.SequencesKt;

import app.util2.Preconditions;

public abstract class ActivityLookup {


    public static final ProvidableCompositionLocal activityLocal = com.bumptech.glide.e_2
            .z(StaticFactoryLambda.nullFactory);

    /**
     * Resolve the nearest hosting {@link w_2}: the value provided in composition, else one
     * found from the current view, else the first one in the context chain. May return null.
     */
    public static w_2 findActivity(final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;

        w_2 activity;
        composerImpl.startGroup(-2068013981);

        activity = (w_2) composerImpl.consume(activityLocal);

        composerImpl.startGroup(1680121597);
        if (activity == null) {
            final View view = (View) composerImpl.consume(n0_2.f);
            Preconditions.checkNotNullParameter(view, "<this>");

            activity = (w_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, x_2.t),
                    x_2.u));
        }
        composerImpl.end(false);

        if (activity == null) {
            Context context = (Context) composerImpl.consume(n0_2.b);
            for (;;) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof w_2)) {
                        final ContextWrapper cursor = (ContextWrapper) context;
                        context = cursor.getBaseContext();
                        Preconditions.checkNotNullExpressionValue(context, "innerContext.baseContext");
                        continue;
                    }
                } else {
                    context = null;
                }

                activity = (w_2) context;
                break;
            }
        }
        composerImpl.end(false);

        return activity;
    }
}
