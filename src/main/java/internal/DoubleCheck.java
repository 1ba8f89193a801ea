package internal;

/** dagger.internal.DoubleCheck under the name the components use: provider() returns a provider of this type around the real one. */
public final class DoubleCheck<T> implements InternalProvider<T> {
    private final javax.inject.Provider<T> provider;

    private DoubleCheck(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> DoubleCheck<T> provider(javax.inject.Provider<T> delegate) {
        return new DoubleCheck<>(dagger.internal.DoubleCheck.provider(delegate));
    }

    @Override
    public T get() {
        return provider.get();
    }
}
