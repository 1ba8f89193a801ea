/*
 * Starts category, headline and quiz loading when the view model is created, and exposes the
 * categories as state that begins collecting at once with an empty list as its first value.
 */
package com.lorrifen.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrifen.core.CategoriesRepository
import com.lorrifen.core.HeadlinesRepository
import com.lorrifen.models.Category
import com.lorrifen.ui.quiz.QuizRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(
    val categoriesRepository: CategoriesRepository,
    headlinesRepository: HeadlinesRepository,
    val preferences: SharedPreferences,
    quizRepository: QuizRepository,
) : ViewModel() {

    val categoriesState = categoriesRepository.categories
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val selectedCategory = MutableStateFlow<Category?>(null)

    init {
        viewModelScope.launch {
            categoriesRepository.fetchAndCacheResponse()
        }

        viewModelScope.launch {
            // The three launches run concurrently; this one suspends until the category flow
            // yields a non-empty list, then requests the first headline page once, for those
            // categories.
            categoriesRepository.categories.first { it.isNotEmpty() }
                .let { headlinesRepository.fetchCategoriesFirstPage(it) }
        }

        viewModelScope.launch { quizRepository.refresh() }
    }
}
