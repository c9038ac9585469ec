/*
 * Empty abstract base type that declares no members for subclasses to inherit.
 */
package gr.xe.androidx.permission;

public abstract class PermissionBase {
}
