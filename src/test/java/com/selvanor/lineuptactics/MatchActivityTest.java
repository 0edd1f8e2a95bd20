package com.selvanor.lineuptactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {
	
	private static final String[] PLAYERS = {"Ade", "Bo", "Cruz", "Dani", "Eto", "Fil", "Gus", "Hal", "Ivo", "Jan", "Kai"};
	
	private static Intent lineup() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class);
		intent.putExtra("Cl", "Rovers");
		for (int n = 1; n <= 11; n++) {
			intent.putExtra("T" + n, PLAYERS[n - 1]);
		}
		return intent;
	}
	
	/** Offline, opening the screen schedules nothing, so the tests of its controls run alone. */
	private static MatchActivity offlineMatch() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		return Robolectric.buildActivity(MatchActivity.class, lineup()).setup().get();
	}
	
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	private static int image(android.app.Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
	
	@Test
	public void eachTacticSetsItsLabelAndImageAndResetSetsAllSpinnersBack() {
		MatchActivity match = offlineMatch();
		int[] spinners = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4};
		int[] labels = {R.id.txt30_, R.id.tx45_, R.id.txt75_, R.id.txt95_};
		int[] images = {R.id.imageview4, R.id.imageview5, R.id.imageview6, R.id.imageview7};
		String[] names = {"Moderate", "Attack", "Defense", "Goal Finder"};
		int[] drawables = {R.drawable.mod, R.drawable.attack, R.drawable.def, R.drawable.ball};
		for (int s = 0; s < 4; s++) {
			for (int position : new int[] {1, 2, 3, 0}) {
				match.findViewById(R.id.linr_scroll).setVisibility(View.GONE);
				((Spinner) match.findViewById(spinners[s])).setSelection(position);
				idle();
				assertEquals(names[position], text(match, labels[s]));
				assertEquals(drawables[position], image(match, images[s]));
				assertEquals(View.VISIBLE, match.findViewById(R.id.linr_scroll).getVisibility());
			}
			((Spinner) match.findViewById(spinners[s])).setSelection(2);
		}
		((Spinner) match.findViewById(R.id.spinner6)).setSelection(4);
		idle();
		match.findViewById(R.id.img_ccl).performClick();
		idle();
		for (int id : new int[] {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner6}) {
			assertEquals(0, ((Spinner) match.findViewById(id)).getSelectedItemPosition());
		}
		assertEquals("Moderate", text(match, R.id.txt75_));
	}
	
	@Test
	public void formationSpinnerSetsTheFormationText() {
		MatchActivity match = offlineMatch();
		String[] formations = {"Select formation ", "3-4-3 ", "3-5-2", "4-4-2", "4-4-3", "4-2-3-1", "5-4-1 "};
		for (int position : new int[] {1, 2, 3, 4, 5, 6, 0}) {
			((Spinner) match.findViewById(R.id.spinner6)).setSelection(position);
			idle();
			assertEquals(formations[position], text(match, R.id.txt_formatn));
		}
	}
	
	@Test
	public void threeTapsCycleThreeAwayTeams() {
		MatchActivity match = offlineMatch();
		String[] teams = {"Wolves", "Legend Fc", "King", "Wolves"};
		int[] logos = {R.drawable.tuf, R.drawable.swors, R.drawable.ling, R.drawable.tuf};
		for (int tap = 0; tap < 4; tap++) {
			match.findViewById(R.id.img_change).performClick();
			assertEquals(teams[tap], text(match, R.id.txt_away));
			assertEquals(logos[tap], image(match, R.id.imageview2));
		}
	}
	
	@Test
	public void noteOpensAndItsButtonClosesIt() {
		MatchActivity match = offlineMatch();
		match.findViewById(R.id.imageview11).performClick();
		Dialog note = ShadowDialog.getLatestDialog();
		assertTrue(note.isShowing());
		note.findViewById(R.id.btn).performClick();
		assertFalse(note.isShowing());
	}
	
	@Test
	public void exitAsksFirstAndOnlyYesClosesTheScreen() {
		for (boolean back : new boolean[] {false, true}) {
			MatchActivity match = offlineMatch();
			for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
				if (back) {
					match.onBackPressed();
				} else {
					match.findViewById(R.id.imageview10).performClick();
				}
				ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
				idle();
				assertEquals(button == DialogInterface.BUTTON_POSITIVE, match.isFinishing());
			}
		}
	}
	
	@Test
	public void onlineTheMatchStartsAfterThreeSecondsAndTheScoreFollows() throws Exception {
		MatchActivity match = Robolectric.buildActivity(MatchActivity.class, lineup()).setup().get();
		// Both tasks were scheduled while the screen opened, so they count from before this time.
		long opened = System.currentTimeMillis();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(match).getNextStartedActivity());
		Thread.sleep(Math.max(0, opened + 3300 - System.currentTimeMillis()));
		idle();
		Intent start = shadowOf(match).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
		StartActivity started = Robolectric.buildActivity(StartActivity.class, start).setup().get();
		int[] slots = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9, R.id.t10, R.id.t11};
		for (int n = 0; n < 11; n++) {
			assertEquals(PLAYERS[n], text(started, slots[n]));
		}
		assertEquals("3-4-3 ", text(started, R.id.txt_form));
		assertEquals("Rovers", text(started, R.id.txt_home));
		assertEquals(text(match, R.id.txt_away), text(started, R.id.txt_away));
		assertEquals("Moderate", text(started, R.id.ti3));
		assertEquals("Moderate", text(started, R.id.ti9));
		
		assertEquals("0\t:\t0", text(match, R.id.txt_sxore));
		Thread.sleep(Math.max(0, opened + 5300 - System.currentTimeMillis()));
		idle();
		assertTrue(text(match, R.id.txt_sxore).matches("[0-5]\t:\t[0-5]"));
	}
	
	@Test
	public void onlineTheStartCarriesTheFormationPickedBeforeTheTap() throws Exception {
		MatchActivity match = Robolectric.buildActivity(MatchActivity.class, lineup()).setup().get();
		((Spinner) match.findViewById(R.id.spinner6)).setSelection(3);
		idle();
		match.findViewById(R.id.l6).performClick();
		idle();
		Thread.sleep(3300);
		idle();
		assertEquals("4-4-2", shadowOf(match).getNextStartedActivity().getStringExtra("F"));
	}
	
	@Test
	public void onlineLeavingThroughExitStopsTheStartAndTheScore() throws Exception {
		ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, lineup()).setup();
		MatchActivity match = controller.get();
		match.findViewById(R.id.imageview10).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(match.isFinishing());
		controller.pause().stop().destroy();
		Thread.sleep(5300);
		idle();
		assertNull(shadowOf(match).getNextStartedActivity());
		assertEquals("0\t:\t0", text(match, R.id.txt_sxore));
	}
	
	@Test
	public void offlineTheMatchDoesNotStart() throws Exception {
		MatchActivity match = offlineMatch();
		assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
		Thread.sleep(3300);
		idle();
		assertNull(shadowOf(match).getNextStartedActivity());
	}
	
	@Test
	public void theSecondTapOnStartOffersProAndItsFeaturesOpen() {
		MatchActivity match = offlineMatch();
		match.findViewById(R.id.l6).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		match.findViewById(R.id.l6).performClick();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Unlock Now", shadowOf(offer).getTitle().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent features = shadowOf(match).getNextStartedActivity();
		assertEquals(GoproActivity.class.getName(), features.getComponent().getClassName());
		match.findViewById(R.id.l6).performClick();
		assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
		
		GoproActivity gopro = Robolectric.buildActivity(GoproActivity.class, features).setup().get();
		assertTrue(text(gopro, R.id.textview1).contains("offline"));
		gopro.findViewById(R.id.imageview1).performClick();
		assertTrue(gopro.isFinishing());
	}
	
	@Test
	public void theHomeLogoOpensTheLineupScreen() {
		MatchActivity match = offlineMatch();
		match.findViewById(R.id.imageview1).performClick();
		assertEquals(LineupActivity.class.getName(), shadowOf(match).getNextStartedActivity().getComponent().getClassName());
	}
}
