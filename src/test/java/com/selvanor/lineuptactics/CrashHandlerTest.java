package com.selvanor.lineuptactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
	
	/** Refuses System.exit, which the crash handler calls, so that the test JVM lives on. */
	private static class NoExit extends SecurityManager {
		@Override
		public void checkPermission(Permission permission) {
		}
		
		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}
	
	@Test
	@SuppressWarnings("removal")
	public void anUncaughtExceptionSchedulesTheCrashScreenWithItsTrace() {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new NoExit());
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("offside"));
			fail("the handler should have called System.exit");
		} catch (SecurityException expected) {
			assertEquals("exit 2", expected.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		Intent crash = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());
		assertTrue(crash.getStringExtra("error").contains("IllegalStateException: offside"));
		
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
		ScrollView page = (ScrollView) ((android.view.ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(crash.getStringExtra("error"), ((TextView) page.getChildAt(0)).getText().toString());
	}
}
