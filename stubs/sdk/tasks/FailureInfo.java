// Stand-in for the failure type of an unidentified library's error mapping that RegistrarAdapter implements; nothing on it is called.
package tasks;

public interface FailureInfo {
}
