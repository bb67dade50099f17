/*
 * Shows the aboutdialog layout as the about tab's content and keeps no state of its own.
 */
package com.jalledor;

import android.app.Activity;
import android.os.Bundle;

/**
 * 关于标签页，显示 aboutdialog 布局中的说明文字
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutdialog);
	}
}
