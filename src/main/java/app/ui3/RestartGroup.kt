package app.ui3

import androidx.compose.runtime.Composer

/** The restart block of [HostScreen.Content]. */
class RestartGroup(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, flags: Int): Any? {
        HostScreen.Content(composer, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}
