/*
 * A plain Activity that serves as its own lifecycle, view-model store and back-dispatcher owner,
 * and composes its UI directly. onCreate takes the view model from its own store, tags a
 * placeholder view with the back-dispatcher owner, and composes the content under providers for
 * the context, lifecycle owner, view and view-model owner. Each lifecycle callback forwards the
 * matching event to the registry, so observers follow the activity's state.
 */
package com.app.wall.zone.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui3.HostScreen;
import app.ui3.WallpaperViewModel;
import app.viewmodel.owner.LocalOwner;

/** The launcher screen: shows HostScreen's content; back presses go to the dispatcher that the navigation's back handlers join. */
public class MainActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner {
    /**
     * The registry is driven only by the event calls in the callbacks below.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore store = new ViewModelStore();
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
    public WallpaperViewModel viewModel;
    public ComposerImpl composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lifecycle reaches CREATED before the view model and composition exist, so anything
        // that observes it during composition sees at least that state.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The view model lives in this activity's own store and stays until that store is cleared.
        viewModel = new ViewModelProvider(this).get(WallpaperViewModel.class);
        View view = new View(this);
        // The tag lets lookups of a back-dispatcher owner from this view find the activity.
        view.setTag(ViewTreeOnBackPressedDispatcherOwner.TAG, this);
        setContentView(view);
        composer = new ComposerImpl((c, changed) -> {
            // LocalOwner provides this activity, so view-model lookups inside the content reach
            // the same store as the lookup above.
            c.startProviders(new ProvidedValue[]{AndroidCompositionLocals.LocalContext.provides(this), AndroidCompositionLocals.LocalLifecycleOwner.provides(this), AndroidCompositionLocals.LocalView.provides(view), LocalOwner.local.provides(this)});
            content(c);
            // Paired with startProviders so that the provided values cover only this content.
            c.endProviders();
            return null;
        });
        // Composes the content once, right away.
        composer.compose();
    }

    /** What the screen composes: HostScreen's content. */
    protected void content(Composer composer) {
        HostScreen.Content(composer, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop events are sent before the framework call, the reverse of the order used
        // for create, start and resume.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The composition is released on every destroy, including a configuration change.
        composer.dispose();
        // Only a destroy that is not a configuration change clears the store's view models.
        if (!isChangingConfigurations()) store.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling runs only when the dispatcher reports the press as
        // unhandled.
        if (!dispatcher.onBackPressed()) super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }
}
