/*
 * Top-level composable that wires navigation to screen state. It remembers a NavController through
 * rememberSaveable, gets the WallpaperViewModel from the current view-model store owner, and
 * collects the model's uiState into a remembered Compose state under the lifecycle, with STARTED
 * as the minimum state. It then provides the controller through localNavController and composes
 * HostContent with the controller, the model and that state. When called with i equal to 0 while
 * the composer is skipping, it reuses its previous output.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.MissingLocalDefault;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Arrays;

import app.content.HostContent;
import app.lambdas.LambdaBodies;
import app.lifecycle.LifecycleCollect;
import app.runtime.CollectIntoState;
import app.saveable.Saver;
import app.text.Strings;
import app.util2.Preconditions;
import app.viewmodel.owner.LocalOwner;
import app.views.UiHelpers;

public abstract class HostScreen {
    /**
     * Created with MissingLocalDefault.instance as its default; Content provides the real
     * NavController only to the content inside its provider.
     */
    public static final ProvidableCompositionLocal localNavController;

    static {
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.reveal("", "");
        localNavController = com.bumptech.glide.RuntimeHelpers.compositionLocalOf(MissingLocalDefault.instance);
    }

    /**
     * When i is 0 and the composer reports skipping, the whole body is skipped and the previous
     * output is kept.
     */
    public static final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Group starts and ends must balance: each startReplaceableGroup below is closed by an
        // end(false) in reverse order, and the three ends after launchedEffect close the groups
        // opened for the remember block's parent, the collection and the lifecycle read.
        composerImpl.startRestartGroup(1320675044);
        Strings.reveal("", "");
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // With no extra navigators the inputs array is empty, so rememberSaveable has no keys
            // that could force a new controller.
            Navigator[] navigators = new Navigator[0];
            composerImpl.startReplaceableGroup(-312215566);
            Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals.LocalContext);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            LambdaBodies saveState = LambdaBodies.saveNavState;
            androidx.compose.ui.platform.CapturedValueLambda restoreState = new androidx.compose.ui.platform.CapturedValueLambda(context, 7);
            // The Saver pairs saveNavState for saving with a context-capturing lambda for
            // restoring, and the ContextLambda supplies the controller when there is nothing to
            // restore.
            NavController navController = (NavController) com.bumptech.glide.ComposeHelpers.rememberSaveable(inputs, new Saver(saveState, restoreState),
                    new androidx.navigation.compose.ContextLambda(context, 0), composerImpl, 4);
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(1729797275);
            Strings.decode("", "");
            ViewModelStoreOwner owner = LocalOwner.current(composerImpl);
            // Without a ViewModelStoreOwner in scope no model can be obtained, so composition
            // fails with IllegalStateException.
            if (owner == null) {
                String message = Strings.decode("", "");
                throw new IllegalStateException(message);
            }
            // Owners that supply default creation extras pass them on; other owners get the empty
            // extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = UiHelpers.getViewModel(WallpaperViewModel.class, owner, extras, composerImpl);
            composerImpl.end(false);
            WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) viewModel;
            StateFlow uiState = wallpaperViewModel.uiState;
            Preconditions.checkNotNull(uiState, "<this>");
            composerImpl.startReplaceableGroup(743249048);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals.LocalLifecycleOwner);
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            EmptyCoroutineContext collectContext = EmptyCoroutineContext.INSTANCE;
            // The flow's current value seeds the Compose state, so the first composition already
            // has data before collection starts.
            Object initialValue = uiState.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Preconditions.checkNotNull(lifecycle, "lifecycle");
            composerImpl.startReplaceableGroup(1977777920);
            // These four values are the effect's keys, and the same four are given to the
            // collector.
            Object[] keys = {uiState, lifecycle, minActiveState, collectContext};
            LifecycleCollect collect = new LifecycleCollect(lifecycle, minActiveState, collectContext, uiState, null);
            composerImpl.startReplaceableGroup(490154582);
            composerImpl.startReplaceableGroup(-492369756);
            // The state is created only when the slot is empty, on the first composition, and is
            // read back from the slot on later recompositions, so collected values survive
            // recomposition.
            Object remembered = composerImpl.nextSlot();
            if (remembered == Composer.Empty) {
                remembered = com.bumptech.glide.RuntimeHelpers.mutableStateOf(initialValue);
                composerImpl.updateValue(remembered);
            }
            composerImpl.end(false);
            MutableState screenState = (MutableState) remembered;
            // Launches CollectIntoState, which holds the collector and the state it writes into;
            // the effect is keyed by the four values above.
            com.bumptech.glide.CommonHelpers.launchedEffect(Arrays.copyOf(keys, 4), new CollectIntoState(collect, screenState, null), composerImpl);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            com.bumptech.glide.RuntimeHelpers.compositionLocalProvider(new ProvidedValue[]{localNavController.provides(navController)},
                    com.bumptech.glide.ComposeHelpers.composableLambda(composerImpl, 1852316196, new HostContent(navController, wallpaperViewModel, screenState, 2)), composerImpl, 56);
        }
        // endRestartGroup returns a scope only when this call can be recomposed; its block is then
        // set to a RestartGroup built from i.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartGroup(i, 1);
        }
    }
}
