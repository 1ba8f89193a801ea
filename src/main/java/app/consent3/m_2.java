package app.consent3;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.Flow;

/** androidx.databinding.ViewDataBindingKtx under the name the binding classes use: c = updateStateFlowRegistration. */
public final class m_2 {
    private m_2() {
    }

    public static boolean c(ViewDataBinding binding, int localFieldId, Flow<?> observable) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, observable);
    }
}
