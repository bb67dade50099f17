/*
 * Stand-in for the Umeng feedback SDK, which no registry serves: the notification type that
 * BusRoute names.
 */
package com.feedback;

public enum NotificationType {
	AlertDialog
}
