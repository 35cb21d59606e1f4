/*
 * Reports whether the app is the default SMS app, and whether each of five runtime permissions is
 * granted. It asks the system on every call and keeps no cached answers.
 */
package com.moez.QKSMS.manager

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import androidx.core.content.ContextCompat

/** Answers from the host's permission grants and SMS role. */
class PermissionManager(private val context: Context) {

    fun isDefaultSms(): Boolean {
        // From API 29 the SMS role is queried through RoleManager. Earlier versions compare the
        // default SMS package name with this app's.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_SMS) == true
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }
    }

    fun hasReadSms(): Boolean = has(Manifest.permission.READ_SMS)

    fun hasContacts(): Boolean = has(Manifest.permission.READ_CONTACTS)

    fun hasPhone(): Boolean = has(Manifest.permission.READ_PHONE_STATE)

    fun hasRecordAudio(): Boolean = has(Manifest.permission.RECORD_AUDIO)

    fun hasStorage(): Boolean = has(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Only PERMISSION_GRANTED counts, so a denied permission reads as false.
     */
    private fun has(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
