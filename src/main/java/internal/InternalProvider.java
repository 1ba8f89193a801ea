package internal;

/** dagger.internal.Provider under the name the components use. */
public interface InternalProvider<T> extends dagger.internal.Provider<T> {
}
