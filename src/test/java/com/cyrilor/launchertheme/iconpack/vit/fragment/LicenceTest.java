/*
 * Drives MainActivity under Robolectric through its licence flow, advancing the main looper by
 * hand with idle and idleFor so that each test decides when posted and delayed work runs. On
 * startup the test expects a dialog offering Buy and Quit. LicenseCheckCallback is also called
 * directly to reach the Retry answer and the licensed answer. For the licensed answer the test
 * checks the stored flag, the toast, a restart alarm that appears only after about 1.5 s, and that
 * a restarted activity shows no dialog.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.cyrilor.launchertheme.iconpack.vit.AppShellTest;
import com.cyrilor.launchertheme.iconpack.vit.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    /**
     * Waits until the latest alert dialog is showing with the given positive label, then returns
     * it. Matching on the label tells the Retry dialog apart from the Buy dialog, which would
     * otherwise both count as the latest dialog.
     */
    private static AlertDialog unlicensedDialog(String positive) {
        AppShellTest.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && positive.contentEquals(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void homeChecksTheLicenceAndQuitFinishes() {
        MainActivity main = AppShellTest.startMain();
        // Lets work posted with a delay of up to 500 ms run before the test waits for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog dialog = unlicensedDialog("Buy");
        assertEquals("Quit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void buyOpensTheStorePage() {
        MainActivity main = AppShellTest.startMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        unlicensedDialog("Buy").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void retryAnswerOffersRetryWhichChecksAgain() {
        MainActivity main = AppShellTest.startMain();
        // Feeds a not-licensed answer with reason 0x123 straight into the callback. The test
        // expects this answer to offer Retry rather than Buy.
        new LicenseCheckCallback(new LicenseChecker(main), (byte) 0).onNotLicensed(0x123);
        unlicensedDialog("Retry").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing Retry runs the check again, and the startup answer then ends in the Buy dialog.
        unlicensedDialog("Buy");
    }

    @Test
    public void licensedStoresTheFlagThanksAndRestarts() throws InterruptedException {
        MainActivity main = AppShellTest.startMain();
        new LicenseCheckCallback(new LicenseChecker(main), (byte) 0).onLicensed();
        assertTrue(main.getSharedPreferences("app_prefs", 0).getBoolean("licensed", false));
        assertEquals("App has been Licensed. Thank you for purchasing", ShadowToast.getTextOfLatestToast());
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // No alarm exists at 1400 ms, and one exists after another 100 ms, so the restart is
        // scheduled between 1400 and 1500 ms after the licensed answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(main.isFinishing());

        MainActivity restarted = AppShellTest.startMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Passes real time so that work on other threads can finish before the main looper is
        // idled.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // getNextScheduledAlarm took the first alarm off the list, so an empty list here means the
        // restarted activity scheduled no restart of its own.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(!restarted.isFinishing());
    }
}
