/*
 * Stand-in for pub.devrel.easypermissions.AfterPermissionGranted (EasyPermissions). The only served
 * EasyPermissions, 3.0.0, is AndroidX-only; this app uses the support library.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method that EasyPermissions.onRequestPermissionsResult calls again once every
 * permission asked for with the request code value() has been granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    int value();
}
