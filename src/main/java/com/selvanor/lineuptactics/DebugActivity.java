package com.selvanor.lineuptactics;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the stack trace that SketchApplication's crash handler hands on as the extra "error".
 */
public class DebugActivity extends Activity {
	
	private ScrollView vscroll1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		vscroll1 = new ScrollView(this);
		textview1 = new TextView(this);
		vscroll1.addView(textview1);
		setContentView(vscroll1);
		textview1.setText(getIntent().getStringExtra("error"));
	}
}
