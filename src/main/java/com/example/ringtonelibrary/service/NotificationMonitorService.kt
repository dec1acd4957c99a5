package com.example.ringtonelibrary.service

import android.service.notification.NotificationListenerService

/**
 * 来电秀需要的通知使用权
 */
class NotificationMonitorService : NotificationListenerService()
