package com.selvanor.lineuptactics;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Description: Presently a wrapper around system level i.e uncaught exceptoin handler {@link Thread.UncaughtExceptionHandler}
 * Such that when uncaught exceptions occur, we can display that on the {@link DebugActivity} screen.
 */
public class SketchApplication extends  Application{


    /**
     * Stores the previous default uncaught exception handler
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;


    @Override
    public void onCreate() {
        // setup handler for uncaughtexception
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                // schedule DebugActivity with the stack trace, then kill the process
                Intent debugIntent = new Intent(getApplicationContext(), DebugActivity.class);
                debugIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                debugIntent.putExtra("error", getStackTrace(ex));
                // FLAG_ONE_SHOT lets the system send this intent only once; the system holds it,
                // so it outlives the process killed below.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, debugIntent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // The trigger time counts from boot, so 1000 ms is already past and the alarm
                // fires as soon as it is set.
                mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
                // The alarm must be set before this kill, or DebugActivity is never launched.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(2);

                uncaughtExceptionHandler.uncaughtException(thread, ex);
            }
        });
        super.onCreate();
    }

    /**
     * Returns the stack traces of the throwable and all its causes
     */
    private String getStackTrace(Throwable e){
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Each cause is printed again as its own full trace after its parent's.
        while(e != null) {
            e.printStackTrace(pw);
            e = e.getCause();
        }
        String result = sw.toString();
        pw.close();
        return result;
    }
}
