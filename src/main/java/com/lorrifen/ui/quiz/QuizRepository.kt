/*
 * Loads quizzes from the API on the constructor's dispatcher, switches each one on or off from
 * per-slug settings, and publishes the result through quizzesFlow. refresh runs fetch in the
 * repository's own context and suspends until it finishes. Saved settings come from storage only
 * once the preference flag is set; otherwise the built-in defaults apply.
 */
package com.lorrifen.ui.quiz

import android.content.SharedPreferences
import com.lorrifen.core.QuizApi
import com.lorrifen.core.QuizStorage
import com.lorrifen.models.Quiz
import com.lorrifen.models.Quizzes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class QuizRepository(
    private val api: QuizApi,
    val storage: QuizStorage,
    val preferences: SharedPreferences,
    dispatcher: CoroutineDispatcher,
) {

    private val scope = CoroutineScope(dispatcher)

    /**
     * Holds the unmodified API result; only the copies with settings applied reach the flow.
     */
    private var quizzes = Quizzes(emptyList(), emptyList())

    private val mutableQuizzes = MutableStateFlow(Quizzes(emptyList(), emptyList()))
    val quizzesFlow = mutableQuizzes.asStateFlow()

    suspend fun refresh() {
        withContext(scope.coroutineContext) {
            fetch()
        }
    }

    private suspend fun fetch() {
        try {
            quizzes = api.getQuizzes()
            // Stored settings are only used once the user has saved them; otherwise the defaults apply.
            val settings = storage.takeIf {
                preferences.getBoolean(
                    "HasSavedSettings_Key",
                    false,
                )
            }?.getQuizzes() ?: categoryDefaults
            mutableQuizzes.value = Quizzes(
                applySettings(quizzes.categories, settings),
                applySettings(quizzes.football, settings),
            )
        } catch (exception: Exception) {
            Timber.e(exception, "Error: ${exception.localizedMessage}")
        }
    }

    companion object {
        private val categoryDefaults = mapOf(
            "ultima-hora" to true,
            "desporto" to true,
            "fama" to true,
        )

        private fun applySettings(
            quizzes: List<Quiz>,
            settings: Map<String, Boolean>,
        ): List<Quiz> {
            // With the defaults, a quiz with slug "desporto" gets 1, and any slug missing from the
            // map gets 0.
            return quizzes.map { Quiz.withValue(it, if (settings.getOrDefault(it.slug, false)) 1 else 0) }
        }
    }
}
