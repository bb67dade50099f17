/*
 * Stand-in for the Umeng feedback SDK, which no registry serves: only the call that BusRoute
 * makes, and it does nothing.
 */
package com.feedback;

import android.content.Context;

public class UMFeedbackService {

	public static void enableNewReplyNotification(Context context, NotificationType type) {
	}
}
