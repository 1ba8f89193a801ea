package Y3;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** androidx.databinding.adapters.TextViewBindingAdapter under the name the binding classes use: n = setText. */
public final class b_2 {
    private b_2() {
    }

    public static void n(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
