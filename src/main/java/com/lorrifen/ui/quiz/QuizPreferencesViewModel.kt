/*
 * Shows repository quizzes as toggles, with subclasses choosing which list of a Quizzes value is
 * shown and how an edited list is merged back. The repository flow and clicks both write
 * quizzesState, which quizzesFlow maps into items; save sends every quiz from both lists to
 * OneSignal as tags.
 */
package com.lorrifen.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lorrifen.R
import com.lorrifen.models.Quiz
import com.lorrifen.models.Quizzes
import com.lorrifen.onesignal.OneSignalQuizStorage
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import org.json.JSONException
import org.json.JSONObject

abstract class QuizPreferencesViewModel(private val repository: QuizRepository) : ViewModel(), QuizViewModel {

    private val quizzesState = MutableStateFlow(Quizzes(listOf(), listOf()))

    /**
     * Only a value of exactly 1 counts as checked; items carry the quiz name and no string
     * resource.
     */
    private val quizzesFlow = quizzesState.map { quizzes ->
        getQuizList(quizzes).map { quiz ->
            QuizViewModel.Item(quiz.name, null, quiz.slug, quiz.value == 1)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clicked(item: QuizViewModel.Item, state: Boolean) {
        val quizzes = getQuizList(quizzesState.value)
        // Items are matched to quizzes by slug; an unknown slug gives -1 and the click is ignored.
        val index = quizzes.indexOfFirst { it.slug == item.slug }
        if (index >= 0) {
            val newList = ArrayList(quizzes)
            // Copies before replacing one quiz so the state's list is not edited in place; true
            // stores 1, false stores 0.
            newList[index] = Quiz.withValue(newList[index], if (state) 1 else 0)
            quizzesState.update { currentQuizzes -> updateQuizzes(currentQuizzes, newList) }
        }
    }

    init {
        viewModelScope.launch {
            repository.refresh()
        }

        // Every emission replaces the whole state, including toggles changed by clicked.
        repository.quizzesFlow.onEach { newQuizzes ->
            quizzesState.value = newQuizzes
        }.launchIn(viewModelScope)
    }

    override fun getButtonText() = R.string.channel_detail_save
    override fun getItems(): StateFlow<List<QuizViewModel.Item>> = quizzesFlow

    override fun save(): LiveData<Unit> =
        liveData {
            val quizzes = quizzesState.value

            // Remember that the user has saved the quiz settings
            val editor = repository.preferences.edit()
            editor.putBoolean("HasSavedSettings_Key", true)
            editor.apply()

            // Each quiz becomes a OneSignal tag: "True" when selected, empty otherwise
            val storage = repository.storage as OneSignalQuizStorage
            // For example categories [a=1] and football [b=0] give {a: "True", b: ""}; a slug
            // found in both lists keeps the later football value.
            val tags = (quizzes.categories + quizzes.football).associate { quiz ->
                quiz.slug to if (quiz.value == 1) "True" else ""
            }
            // Encodes with the storage's Json, then reparses it as a JSONObject for sendTags; a
            // parse failure is only logged and save still emits.
            val tagsJson = storage.json.encodeToString(tags)
            try {
                OneSignal.sendTags(JSONObject(tagsJson))
            } catch (e: JSONException) {
                OneSignal.Log(OneSignal.LOG_LEVEL.ERROR, "Generating JSONObject for sendTags failed!", e)
            }

            emit(Unit)
        }

    abstract fun getQuizList(quizzes: Quizzes): List<Quiz>

    abstract fun updateQuizzes(currentQuizzes: Quizzes, newList: ArrayList<Quiz>): Quizzes

}
