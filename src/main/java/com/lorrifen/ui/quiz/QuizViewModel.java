package com.lorrifen.ui.quiz;

import util.HashCodes;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public interface QuizViewModel {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Save button text.
     */
    int getButtonText();

    /**
     * Handles a change of an item checkbox state.
     *
     * @param item The item.
     * @param state The item checkbox state.
     */
    void clicked(Item item, boolean state);

    /**
     * Subtitle text.
     */
    int getSubtitle();

    /**
     * Saves the choices; the LiveData emits once when that is done.
     */
    LiveData save();

    /**
     * Icon.
     */
    int getIcon();

    StateFlow getItems();

    /**
     * Title.
     */
    int getTitle();

    final class Companion {
        /**
         * There is one shared instance, and the private constructor allows no others.
         */
        public static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * Result list item.
     *
     * text: text label, textId: text label resource id, slug: item slug, state: item checkbox state.
     */
    final class Item {
        public final String text;
        public final Integer textId;
        public final String slug;
        public final boolean state;

        public Item(String text, Integer textId, String slug, boolean state) {
            // slug must not be null; text and textId may both be null.
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.text = text;
            this.textId = textId;
            this.slug = slug;
            this.state = state;
        }

        @Override
        public final boolean equals(Object o) {
            // All four fields must match; DiffCallback relies on this to notice a changed state.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item item = (Item) o;
            String text = item.text;
            if (!Intrinsics.areEqual(this.text, text)) {
                return false;
            }
            if (!Intrinsics.areEqual(textId, item.textId)) {
                return false;
            }
            if (!Intrinsics.areEqual(slug, item.slug)) {
                return false;
            }
            return state == item.state;
        }

        @Override
        public final int hashCode() {
            String text = this.text;
            int result = (text == null ? 0 : text.hashCode()) * 31;
            Integer textId = this.textId;
            // Mixes the same four fields as equals, so equal items hash alike.
            int hash = HashCodes.add((result + (textId != null ? textId.hashCode() : 0)) * 31, 31, slug);
            int stateHash = this.state ? 1 : 0;
            // A true state adds exactly 1, so items that differ only in state hash one apart.
            return hash + (stateHash != 0 ? 1 : stateHash);
        }

        @Override
        public final String toString() {
            return "Item(text=" + text + ", textId=" + textId + ", slug=" + slug + ", state=" + state + ")";
        }
    }
}
