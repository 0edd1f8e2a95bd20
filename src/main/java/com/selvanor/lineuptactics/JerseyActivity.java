/*
 * Shows a screen with a list of fifteen rows, each holding a picture chosen by its row position,
 * and a back image that closes the screen. onCreate inflates the layout, then initialize binds the
 * views and listeners, then initializeLogic starts Unity Ads, fills the shared rows list and
 * attaches the adapter. The adapter reads only the size of rows and picks each row's drawable from
 * the row position. The helpers at the end cover toasts, view positions, random numbers, dp
 * conversion and display size.
 */
package com.selvanor.lineuptactics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class JerseyActivity extends Activity {
	
	/**
	 * Backing list for the adapter; the adapter keeps this same reference, so its size sets how
	 * many rows the list shows.
	 */
	private ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
	
	private Intent i = new Intent();
	private LinearLayout linear1;
	private LinearLayout linear4;
	private ListView listview1;
	private ImageView imageview1;
	private TextView textview1;
	private TextView textview2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.jersey);
		// Must run after initialize, because initializeLogic uses listview1 and textview2, which
		// are assigned there.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		listview1 = (ListView) findViewById(R.id.listview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				
			}
		});
		
		listview1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				// Returning true marks the long press as handled, so no other handling follows it.
				return true;
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Ends this activity and returns to whichever screen started it.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// Starts the Unity Ads SDK with this activity before the list is built.
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, false);
		// Each of these fifteen maps adds one list row; the row index, not the map's contents,
		// decides which picture getView shows.
		HashMap<String, Object> i1 = new HashMap<>();
		i1.put("M", "Uu");
		 rows.add(i1);
		HashMap<String, Object> i2 = new HashMap<>();
		i2.put("M", "Uu");
		 rows.add(i2);
		HashMap<String, Object> i3 = new HashMap<>();
		i3.put("M", "Uu");
		 rows.add(i3);
		HashMap<String, Object> i4 = new HashMap<>();
		i4.put("M", "Uu");
		 rows.add(i4);
		HashMap<String, Object> i5 = new HashMap<>();
		i5.put("M", "Uu");
		 rows.add(i5);
		HashMap<String, Object> i6 = new HashMap<>();
		i6.put("M", "Uu");
		 rows.add(i6);
		HashMap<String, Object> i7 = new HashMap<>();
		i7.put("M", "Uu");
		 rows.add(i7);
		HashMap<String, Object> i8 = new HashMap<>();
		i8.put("M", "Uu");
		 rows.add(i8);
		HashMap<String, Object> i9 = new HashMap<>();
		i9.put("M", "Uu");
		 rows.add(i9);
		HashMap<String, Object> i10= new HashMap<>();
		i10.put("M", "Uu");
		 rows.add(i10);
		HashMap<String, Object> i11= new HashMap<>();
		i11.put("M", "Uu");
		 rows.add(i11);
		HashMap<String, Object> i12= new HashMap<>();
		i12.put("M", "Uu");
		 rows.add(i12);
		HashMap<String, Object> i13= new HashMap<>();
		i13.put("M", "Uu");
		 rows.add(i13);
		HashMap<String, Object> i14= new HashMap<>();
		i14.put("M", "Uu");
		 rows.add(i14);
		HashMap<String, Object> i15= new HashMap<>();
		i15.put("M", "Uu");
		 rows.add(i15);
		// The adapter takes rows itself, so adding to rows and then calling notifyDataSetChanged
		// is enough to make the list redraw.
		listview1.setAdapter(new Listview1Adapter(rows));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	
		// GONE hides the view and also frees its layout space.
		textview2.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Stores the caller's list reference, so rows and the adapter share one list.
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// A row's id is simply its position.
			return _index;
		}
		
		@Override
		public View getView(final int position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused as is, and the clo layout is inflated only when the
			// list has none to hand over.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.clo, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			
			// Position picks the drawable: position 0 shows dhot, 3 shows sh3 and 8 shows soccer.
			// Each of the fifteen positions sets an image, so a view recycled from another row
			// always gets its picture replaced.
			if (position == 0) {
				imageview1.setImageResource(R.drawable.dhot);
			}
			if (position == 1) {
				imageview1.setImageResource(R.drawable.sh1);
			}
			if (position == 2) {
				imageview1.setImageResource(R.drawable.sh2);
			}
			if (position == 3) {
				imageview1.setImageResource(R.drawable.sh3);
			}
			if (position == 4) {
				imageview1.setImageResource(R.drawable.sh4);
			}
			if (position == 5) {
				imageview1.setImageResource(R.drawable.sh5);
			}
			if (position == 6) {
				imageview1.setImageResource(R.drawable.sh6);
			}
			if (position == 7) {
				imageview1.setImageResource(R.drawable.sh7);
			}if (position == 8) {
				imageview1.setImageResource(R.drawable.soccer);
			}if (position == 9) {
				imageview1.setImageResource(R.drawable.football);
			}
			if (position == 10) {
				imageview1.setImageResource(R.drawable.jersey7);
			}
			if (position == 11) {
				imageview1.setImageResource(R.drawable.jersey5);
			}
			if (position == 12) {
				imageview1.setImageResource(R.drawable.jersey10);
			}
			if (position == 13) {
				imageview1.setImageResource(R.drawable.jersey2);
			}
			if (position == 14) {
				imageview1.setImageResource(R.drawable.jersey1);
			}
		
			
			return _view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast on the application context, so it does not depend on this activity staying
		// open.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills the array with the view's x and y in window coordinates, not screen coordinates.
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
		// Range is inclusive at both ends, and max must be at least min or nextInt throws.
		// Example: min 1 and max 6 gives nextInt(6), which is 0 to 5, plus 1, so 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks only the entries stored in the sparse array and keeps keys whose value is true.
		// Example: {2: true, 5: false} gives [2.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current density. Example: 16 at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels from the current display metrics, which follow the current orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
