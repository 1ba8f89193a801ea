/*
 * Pushes a QuizViewModel into the quiz screen and keeps the item list in step with the model's
 * StateFlow. executeBindings reads the model straight from the field, registers the items flow
 * under local id 0 and copies the flow's current value into the RecyclerView. When that flow
 * emits, onFieldChange sets dirty bit 1, so the next pass refreshes only the list. Bit 4 from
 * invalidateAll covers everything, while bit 2 gates the texts and the icon.
 */
package com.lorrifen.databinding;

import com.lorrifen.R;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.ui.bindings.RecyclerViewBindingsKt;
import com.lorrifen.ui.quiz.QuizViewModel;

import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class FragmentQuizBindingImpl extends FragmentQuizBinding {
    /**
     * Filled once when the class loads; it pairs two layout view ids with binding indexes.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.dividerView, 6);
        viewIdMap.put(R.id.firstButton, 7);
    }

    public FragmentQuizBindingImpl(Object _bindingComponent, View _root, Button firstButton,
            ImageView imageView, Button secondButton, RecyclerView recyclerView,
            TextView descriptionView, View dividerView, TextView titleView) {
        super(_bindingComponent, _root, firstButton, imageView, secondButton, recyclerView,
                descriptionView, dividerView, titleView);
    }

    @Override
    public final void executeBindings() {
        int viewModelIcon;
        int viewModelButtonText;
        int viewModelSubtitle;
        int viewModelTitle;
        List list;
        long flags;
        QuizViewModel viewModel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // Mask 7 accepts any change: a flow emission (1), bit 2, or a full invalidation (4). Mask
        // 6 leaves out bit 1, so a new list alone does not re-read titles or icons; for example,
        // flags 1 gives 1&7=1 but 1&6=0.
        if ((flags & 7) != 0) {
            if ((flags & 6) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelIcon = viewModel.getIcon();
                viewModelButtonText = viewModel.getButtonText();
                viewModelSubtitle = viewModel.getSubtitle();
            } else {
                viewModelIcon = 0;
                viewModelButtonText = 0;
                viewModelSubtitle = 0;
                viewModelTitle = 0;
            }
            // Registration runs on every pass that touches the model, even with a null flow, so
            // switching to another model or to null replaces the earlier subscription under id 0.
            StateFlow items = viewModel != null ? viewModel.getItems() : null;
            // Uses id 0, the same value that onFieldChange routes to onChangeViewModelItems.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, items);
            // The flow's current value is read here; later emissions arrive through onFieldChange,
            // not through this line.
            list = items != null ? (List) items.getValue() : null;
        } else {
            viewModelIcon = 0;
            viewModelButtonText = 0;
            viewModelSubtitle = 0;
            viewModelTitle = 0;
            list = null;
        }
        // Skipped when only the list changed, which leaves the texts and the image untouched on
        // each emission.
        if ((flags & 6) != 0) {
            ImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "view");
            imageView.setImageResource(viewModelIcon);
            this.secondButton.setText(viewModelButtonText);
            this.descriptionView.setText(viewModelSubtitle);
            this.titleView.setText(viewModelTitle);
        }
        if ((flags & 7) != 0) {
            RecyclerViewBindingsKt.setItems(this.recyclerView, list, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    // Public, because QuizFragment sets the view model itself and then asks for the rebind.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts here; any other id returns false. Returning true makes the base class
     * schedule a rebind, and bit 1 then limits that pass to the list.
     */
    private boolean onChangeViewModelItems(StateFlow items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
