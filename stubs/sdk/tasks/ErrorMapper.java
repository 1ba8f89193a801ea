// Stand-in for an unidentified library's error mapping that RegistrarAdapter implements.
package tasks;

public interface ErrorMapper {
    Object getErrorCode(FailureInfo failureInfo);
}
