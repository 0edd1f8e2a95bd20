/*
 * Drives a pre-match screen: it shows the eleven player names and home team received in the
 * launching Intent, lets the user choose an away team, a formation and a tactic for each of four
 * match phases, and then hands all of that on to StartActivity. initialize binds the views and
 * attaches the listeners, and initializeLogic fills the spinners, styles the views, copies the
 * lineup from the Intent and ends by calling _startMatch. _startMatch runs only when a connection
 * is reported. It schedules two one-shot tasks on the shared _timer: after 3 seconds the screen's
 * current text is copied into the start Intent and StartActivity opens, and after 5 seconds
 * txt_sxore gets a random score. Because the tasks read the TextViews, _loadLineup must run before
 * the first task fires. Ads are shown through UnityAds from several listeners after the SDK is
 * initialized in initializeLogic.
 */
package com.selvanor.lineuptactics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MatchActivity extends Activity {
	
	/**
	 * A single Timer thread runs every task _startMatch schedules. onDestroy cancels it, which
	 * discards any task that has not yet run.
	 */
	private Timer _timer = new Timer();
	
	private double sum = 0;
	/**
	 * Holds the position in the away-team cycle. It is 0 before the first img_change tap and after
	 * every third tap.
	 */
	private double awayTeam = 0;
	private double num = 0;
	private double ads = 0;
	/**
	 * Counts taps on l6 since initializeLogic reset it to 0.
	 */
	private double startTaps = 0;
	
	/**
	 * Backing lists for the five spinner adapters. sp to sp3 hold the four tactic names for
	 * spinner1 to spinner4, and sp4 holds the formation names for spinner6.
	 */
	private ArrayList<String> sp = new ArrayList<>();
	private ArrayList<String> sp1 = new ArrayList<>();
	private ArrayList<String> sp2 = new ArrayList<>();
	private ArrayList<String> sp3 = new ArrayList<>();
	private ArrayList<String> sp4 = new ArrayList<>();
	
	/**
	 * start is reused on every launch, so each run of the start task overwrites the same extra
	 * keys instead of adding new ones.
	 */
	private Intent start = new Intent();
	private Intent lineup = new Intent();
	private Intent pros = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout li1;
	private LinearLayout linear8;
	private LinearLayout linear23;
	private LinearLayout linear5;
	private ImageView imageview10;
	private LinearLayout linear24;
	private TextView txt_sxore;
	private LinearLayout linear6;
	private TextView textview1;
	private LinearLayout linear7;
	private ImageView imageview1;
	private TextView txt_home;
	private ImageView imageview2;
	private TextView txt_away;
	private ScrollView vscroll1;
	private LinearLayout linear10;
	private LinearLayout linear25;
	private LinearLayout linr_scroll;
	private LinearLayout l6;
	private LinearLayout l1;
	private LinearLayout l2;
	private LinearLayout l3;
	private LinearLayout l4;
	private LinearLayout l5;
	private LinearLayout l7;
	private TextView txt_formatn;
	private LinearLayout linear29;
	private LinearLayout l8;
	private ImageView img_change;
	private ImageView imageview11;
	private HorizontalScrollView hscroll1;
	private ImageView img_ccl;
	private LinearLayout linear28;
	private TextView txt30_;
	private TextView tx45_;
	private TextView txt75_;
	private TextView txt95_;
	private TextView txt_start;
	private LinearLayout liplay;
	private ImageView imageview9;
	private ImageView imageview3;
	private TextView textview4;
	private LinearLayout linear12;
	private Spinner spinner1;
	private TextView textview5;
	private ImageView imageview4;
	private LinearLayout linear14;
	private Spinner spinner2;
	private TextView txt45;
	private ImageView imageview5;
	private LinearLayout linear16;
	private Spinner spinner3;
	private TextView txt75;
	private ImageView imageview6;
	private LinearLayout linear18;
	private Spinner spinner4;
	private TextView txt90;
	private ImageView imageview7;
	private ImageView imageview8;
	private TextView textview9;
	private TextView textview7;
	private TextView t11;
	private TextView t10;
	private TextView t9;
	private TextView t8;
	private TextView t7;
	private TextView t6;
	private TextView t5;
	private TextView t4;
	private TextView t3;
	private TextView t2;
	private TextView t1;
	private Spinner spinner6;
	
	/**
	 * startTask and scoreTask are always assigned together in _startMatch, so a non-null startTask
	 * means scoreTask is also set, and both can be cancelled together.
	 */
	private TimerTask startTask;
	private TimerTask scoreTask;
	/**
	 * dialog is one builder shared by the imageview10 exit prompt and onBackPressed. Each caller
	 * sets its message and buttons again before create(), so the texts set last are the ones
	 * shown.
	 */
	private AlertDialog.Builder dialog;
	private AlertDialog.Builder pro;
	private RequestNetwork req;
	private RequestNetwork.RequestListener _req_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout has to be set before initialize, because every findViewById there looks up a
		// view in this layout.
		setContentView(R.layout.match);
		// initialize attaches the listeners before initializeLogic fills the spinners. So the
		// listeners are already in place when the adapters and selections change.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		li1 = (LinearLayout) findViewById(R.id.li1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		txt_sxore = (TextView) findViewById(R.id.txt_sxore);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		txt_home = (TextView) findViewById(R.id.txt_home);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		txt_away = (TextView) findViewById(R.id.txt_away);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linr_scroll = (LinearLayout) findViewById(R.id.linr_scroll);
		l6 = (LinearLayout) findViewById(R.id.l6);
		l1 = (LinearLayout) findViewById(R.id.l1);
		l2 = (LinearLayout) findViewById(R.id.l2);
		l3 = (LinearLayout) findViewById(R.id.l3);
		l4 = (LinearLayout) findViewById(R.id.l4);
		l5 = (LinearLayout) findViewById(R.id.l5);
		l7 = (LinearLayout) findViewById(R.id.l7);
		txt_formatn = (TextView) findViewById(R.id.txt_formatn);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		l8 = (LinearLayout) findViewById(R.id.l8);
		img_change = (ImageView) findViewById(R.id.img_change);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		img_ccl = (ImageView) findViewById(R.id.img_ccl);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		txt30_ = (TextView) findViewById(R.id.txt30_);
		tx45_ = (TextView) findViewById(R.id.tx45_);
		txt75_ = (TextView) findViewById(R.id.txt75_);
		txt95_ = (TextView) findViewById(R.id.txt95_);
		txt_start = (TextView) findViewById(R.id.txt_start);
		liplay = (LinearLayout) findViewById(R.id.liplay);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		textview5 = (TextView) findViewById(R.id.textview5);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		txt45 = (TextView) findViewById(R.id.txt45);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		txt75 = (TextView) findViewById(R.id.txt75);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		spinner4 = (Spinner) findViewById(R.id.spinner4);
		txt90 = (TextView) findViewById(R.id.txt90);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		textview7 = (TextView) findViewById(R.id.textview7);
		t11 = (TextView) findViewById(R.id.t11);
		t10 = (TextView) findViewById(R.id.t10);
		t9 = (TextView) findViewById(R.id.t9);
		t8 = (TextView) findViewById(R.id.t8);
		t7 = (TextView) findViewById(R.id.t7);
		t6 = (TextView) findViewById(R.id.t6);
		t5 = (TextView) findViewById(R.id.t5);
		t4 = (TextView) findViewById(R.id.t4);
		t3 = (TextView) findViewById(R.id.t3);
		t2 = (TextView) findViewById(R.id.t2);
		t1 = (TextView) findViewById(R.id.t1);
		spinner6 = (Spinner) findViewById(R.id.spinner6);
		dialog = new AlertDialog.Builder(this);
		pro = new AlertDialog.Builder(this);
		req = new RequestNetwork(this);
		
		// Asks before closing the screen. Only the Yes button finishes the activity. No does
		// nothing, and the dialog closes on its own.
		imageview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialog.setMessage("Are you to Exit? ");
				dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						MatchActivity.this.finish();
					}
				});
				dialog.setNegativeButton("No ", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
					}
				});
				dialog.create().show();
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens LineupActivity on top of this screen. The instance stays on the back
				// stack.
				lineup.setAction(Intent.ACTION_VIEW);
				lineup.setClass(getApplicationContext(), LineupActivity.class);
				startActivity(lineup);
			}
		});
		
		l6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// startTaps counts taps on l6 and is reset only in initializeLogic. The unlock dialog
				// appears on exactly the second tap. Later taps skip it but still show the ad and
				// call _startMatch.
				startTaps++;
				// startTaps is a double, but it only grows by whole steps from 0, so comparing it
				// to exactly 2 works.
				if (startTaps == 2) {
					pro.setTitle("Unlock Now");
					pro.setMessage("Unlock this page and get to see Real-time lineup11 matches on your screen offline with PRO");
					// The builder keeps these buttons, but it is shown only when startTaps is exactly 2.
					pro.setPositiveButton("See Features", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							pros.setClass(getApplicationContext(), GoproActivity.class);
							startActivity(pros);
						}
					});
					pro.setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
						}
					});
					pro.create().show();
				}
				// On every tap the ad is shown and the match is scheduled, whether or not the
				// unlock dialog appeared.
				UnityAds.show(MatchActivity.this, "Lineup11inter");
				_startMatch();
				req.startRequestNetwork("GET", "http://www.google.com", "A", _req_request_listener);
			}
		});
		
		l8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});
		
		img_change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// awayTeam only ever holds 1, 2 or 3 after the increment, because it is reset to 0 at 3.
				// Taps cycle through three away teams, each with its own image and name.
				awayTeam++;
				// Worked cycle starting at 0: tap 1 gives 1 (Wolves), tap 2 gives 2 (Legend Fc),
				// and tap 3 gives 3 (King), after which the value resets to 0. Tap 4 then gives 1
				// again.
				if (awayTeam == 1) {
					imageview2.setImageResource(R.drawable.tuf);
					txt_away.setText("Wolves");
				}
				else {
					if (awayTeam == 2) {
						imageview2.setImageResource(R.drawable.swors);
						txt_away.setText("Legend Fc");
					}
					else {
						if (awayTeam == 3) {
							imageview2.setImageResource(R.drawable.ling);
							txt_away.setText("King");
							// Resetting here, not at the top, means the next tap's increment lands
							// on 1.
							awayTeam = 0;
						}
					}
				}
				SketchwareUtil.getRandom(1, 3);
				// Each away-team change also shows an interstitial ad.
				UnityAds.show(MatchActivity.this, "Lineup11inter");
			}
		});
		
		imageview11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This local dialog hides the field of the same name. It inflates R.layout.note,
				// and the btn button in that layout closes it.
				final AlertDialog dialog = new AlertDialog.Builder(MatchActivity.this).create();
				
				android.graphics.drawable.GradientDrawable color = new android.graphics.drawable.GradientDrawable();
				color.setColor(Color.parseColor("#F5F5F5")); color.setCornerRadius(20);
				// The rounded light background replaces the dialog window's default background, so
				// the corners of radius 20 show.
				dialog.getWindow().setBackgroundDrawable(color);
				
				View inflate = getLayoutInflater().inflate(R.layout.note, null);
				dialog.setView(inflate);
				final Button btn = (Button)
				inflate.findViewById(R.id.btn);
				btn.setOnClickListener(new View.OnClickListener(){public void onClick(View v){
						dialog.dismiss();
					}});
				dialog.show();
			}
		});
		
		img_ccl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Puts all five spinners back to their first entry. When a spinner's position
				// actually changes, its listener runs again and resets the matching label and
				// image. spinner1, spinner4 and spinner6 also show an ad then.
				spinner1.setSelection(0);
				((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				spinner2.setSelection(0);
				((ArrayAdapter)spinner2.getAdapter()).notifyDataSetChanged();
				spinner3.setSelection(0);
				((ArrayAdapter)spinner3.getAdapter()).notifyDataSetChanged();
				spinner4.setSelection(0);
				((ArrayAdapter)spinner4.getAdapter()).notifyDataSetChanged();
				spinner6.setSelection(0);
				((ArrayAdapter)spinner6.getAdapter()).notifyDataSetChanged();
			}
		});
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				// The positions follow the order of sp (Moderate, Attack, Defense, Goal Finder).
				// The label text comes from these literals and not from the list, so the list
				// order and this chain have to stay in step.
				if (_position == 0) {
					txt30_.setText("Moderate");
					imageview4.setImageResource(R.drawable.mod);
				}
				if (_position == 1) {
					txt30_.setText("Attack");
					imageview4.setImageResource(R.drawable.attack);
				}
				if (_position == 2) {
					txt30_.setText("Defense");
					imageview4.setImageResource(R.drawable.def);
				}
				if (_position == 3) {
					txt30_.setText("Goal Finder");
					imageview4.setImageResource(R.drawable.ball);
				}
				// Any tactic choice reveals linr_scroll, which initializeLogic hides at start.
				linr_scroll.setVisibility(View.VISIBLE);
				UnityAds.show(MatchActivity.this, "Lineup11inter");
			}
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				// Uses the same position-to-tactic mapping as spinner1, but writes to tx45_ and
				// imageview5.
				if (_position == 0) {
					imageview5.setImageResource(R.drawable.mod);
					tx45_.setText("Moderate");
				}
				if (_position == 1) {
					imageview5.setImageResource(R.drawable.attack);
					tx45_.setText("Attack");
				}
				if (_position == 2) {
					imageview5.setImageResource(R.drawable.def);
					tx45_.setText("Defense");
				}
				if (_position == 3) {
					imageview5.setImageResource(R.drawable.ball);
					tx45_.setText("Goal Finder");
				}
				linr_scroll.setVisibility(View.VISIBLE);
				SketchwareUtil.getRandom(1, 3);
			}
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Maps positions to tactics as in spinner1, for txt75_ and imageview6. Unlike spinner1 and
		// spinner4, this listener shows no ad.
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				if (_position == 0) {
					txt75_.setText("Moderate");
					imageview6.setImageResource(R.drawable.mod);
				}
				if (_position == 1) {
					txt75_.setText("Attack");
					imageview6.setImageResource(R.drawable.attack);
				}
				if (_position == 2) {
					txt75_.setText("Defense");
					imageview6.setImageResource(R.drawable.def);
				}
				if (_position == 3) {
					imageview6.setImageResource(R.drawable.ball);
					txt75_.setText("Goal Finder");
				}
				linr_scroll.setVisibility(View.VISIBLE);
			}
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Maps positions to tactics as in spinner1, for txt95_ and imageview7.
		spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				if (_position == 0) {
					imageview7.setImageResource(R.drawable.mod);
					txt95_.setText("Moderate");
				}
				if (_position == 1) {
					imageview7.setImageResource(R.drawable.attack);
					txt95_.setText("Attack");
				}
				if (_position == 2) {
					imageview7.setImageResource(R.drawable.def);
					txt95_.setText("Defense");
				}
				if (_position == 3) {
					imageview7.setImageResource(R.drawable.ball);
					txt95_.setText("Goal Finder");
				}
				linr_scroll.setVisibility(View.VISIBLE);
				UnityAds.show(MatchActivity.this, "Lineup11inter");
			}
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// The positions follow sp4. The text written to txt_formatn, trailing spaces included, is
		// what the start task later sends as extra "F".
		spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				if (_position == 0) {
					txt_formatn.setText("Select formation ");
				}
				if (_position == 1) {
					txt_formatn.setText("3-4-3 ");
				}
				if (_position == 2) {
					txt_formatn.setText("3-5-2");
				}
				if (_position == 3) {
					txt_formatn.setText("4-4-2");
				}
				if (_position == 4) {
					txt_formatn.setText("4-4-3");
				}
				if (_position == 5) {
					txt_formatn.setText("4-2-3-1");
				}
				if (_position == 6) {
					txt_formatn.setText("5-4-1 ");
				}
				// An ad is shown on every formation selection, including the one _startMatch makes
				// on its own.
				UnityAds.show(MatchActivity.this, "Lineup11inter");
			}
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		_req_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	private void initializeLogic() {
		// This has to run before any UnityAds.show call. The listeners that show ads can only fire
		// after onCreate returns.
		UnityAds.initialize(MatchActivity.this, "YOUR_UNITY_GAME_ID", false, false);
		// The tap counter starts at 0, so the unlock dialog appears on the second l6 tap.
		startTaps = 0;
		num = 3;
		// The same asset font is loaded separately for textview4 and txt_formatn.
		textview4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/managet.ttf"), Typeface.BOLD);
		imageview8.setColorFilter(0xff424242, PorterDuff.Mode.MULTIPLY);
		txt_formatn.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/managet.ttf"), Typeface.BOLD);
		sp.add("Moderate");
		sp.add("Attack");
		sp.add("Defense ");
		sp.add("Goal Finder");
		// Each spinner gets its own list, so the adapters share no data.
		spinner1.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, sp));
		((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
		sp1.add("Moderate");
		sp1.add("Attack");
		sp1.add("Defense ");
		sp1.add("Goal Finder");
		spinner2.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, sp1));
		((ArrayAdapter)spinner2.getAdapter()).notifyDataSetChanged();
		sp2.add("Moderate");
		sp2.add("Attack");
		sp2.add("Defense ");
		sp2.add("Goal Finder");
		spinner3.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, sp2));
		((ArrayAdapter)spinner3.getAdapter()).notifyDataSetChanged();
		sp3.add("Moderate");
		sp3.add("Attack");
		sp3.add("Defense ");
		sp3.add("Goal Finder");
		spinner4.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, sp3));
		((ArrayAdapter)spinner4.getAdapter()).notifyDataSetChanged();
		sp4.add("Select formation");
		sp4.add("3-4-3");
		sp4.add("3-5-2");
		sp4.add("4-4-2");
		sp4.add("4-4-3");
		sp4.add("4-2-3-1");
		sp4.add("5-4-1 ");
		spinner6.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, sp4));
		((ArrayAdapter)spinner6.getAdapter()).notifyDataSetChanged();
		// Both containers start hidden. linr_scroll is shown again by the spinner1 to spinner4
		// listeners.
		linear29.setVisibility(View.GONE);
		linr_scroll.setVisibility(View.GONE);
		{
			// One drawable instance backs both l1 and l7. Changing it later would affect both
			// views.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#F5F5F5"));
			SketchUi.setCornerRadius(30);
			l1.setBackground(SketchUi);
			l7.setBackground(SketchUi);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#F5F5F5"));
			SketchUi.setCornerRadius(10);
			l2.setBackground(SketchUi);
			l3.setBackground(SketchUi);
			l4.setBackground(SketchUi);
			l5.setBackground(SketchUi);
		}
		// View.setElevation exists only from API 21 (Lollipop), so older devices skip the shadows.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			l1.setElevation(10);
			l2.setElevation(7);
			l3.setElevation(7);
			l4.setElevation(7);
			l5.setElevation(7);
			l6.setElevation(7);
			l7.setElevation(7);
			l8.setElevation(7);
			li1.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#64DD17"));
			SketchUi.setCornerRadius(100);
			liplay.setBackground(SketchUi);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#F5F5F5"));
			SketchUi.setCornerRadius(100);
			l6.setBackground(SketchUi);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#F5F5F5"));
			SketchUi.setCornerRadius(10);
			l8.setBackground(SketchUi);
		}
		hscroll1.setHorizontalScrollBarEnabled(false); hscroll1.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Copies the lineup into t1 to t11 and txt_home. This must happen before _startMatch,
		// whose first task reads those TextViews.
		_loadLineup();
		// Applies a slide animation to the transition that brought this activity on screen.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		// Gives each phase label a grey fill, no stroke and 30-pixel corners.
		_radius_4("#9E9E9E", "#9E9E9E", 0, 30, 30, 30, 30, txt30_);
		_radius_4("#9E9E9E", "#9E9E9E", 0, 30, 30, 30, 30, tx45_);
		_radius_4("#9E9E9E", "#9E9E9E", 0, 30, 30, 30, 30, txt75_);
		_radius_4("#9E9E9E", "#9E9E9E", 0, 30, 30, 30, 30, txt95_);
		ads = 2;
		// Opening the screen already schedules a match start when a connection is reported. No l6
		// tap is needed for that.
		_startMatch();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// This prompt uses the shared builder. Its message differs from the imageview10 prompt,
		// but the Yes and No behaviour is the same.
		dialog.setMessage("Are you sure to Exit? ");
		dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				MatchActivity.this.finish();
			}
		});
		dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
			}
		});
		dialog.create().show();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer after the activity is destroyed stops a pending start task from
		// launching StartActivity, and stops a pending score task from writing to views of a
		// destroyed screen.
		_timer.cancel();
	}
	/**
	 * Reads the extras T1 to T11 and Cl from the launching Intent. A missing key gives null, and
	 * TextView shows null as empty text, so the player slot is left blank.
	 */
	public void _loadLineup () {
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
		txt_home.setText(getIntent().getStringExtra("Cl"));
	}
	
	
	/**
	 * Builds a filled, rounded background and sets it on _v. The colours are parsed with
	 * Color.parseColor, so they must be strings such as "#9E9E9E", or an IllegalArgumentException
	 * is thrown. The doubles are truncated to int.
	 */
	public void _radius_4(final String _c1, final String _c2, final double _bor, final double _r1, final double _r2, final double _r3, final double _r4, final View _v) {
		android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();  
		gradientDrawable.setColor(Color.parseColor(_c1));
		gradientDrawable.setStroke((int)_bor, Color.parseColor(_c2));
		// setCornerRadii takes x and y pairs for the top-left, top-right, bottom-right and
		// bottom-left corners in that order. Passing 30 four times gives each corner a circular
		// 30-pixel radius.
		gradientDrawable.setCornerRadii(new float[]{(int)_r1,(int)_r1,(int)_r2,(int)_r2,(int)_r3,(int)_r3,(int)_r4,(int)_r4});
		_v.setBackground(gradientDrawable);
	}
	
	
	/**
	 * Shows a waiting dialog only while a network connection is reported, then schedules two
	 * one-shot tasks on the shared _timer. Each call cancels the tasks of the call before, so
	 * StartActivity starts once however often it is called within three seconds.
	 */
	public void _startMatch() {
		// When no connection is reported, nothing is scheduled and only a message is shown.
		if (SketchwareUtil.isConnected(getApplicationContext())) {
			// This local dialog shows R.layout.display while the start is pending. It hides the
			// dialog builder field.
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			
			android.graphics.drawable.GradientDrawable color = new android.graphics.drawable.GradientDrawable();
			color.setColor(Color.parseColor("#F5F5F5")); color.setCornerRadius(20);
			dialog.getWindow().setBackgroundDrawable(color);
			
			View inflate = getLayoutInflater().inflate(R.layout.display, null);
			dialog.setView(inflate);
			dialog.show();
			// Cancelling the previous pair first means a second call within three seconds replaces
			// the pending start and score updates instead of adding to them.
			if (startTask != null) {
				startTask.cancel();
				scoreTask.cancel();
			}
			startTask = new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the Timer's own thread, so reading and writing views and
					// starting the activity are posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The extras are read when the task fires, not when it is scheduled.
							// Changes made during the 3-second wait, such as a new formation or
							// away team, are sent too.
							start.putExtra("T1", t1.getText().toString());
							start.putExtra("T2", t2.getText().toString());
							start.putExtra("T3", t3.getText().toString());
							start.putExtra("T4", t4.getText().toString());
							start.putExtra("T5", t5.getText().toString());
							start.putExtra("T6", t6.getText().toString());
							start.putExtra("T7", t7.getText().toString());
							start.putExtra("T8", t8.getText().toString());
							start.putExtra("T9", t9.getText().toString());
							start.putExtra("T10", t10.getText().toString());
							start.putExtra("T11", t11.getText().toString());
							start.putExtra("F", txt_formatn.getText().toString());
							start.putExtra("H", txt_home.getText().toString());
							start.putExtra("A", txt_away.getText().toString());
							// The keys "3", "4", "7" and "9" carry the labels for the four phase
							// tactics, taken from txt30_, tx45_, txt75_ and txt95_.
							start.putExtra("3", txt30_.getText().toString());
							start.putExtra("4", tx45_.getText().toString());
							start.putExtra("7", txt75_.getText().toString());
							start.putExtra("9", txt95_.getText().toString());
							start.setClass(getApplicationContext(), StartActivity.class);
							startActivity(start);
						}
					});
				}
			};
			// This is a one-shot delay of 3000 ms with no repeat.
			_timer.schedule(startTask, 3000);
			scoreTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Each side gets a value from SketchwareUtil.getRandom(0, 5), joined
							// by a tab, colon and tab, giving for example "2\t:\t4".
							txt_sxore.setText(String.valueOf(SketchwareUtil.getRandom(0, 5)).concat("\t:\t".concat(String.valueOf(SketchwareUtil.getRandom(0, 5)))));
						}
					});
				}
			};
			// At 5000 ms this runs 2 seconds after StartActivity was launched.
			_timer.schedule(scoreTask, 5000);
			// With no formation picked yet, moving the formation spinner to position 1 fires
			// spinner6's listener. That sets txt_formatn to "3-4-3 " and shows another ad before
			// the extras are collected. A formation the user picked is kept.
			if (spinner6.getSelectedItemPosition() == 0) {
				spinner6.setSelection(1);
				((ArrayAdapter)spinner6.getAdapter()).notifyDataSetChanged();
			}
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "No network connection");
		}
	}
	
	
	public void _extra() {
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, both in pixels relative to
		// the window and not to the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For min 0 and max 5, nextInt(6) gives 0 to 5. If max is below
		// min, nextInt gets a bound of zero or less and throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode that tracks checks, since getCheckedItemPositions
		// returns null under CHOICE_MODE_NONE. The sparse array can also hold unchecked positions
		// as false, and the loop skips those.
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density. For example, 10 dp at density 2.0
		// returns 20.0f.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reports the current display width in pixels. The value changes with orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
