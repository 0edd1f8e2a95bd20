package com.selvanor.lineuptactics;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StartActivity extends Activity {
	
	private TextView t1;
	private TextView t2;
	private TextView t3;
	private TextView t4;
	private TextView t5;
	private TextView t6;
	private TextView t7;
	private TextView t8;
	private TextView t9;
	private TextView t10;
	private TextView t11;
	private TextView txt_form;
	private TextView txt_home;
	private TextView txt_away;
	private TextView ti3;
	private TextView ti4;
	private TextView ti7;
	private TextView ti9;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.start);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);
		t3 = (TextView) findViewById(R.id.t3);
		t4 = (TextView) findViewById(R.id.t4);
		t5 = (TextView) findViewById(R.id.t5);
		t6 = (TextView) findViewById(R.id.t6);
		t7 = (TextView) findViewById(R.id.t7);
		t8 = (TextView) findViewById(R.id.t8);
		t9 = (TextView) findViewById(R.id.t9);
		t10 = (TextView) findViewById(R.id.t10);
		t11 = (TextView) findViewById(R.id.t11);
		txt_form = (TextView) findViewById(R.id.txt_form);
		txt_home = (TextView) findViewById(R.id.txt_home);
		txt_away = (TextView) findViewById(R.id.txt_away);
		ti3 = (TextView) findViewById(R.id.ti3);
		ti4 = (TextView) findViewById(R.id.ti4);
		ti7 = (TextView) findViewById(R.id.ti7);
		ti9 = (TextView) findViewById(R.id.ti9);
	}
	
	/**
	 * Shows what MatchActivity._startMatch hands on; the players are read in the order _loadLineup reads
	 * them.
	 */
	private void initializeLogic() {
		t1.setText(getIntent().getStringExtra("T1"));
		t2.setText(getIntent().getStringExtra("T2"));
		t3.setText(getIntent().getStringExtra("T3"));
		t4.setText(getIntent().getStringExtra("T4"));
		t5.setText(getIntent().getStringExtra("T5"));
		t6.setText(getIntent().getStringExtra("T6"));
		t7.setText(getIntent().getStringExtra("T7"));
		t8.setText(getIntent().getStringExtra("T8"));
		t9.setText(getIntent().getStringExtra("T9"));
		t10.setText(getIntent().getStringExtra("T10"));
		t11.setText(getIntent().getStringExtra("T11"));
		txt_form.setText(getIntent().getStringExtra("F"));
		txt_home.setText(getIntent().getStringExtra("H"));
		txt_away.setText(getIntent().getStringExtra("A"));
		ti3.setText(getIntent().getStringExtra("3"));
		ti4.setText(getIntent().getStringExtra("4"));
		ti7.setText(getIntent().getStringExtra("7"));
		ti9.setText(getIntent().getStringExtra("9"));
	}
}
