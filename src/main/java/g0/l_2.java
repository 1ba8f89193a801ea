package g0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelProvider under the name the consent screens use: w(modelClass, key) = get(key, modelClass). */
public final class l_2 {
    public final ViewModelProvider provider;

    public l_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel w(KClass modelClass, String key) {
        return provider.get(key, (KClass<ViewModel>) modelClass);
    }
}
