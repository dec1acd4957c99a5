package permissions

object PermissionUtils {
    fun containsPermission(permission: String, permissions: List<String>): Boolean = permission in permissions
}
