package D6;

/** kotlin.ranges.IntProgression under the name the files use: y = first, z = last, A = step. */
public class IntProgression {
    public final int y;
    public final int z;
    public final int A;

    public IntProgression(kotlin.ranges.IntProgression progression) {
        this.y = progression.getFirst();
        this.z = progression.getLast();
        this.A = progression.getStep();
    }
}
