package textfield;

/** Material's end-icon action under the name the click listener runs. */
public interface ActionTarget {
    void run();
}
