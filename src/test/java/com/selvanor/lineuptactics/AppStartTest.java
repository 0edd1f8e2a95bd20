package com.selvanor.lineuptactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launcher activity comes from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	
	@Test
	public void launcherIntentOpensTheLineupScreen() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		assertTrue(application instanceof SketchApplication);
		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		
		assertEquals(LineupActivity.class, activity.getClass());
		Button start = activity.findViewById(R.id.button1);
		assertTrue(start.isShown());
		System.out.println("Launcher screen: " + activity.getClass().getSimpleName() + ", start control \"" + start.getText() + "\" shown");
	}
}
