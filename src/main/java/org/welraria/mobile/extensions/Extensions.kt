package org.welraria.mobile.extensions

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextSwitcher
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import org.welraria.mobile.domain.Event

import retrofit2.Response

/**
 * Convenience extension property on AndroidViewModel to reduce the boilerplate of calling
 * getApplication<Application>() every time
 */
val AndroidViewModel.application: Application
    get() = getApplication<Application>()

/**
 * Given a Flow of Boolean reduced by _OR_ convert to LiveData
 *
 * @param flows a vararg of Flow<Boolean>
 * @see Flow.asLiveData
 */
fun combineLoadingFlowsToLiveData(
    vararg flows: Flow<Boolean>
): LiveData<Boolean> {
    // True while any source flow is true; combine waits for every flow to emit once, so nothing is
    // produced until all have a value. With no flows passed, combine has nothing to wait on and
    // completes without emitting.
    return combine(*flows, transform = {
        it.any { lock -> lock == true }
    }).asLiveData(Dispatchers.Main)
}

/**
 * Emit an [Event] and wrap the value property with it
 *
 * @param value [T] Generics
 */
suspend fun <T> MutableSharedFlow<Event<T>>.emitEvent(value: T) {
    // Each emission gets a fresh Event wrapper, so two emits of an equal value are still delivered
    // as separate events.
    emit(Event(value))
}

/**
 * Coroutine wrapper for use with a Flow<Boolean>
 *
 * @param block correlative coroutine block
 * @return [T] the contextualized generic passed into block
 */
suspend fun <T> MutableStateFlow<Boolean>?.tagBusy(block: suspend () -> T) =
    runCatching {
        this?.emit(true)
        block()
    }.also {
        // Runs after both success and failure, so the busy flag is cleared even when block throws;
        // getOrThrow then rethrows that failure to the caller. A CancellationException is caught
        // here too, so cancellation still resets the flag before propagating.
        this?.emit(false)
    }.getOrThrow()

/**
 * Simple method to get the body of a Retrofit Response or throw a provided Exception produced
 * from the response itself
 *
 * @param block A producer for a throwable given [Response]<[T]>
 * @return the body after an ok response
 */
suspend fun <T> Response<T>.bodyOrThrow(block: suspend (Response<T>) -> Exception): T {
    // A successful response with a null body also falls through to block, so callers get the
    // exception instead of a null T.
    return takeIf { it.isSuccessful }?.body() ?: throw block(this)
}

/**
 * Extension on [MutableLiveData] to wrap the value in an event
 *
 * @param value [T] Generics
 */
fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    // postValue is safe off the main thread, but if several posts land before the main thread
    // runs, only the last one is delivered.
    postValue(Event(value))
}

/**
 * Extension on LiveData<[Event]<[T]>> to perform an action if T is unhandled
 *
 * @param owner LifecycleOwner
 * @param onEventUnhandledContent a producer for an action given [T]
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) {
    // The observer fires again on every lifecycle restart, but contentIfNotHandled only yields
    // content the first time, so the action runs at most once per Event.
    this.observe(owner) { event ->
        event?.contentIfNotHandled?.let { content ->
            onEventUnhandledContent(content)
        }
    }
}

/**
 * Shorthand of observing a live data if the value passed to observe without null checking
 *
 * @param owner
 * @param block
 */
fun <T> LiveData<T>.observeNotNulls(owner: LifecycleOwner, block: (T) -> Unit) {
    // A LiveData with no value yet, or one set to null, never reaches block.
    observe(owner) {
        if (it != null)
            block(it)
    }
}

/**
 * Coroutine wrapper for use with a busy LiveData<Boolean>
 *
 * @param block correlative coroutine block

 * @return [T] the contextualized generic passed into block
 */
suspend fun <T> MutableLiveData<Boolean>?.tagBusy(block: suspend () -> T) =
    runCatching {
        // postValue hands the value to the main thread later, so a block that finishes quickly can
        // have both true and false queued before observers run, and an observer may only ever see
        // false.
        this?.postValue(true)
        block()
    }.also {
        // Runs whether block succeeded or threw, so the busy value is always reset to false before
        // getOrThrow rethrows any failure.
        this?.postValue(false)
    }.getOrThrow()

/**
 * Utility function for producing a toast of some [text]
 */
