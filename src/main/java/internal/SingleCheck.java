package internal;

/** dagger.internal.SingleCheck under the name the components use: provider() returns an InternalProvider around the real one. */
public final class SingleCheck {
    private SingleCheck() {
    }

    public static <T> InternalProvider<T> provider(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> provider = dagger.internal.SingleCheck.provider(delegate);
        return provider::get;
    }
}
