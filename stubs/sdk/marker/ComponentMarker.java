// Stand-in for an unidentified library's interface that RegistrarAdapter implements; the project calls nothing on it.
package marker;

public interface ComponentMarker {
}
