/*
 * Walks the user through granting overlay, notification-listener and phone-state/call-log
 * permissions in a fixed order, and saves the chosen file as the call show once all three pass.
 * Each step class turns a Unit trigger into a Flow<Unit>, and flatMapConcat chains them so a step
 * starts only after the previous step's flow emits. The first two steps hand a check lambda and a
 * settings Intent to the activity's requestPermission. The third builds its own callbackFlow
 * around a runtime permission request. Errors from any step end up in PermissionErrorHandler;
 * otherwise ResultPathCollector stores the path.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.welsalia.common.CommonLib
import com.welsalia.permission.DescriptionDialogConfig
import com.welsalia.permission.PermissionDialogs
import com.welsalia.permission.PermissionRequestCallback
import com.example.ringtonelibrary.R
import com.example.ringtonelibrary.service.NotificationMonitorService
import com.example.ringtonelibrary.service.RefusedPermissionError
import com.rainy.dialog.DialogFactory
import helper.ToastHelper
import helper.WallpaperSettingsHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import logging.Logger
import permissions.PermissionRequester
import permissions.PermissionStatus
import permissions.PermissionUtils

class CallShowPermissionFlow(
    private val activity: VestVideoSampleCallInActivity,
    private val context: Context,
    private val file: File
) {
    /**
     * Requests overlay, notification listener and phone state permissions in turn,
     * then stores the call show path.
     */
    suspend fun start() {
        // flowOf(Unit) emits exactly one trigger; if any step's flow completes without emitting,
        // the later steps and the collector never run for this call.
        flowOf(Unit)
            .flatMapConcat { OverlayPermissionStep(activity, context).invoke(it) }
            .flatMapConcat { NotificationPermissionStep(activity, context).invoke(it) }
            .flatMapConcat { CallLogPermissionStep(activity).invoke(it) }
            .catch { PermissionErrorHandler(activity).invoke(it) }
            .collect(ResultPathCollector(context, file, activity))
    }

    class OverlayPermissionStep(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) {
        /**
         * The Unit from the previous step is only a trigger and is ignored; the request flow is
         * built on the main dispatcher because it launches settings screens and dialogs.
         */
        suspend operator fun invoke(unit: Unit): Flow<Unit> = withContext(Dispatchers.Main) {
            OverlayPermissionRequest(activity, context).invoke()
        }

        class OverlayPermissionRequest(
            private val activity: VestVideoSampleCallInActivity,
            private val context: Context
        ) {
            operator fun invoke(): Flow<Unit> {
                // Passes the live check, the settings Intent scoped to this package, an
                // explanation message and a refusal message to the activity, which owns how they
                // are used.
                return activity.requestPermission(
                    OverlayPermissionCheck(activity),
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${context.packageName}")
                    ),
                    "为了显示来电秀，需要悬浮窗权限，若您允许，请在新页面中允许${context.getString(R.string.app_name)}",
                    "您拒绝了悬浮窗权限，相关功能将不可用"
                )
            }

            class OverlayPermissionCheck(
                private val activity: VestVideoSampleCallInActivity
            ) : () -> Boolean {
                override fun invoke(): Boolean {
                    // Reads the current overlay grant each time it is invoked, so a grant made in
                    // the settings screen is seen on the next check.
                    return Settings.canDrawOverlays(activity.requireContext())
                }
            }
        }
    }

    class NotificationPermissionStep(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) {
        suspend operator fun invoke(unit: Unit): Flow<Unit> = withContext(Dispatchers.Main) {
            NotificationPermissionRequest(activity, context).invoke()
        }

        class NotificationPermissionRequest(
            private val activity: VestVideoSampleCallInActivity,
            private val context: Context
        ) {
            operator fun invoke(): Flow<Unit> {
                return activity.requestPermission(
                    check = NotificationListenerCheck(activity, context),
                    intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                    dataMessage = "为了显示来电秀，需要通知权限，若您允许，请在新页面中允许${context.getString(R.string.app_name)}",
                    refusedErrMessage = "您拒绝了通知权限，相关功能将不可用"
                )
            }

            class NotificationListenerCheck(
                private val activity: VestVideoSampleCallInActivity,
                private val context: Context
            ) : () -> Boolean {
                // Enabled only when both the package and the monitor service are listed
                override fun invoke(): Boolean {
                    val pkgName = context.packageName
                    // The secure setting is a single string listing enabled listener components;
                    // null means nothing could be read and is treated as not enabled.
                    val flat = Settings.Secure.getString(
                        context.contentResolver,
                        "enabled_notification_listeners"
                    )
                    // Both tests are plain substring matches on that string, so the package name
                    // and the service's fully qualified name must each appear somewhere in it.
                    return flat != null &&
                            flat.contains(pkgName) &&
                            flat.contains(NotificationMonitorService::class.java.canonicalName!!)
                }
            }
        }
    }

    class CallLogPermissionStep(
        private val activity: VestVideoSampleCallInActivity
    ) {
        suspend operator fun invoke(unit: Unit): Flow<Unit> = withContext(Dispatchers.Main) {
            CallLogPermissionFlow(activity).invoke()
        }

        class CallLogPermissionFlow(
            private val activity: VestVideoSampleCallInActivity
        ) {
            /**
             * The producer block runs only when the flow is collected, so the dialog and request
             * start when CallLogPermissionStep's flow is collected.
             */
            operator fun invoke(): Flow<Unit> = callbackFlow {
                CallLogPermissionRequest(activity).run {
                    invoke()
                }
            }

            class CallLogPermissionRequest(
                private val activity: VestVideoSampleCallInActivity
            ) {
                /**
                 * Declared as an extension on ProducerScope so the permission callback can send
                 * into the same channel that callbackFlow exposes.
                 */
                suspend operator fun ProducerScope<Unit>.invoke() {
                    activity.run {
                        val permissions = listOf(
                            Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_PHONE_STATE
                        )
                        // this@invoke is the ProducerScope, so a success callback pushes a Unit
                        // downstream and lets the chain reach the collector.
                        val success = PermissionGrantedNotifier(this@invoke)
                        val description = "为了正常使用来电秀功能，我们需要申请获取您来电时手机状态的权限"
                        // Explain the request first when the permissions are not granted yet
                        if (!PermissionStatus.isGranted(requireContext(), permissions)) {
                            // The explanation dialog appears only when at least one of the two
                            // permissions is missing. It is stored in
                            // PermissionDialogs.descriptionDialog, a holder that lives outside
                            // this method.
                            CommonLib.beforePermissionDialog(CommonLib.INSTANCE)
                            val dialog = DialogFactory.create(DescriptionDialogConfig(this, description))
                            PermissionDialogs.descriptionDialog = dialog
                            dialog.show(this)
                        }
                        // Inside activity.run, this is the activity, so this.activity reads the
                        // activity's own activity member, not this class's constructor field.
                        val requester = PermissionRequester(this.activity)
                        for (permission in permissions) {
                            // Skips permissions the requester already lists, so each one is added
                            // once even if the requester came pre-filled.
                            if (PermissionUtils.containsPermission(permission, requester.permissions)) {
                                continue
                            }
                            requester.permissions.add(permission)
                        }
                        // Hands over the refusal thrower, the activity, the success notifier and a
                        // null final argument; which of these fires depends on the user's answer.
                        requester.request(PermissionRequestCallback(RefusedPermissionThrower, this, success, null))
                    }
                    // awaitClose keeps the callbackFlow open after request() returns; without it
                    // the producer would finish and close the channel before the asynchronous
                    // result could be sent.
                    awaitClose()
                }

                class PermissionGrantedNotifier(
                    private val scope: ProducerScope<Unit>
                ) : () -> Unit {
                    override fun invoke() {
                        // trySendBlocking sends from an ordinary, non-suspending callback,
                        // blocking instead of suspending if the channel buffer is full.
                        scope.trySendBlocking(Unit)
                    }
                }

                object RefusedPermissionThrower : () -> Nothing {
                    /**
                     * Whatever invokes this gets a RefusedPermissionError carrying the refusal
                     * message.
                     */
                    override fun invoke(): Nothing =
                        throw RefusedPermissionError("您拒绝了赋予权限，相关功能将不可用")
                }
            }
        }
    }

    class PermissionErrorHandler(
        private val activity: VestVideoSampleCallInActivity
    ) {
        suspend operator fun invoke(e: Throwable) {
            // Every upstream error is logged; only RefusedPermissionError also shows its message
            // as a toast, and any other type is logged silently.
            Logger.e(e)
            when (e) {
                is RefusedPermissionError -> {
                    ToastHelper.show(activity.requireContext(), e.message!!)
                }
            }
        }
    }

    class ResultPathCollector(
        private val context: Context,
        private val file: File,
        private val activity: VestVideoSampleCallInActivity
    ) : FlowCollector<Unit> {
        /**
         * Runs once per Unit that survives all three steps, so a single start() stores and toasts
         * at most once unless a step emits more than one Unit.
         */
        override suspend fun emit(value: Unit) {
            // Saves the file's path string under the call_show_path key through
            // WallpaperSettingsHelper.
            WallpaperSettingsHelper.storeData(context, "call_show_path", file.toString())
            ToastHelper.show(activity.requireContext(), "设置来电秀成功")
        }
    }
}
