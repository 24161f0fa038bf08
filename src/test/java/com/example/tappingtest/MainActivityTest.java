/*
 * Drives MainActivity under Robolectric as a player would. The negative button of the latest alert
 * dialog starts a round, and clicks on countButton raise the count shown in textView2. A real
 * 5.5-second sleep, followed by draining the main looper, lets the 5-second round end so that the
 * next dialog appears. JUnit makes a new test object for each test method, so each test gets a
 * freshly set-up activity. The six-round test then follows the started intent into GraphActivity
 * and reads the drawn points back from its view's dataset.
 */
package com.example.tappingtest;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() takes the activity through create, start, resume and visible, so its first "Are you
	 * ready?" dialog already exists when a test begins.
	 */
	private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private ShadowAlertDialog dialog() {
		// Only the most recently shown dialog is read, so after each click it refers to whichever
		// dialog the activity showed next.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs the work that the click posted to the main looper, so the next dialog or
		// count is in place before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Plays one round up to its "Done" dialog. */
	private void playRound(int taps) throws InterruptedException {
		click(BUTTON_NEGATIVE);
		for (int i = 0; i < taps; i++) {
			this.activity.findViewById(R.id.countButton).performClick();
		}
		assertEquals(String.valueOf(taps), ((TextView) this.activity.findViewById(R.id.textView2)).getText().toString());
		// Waits past the 5 seconds named in the dialog text, then idles the looper so that
		// whatever the ended timer posted, such as the round's "Done" dialog, runs.
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsZeroAndReadyDialog() {
		assertEquals("0", ((TextView) this.activity.findViewById(R.id.textView2)).getText().toString());
		assertEquals("Are you ready?", dialog().getTitle().toString());
		assertEquals("Round 1. You have 5 seconds click as much as you can!", dialog().getMessage().toString());
	}

	@Test
	public void roundCountsTapsUntilTheTimerEnds() throws Exception {
		playRound(3);
		assertEquals("Round 2. You had 5 seconds and clicked: 3 times.", dialog().getMessage().toString());
	}

	@Test
	public void sixRoundsStoreCountsAndResultsChartThem() throws Exception {
		// Taps count down from 6 in round 1 to 1 in round 6, so the stored results must read 6, 5,
		// 4, 3, 2, 1 and the last message must say 1.
		for (int round = 1; round <= 6; round++) {
			playRound(7 - round);
		}
		assertEquals("You had 5 seconds and clicked: 1 times.", dialog().getMessage().toString());
		assertArrayEquals(new int[] { 6, 5, 4, 3, 2, 1 }, MainActivity.roundsResult);

		// The negative button on the final dialog should start GraphActivity and finish this
		// activity.
		click(BUTTON_NEGATIVE);
		Intent intent = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(GraphActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(this.activity.isFinishing());
		GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, intent).setup().get();
		ViewGroup content = graph.findViewById(android.R.id.content);
		// Child 0 of the content frame is the view passed to setContentView, which is the chart.
		TimeSeries series = ((GraphicalView) content.getChildAt(0)).getDataset().getSeriesAt(0);
		assertEquals(6, series.getItemCount());
		for (int i = 0; i < 6; i++) {
			// GraphActivity numbers rounds from 1, so point i has x of i + 1 and y of that round's
			// taps, compared exactly with delta 0.
			assertEquals(i + 1, series.getX(i), 0);
			assertEquals(6 - i, series.getY(i), 0);
		}
	}

	@Test
	public void roundTimerShowsNoDialogAfterRotation() throws Exception {
		click(BUTTON_NEGATIVE);
		// Recreating mid-round must leave no dialog from the old instance's timer, so the latest
		// dialog is still the start dialog.
		this.activity.recreate();
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Are you ready?", dialog().getTitle().toString());
	}

	@Test
	public void exitOnMenuAndDialogEndsTheApp() {
		SecurityManager previous = System.getSecurityManager();
		// Turns System.exit into a SecurityException, so the test process keeps running; the empty
		// checkPermission lets every other check pass, including resetting the manager afterwards.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException();
			}
		});
		try {
			Menu menu = new RoboMenu(this.activity);
			this.activity.onCreateOptionsMenu(menu);
			assertThrows(SecurityException.class, () -> this.activity.onOptionsItemSelected(menu.findItem(R.id.exit)));
			// The positive button of the latest dialog must also reach System.exit.
			assertThrows(SecurityException.class, () -> click(BUTTON_POSITIVE));
		} finally {
			// Restores the earlier manager even when an assertion fails, so later code can exit
			// normally.
			System.setSecurityManager(previous);
		}
	}
}
