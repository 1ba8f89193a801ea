package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under the name the fragments use: a factory that hands every call to the one it wraps. */
public class r0_2 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public r0_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    /** create(KClass, CreationExtras) as the consent code calls it. */
    public <T extends ViewModel> T c(kotlin.reflect.KClass<T> modelClass, Object extras) {
        return factory.create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
