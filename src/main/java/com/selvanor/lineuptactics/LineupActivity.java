package com.selvanor.lineuptactics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public class LineupActivity extends Activity {
	
	private Intent match = new Intent();
	private Intent jersey = new Intent();
	
	private EditText edittext1;
	private EditText pl1;
	private EditText pl2;
	private EditText pl3;
	private EditText pl4;
	private EditText pl5;
	private EditText pl6;
	private EditText pl7;
	private EditText pl8;
	private EditText pl9;
	private EditText pl10;
	private EditText pl11;
	private ImageView img_jersey;
	private Button button1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.lineup);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		edittext1 = (EditText) findViewById(R.id.edittext1);
		pl1 = (EditText) findViewById(R.id.pl1);
		pl2 = (EditText) findViewById(R.id.pl2);
		pl3 = (EditText) findViewById(R.id.pl3);
		pl4 = (EditText) findViewById(R.id.pl4);
		pl5 = (EditText) findViewById(R.id.pl5);
		pl6 = (EditText) findViewById(R.id.pl6);
		pl7 = (EditText) findViewById(R.id.pl7);
		pl8 = (EditText) findViewById(R.id.pl8);
		pl9 = (EditText) findViewById(R.id.pl9);
		pl10 = (EditText) findViewById(R.id.pl10);
		pl11 = (EditText) findViewById(R.id.pl11);
		img_jersey = (ImageView) findViewById(R.id.img_jersey);
		button1 = (Button) findViewById(R.id.button1);
		
		// Hands the lineup on under the extras that MatchActivity._loadLineup reads.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				match.setClass(getApplicationContext(), MatchActivity.class);
				match.putExtra("Cl", edittext1.getText().toString());
				match.putExtra("T1", pl1.getText().toString());
				match.putExtra("T2", pl2.getText().toString());
				match.putExtra("T3", pl3.getText().toString());
				match.putExtra("T4", pl4.getText().toString());
				match.putExtra("T5", pl5.getText().toString());
				match.putExtra("T6", pl6.getText().toString());
				match.putExtra("T7", pl7.getText().toString());
				match.putExtra("T8", pl8.getText().toString());
				match.putExtra("T9", pl9.getText().toString());
				match.putExtra("T10", pl10.getText().toString());
				match.putExtra("T11", pl11.getText().toString());
				startActivity(match);
			}
		});
		
		img_jersey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				jersey.setClass(getApplicationContext(), JerseyActivity.class);
				startActivity(jersey);
			}
		});
	}
}
