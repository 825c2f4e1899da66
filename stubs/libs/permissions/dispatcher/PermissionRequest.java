package permissions.dispatcher;

/**
 * Stands in for PermissionsDispatcher's PermissionRequest (org.permissionsdispatcher, not served by
 * Maven Central): handed to a rationale callback, which either goes on to ask for the permissions
 * or gives up, which counts as a denial.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
