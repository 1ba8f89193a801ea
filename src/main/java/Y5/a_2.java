package Y5;

/** dagger.hilt.internal.GeneratedComponent under the name the components use. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
