/*
 * Keeps one notifications switch for a quiz screen: clicks write enabledState, which is mapped
 * into a one-item list for display, and save applies the current value to OneSignal push.
 */
package com.lorrifen.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lorrifen.R
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class QuizNotificationsViewModel : ViewModel(), QuizViewModel {

    override fun getTitle() = R.string.quiz_notifications_title
    override fun getSubtitle() = R.string.quiz_notifications_subtitle
    override fun getIcon() = R.drawable.ic_quiz_notifications
    override fun getButtonText() = R.string.quiz_button
    override fun save(): LiveData<Unit> =
        liveData {
            val enabled = enabledState.value
            // Push is disabled when the user left notifications switched off
            OneSignal.disablePush(!enabled)
            // Emits after disablePush has been called, telling observers the save is done.
            emit(Unit)
        }

    private val notificationItem = QuizViewModel.Item(null, R.string.account_notifications, "notification", false)
    val enabledState = MutableStateFlow(false)
    /**
     * Rebuilds the item with the switch state; eager sharing gives getItems the unchecked template
     * as a value before any collector.
     */
    private val items: StateFlow<List<QuizViewModel.Item>> = enabledState.map { enabled ->
        listOf(QuizViewModel.Item(notificationItem.text, notificationItem.textId, notificationItem.slug, enabled))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf(notificationItem))

    override fun getItems() = items

    override fun clicked(item: QuizViewModel.Item, state: Boolean) {
        // Every click sets the one flag whatever item it names, since the list holds only one.
        enabledState.value = state
    }
}
