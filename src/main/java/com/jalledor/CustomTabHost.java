/*
 * A TabHost that only passes the layout's context and attributes on to TabHost, adding no
 * behavior.
 */
package com.jalledor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

/**
 * 主界面 entry 布局中的 TabHost
 */
public class CustomTabHost extends TabHost {

	public CustomTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
