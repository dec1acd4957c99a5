/*
 * Error that closes a permission flow when the recheck still fails.
 */
package com.example.ringtonelibrary.service

class RefusedPermissionError(message: String) : Exception(message)
