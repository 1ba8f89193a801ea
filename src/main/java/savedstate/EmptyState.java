// The class of ViewState.EMPTY_STATE: the state that stands for no parent state.
package savedstate;

/**
 * Adds no members of its own to ViewState.
 */
public final class EmptyState extends ViewState {
}