fun Context.showShortToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
/**
 * Utility function for producing a toast of some [text]
 */
fun Context.showLongToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()
/**
 * Utility function for producing a toast with the string resource [textId]
 */
fun Context.showShortToast(@StringRes textId: Int, vararg extras: Any) =
    showShortToast(getString(textId, *extras))
/**
 * Utility function for producing a toast with the string resource [textId]
 */
fun Context.showLongToast(@StringRes textId: Int, vararg extras: Any) =
    showLongToast(getString(textId, *extras))
/**
 * Utility function for producing a toast with the string resource [textId]
 */
fun Fragment.showShortToast(@StringRes textId: Int, vararg extras: Any) =
    context?.showShortToast(textId, *extras)
/**
 * Utility function for producing a toast with the string resource [textId]
 */
fun Fragment.showLongToast(@StringRes textId: Int, vararg extras: Any) =
    context?.showLongToast(textId, *extras)
/**
 * Utility function for producing a toast of some [text]
 */
fun Fragment.showShortToast(text: String) =
    context?.showShortToast(text)
/**
 * Utility function for producing a toast of some [text]
 */
fun Fragment.showLongToast(text: String) =
    context?.showLongToast(text)
/**
 * Convenience method for calling showShortToast on the Application context
 * within an AndroidViewModel
 *
 * @param textId the resource id of the text
 */
fun AndroidViewModel.showShortToast(@StringRes textId: Int, vararg extras: String) =
    application.showShortToast(textId, *extras)
/**
 * Convenience method for calling showLongToast on the Application context
 * within an AndroidViewModel
 *
 * @param textId the resource id of the text
 */
fun AndroidViewModel.showLongToast(@StringRes textId: Int, vararg extras: String) =
    application.showLongToast(textId, *extras)
/**
 * Convenience method for calling showShortToast on the Application context
 * within an AndroidViewModel
 *
 * @param text the text to transmit
 */
fun AndroidViewModel.showShortToast(text: String) =
    application.showShortToast(text)
/**
 * Convenience method for calling showLongToast on the Application context
 * within an AndroidViewModel
 *
 * @param text the text to transmit
 */
fun AndroidViewModel.showLongToast(text: String) =
    application.showLongToast(text)

/**
 * Safely toggle the keyboard visibility if this view has a valid window insets controller
 *
 * @param show
 */
fun View.showKeyboard(show: Boolean) =
    ViewCompat.getWindowInsetsController(this)?.let { insetsController ->
        WindowInsetsCompat.Type.ime().let { keyboard ->
            if (show) insetsController.show(keyboard)
            else insetsController.hide(keyboard)
        }
    }

/**
 * Resolves the resource to a String and uses the animating setText, so the switcher's in and out
 * animations run.
 */
fun TextSwitcher.setText(@StringRes id: Int) {
    setText(context.getString(id))
}

/**
 * Same lookup as setText, but setCurrentText swaps the text without running the switcher's
 * animations.
 */
fun TextSwitcher.setCurrentText(@StringRes id: Int) {
    setCurrentText(context.getString(id))
}

/**
 * Calling this on a MotionLayout will set the transition to [transitionId], and then either
 * immediately set it to its final or initial frame or begin to transition to either one
 *
 * @param transitionId The android resource ID of the transition to apply
 * @param animate Whether to animate towards the target frame instead of jumping to it
 * @param toEnd Whether to transition to start or end
 *
 */
fun MotionLayout.toggleTransition(
    @IdRes transitionId: Int,
    animate: Boolean,
    toEnd: Boolean = true
) {
    // The transition has to be set first; the progress change or transition that follows acts on
    // whatever transition is current.
    setTransition(transitionId)
    // Setting progress jumps straight to the end (1) or start (0) with no animation.
    if (!animate) progress = if (toEnd) 1f else 0f
    else if (toEnd) transitionToEnd()
    else transitionToStart()
}

/**
 * safely get an enum instance from a string
 */
inline fun <reified T : Enum<T>> valueOf(name: String?): T? = name?.let { n ->
    runCatching { enumValueOf<T>(n) }.getOrNull()
}

/**
 * An overload of the [valueOf] function where a nullable string is provided along
 * with a default value in case of a naming mismatch.
 */
inline fun <reified T : Enum<T>> valueOf(name: String?, default: T): T =
    valueOf<T>(name) ?: default
