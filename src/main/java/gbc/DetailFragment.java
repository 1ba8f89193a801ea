/*
 * Builds the section's view from the view model's current choices, one switch per entry, and
 * writes each toggle straight into that ConsentSession. refreshAds clears the shared
 * ConsentManager.session and copies the choices into it. It then publishes that session as the
 * view model's state and tells the app's callback. Finally it stores the result on an IO thread
 * through AcceptAllJob. onCreate must have created the view model before onCreateView reads it.
 */
package gbc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;

import com.lorrifen.R;

import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.viewmodel.ViewModelFactory;
import locator.ServiceLocator;
import store.ConsentSession;

/**
 * The Google basic consent section of the consent screens: one switch per purpose the portal lists. refreshAds
 * (save) keeps the choices and hands the consents to the app's callback; dismiss removes the section.
 */
public final class DetailFragment extends DialogFragment {
    public DetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model survives configuration changes, so the choices are not rebuilt from
        // storage when the screen rotates.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(4)).get(DetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_consent, container, false);
        ((TextView) view.findViewById(R.id.gbcTitle)).setText(ServiceLocator.textBundle().googleBasicConsent.get("title"));
        // Without a repository no names are known, and every switch shows an empty label.
        Map<Integer, String> names = ServiceLocator.gbcRepository == null ? java.util.Collections.emptyMap() : ServiceLocator.gbcRepository.purposes;
        LinearLayout switches = view.findViewById(R.id.gbcSwitches);
        ConsentSession choices = viewModel.state.getValue();
        // Rows follow the session map's iteration order. A purpose whose id has no name gets an
        // empty label.
        for (Map.Entry<Integer, Boolean> choice : choices.granted.entrySet()) {
            SwitchCompat row = new SwitchCompat(inflater.getContext());
            row.setText(names.get(choice.getKey()));
            row.setChecked(choice.getValue());
            int purposeId = choice.getKey();
            // The listener changes the captured session in place, and nothing is stored until
            // refreshAds runs.
            row.setOnCheckedChangeListener((button, checked) -> choices.granted.put(purposeId, checked));
            switches.addView(row);
        }
        return view;
    }

    /** Save: the switch choices become the consents, kept and handed on. */
    public void refreshAds() {
        ConsentSession session = ConsentManager.session;
        // Clearing first stops choices from an earlier save from surviving in the shared session.
        session.clear();
        ConsentManager.apply(viewModel.state.getValue(), session);
        viewModel.state.setValue(session);
        if (viewModel.callback != null) {
            // Runs only when the app supplied a callback, and it receives the consents just copied
            // into the session.
            viewModel.callback.onGoogleBasicConsentChange(ConsentManager.consents());
        }
        // Storing runs in GlobalScope on the IO dispatcher, so it does not block the main thread
        // and is not cancelled with this fragment.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AcceptAllJob(2, null, 0));
    }
}
