/*
 * Checks the tap path from the start grid to the three result screens. A tap on the start screen's
 * first cell must start Candidates_desc_Result with "service" set to that cell's label, and taps
 * on that screen's cells 0 to 2 must start Search3, Search3 and Search4, each with its own
 * panchayat label. Robolectric records each started intent instead of running it, so the next
 * screen is built by hand from the recorded intent.
 */
package com.example.gaurav.ukphrd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanchayatElection_ServicesTest {

	/**
	 * Idles the main looper first so the grid has laid out its children before getChildAt looks
	 * one up. Returns the intent Robolectric recorded for the tap, which is null if the tap
	 * started nothing.
	 */
	private static Intent tap(Activity screen, int position) {
		GridView grid = (GridView) screen.findViewById(R.id.gridView);
		shadowOf(Looper.getMainLooper()).idle();
		grid.performItemClick(grid.getChildAt(position), position, 0);
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void startOpensEachResultScreenWithItsLabel() throws Exception {
		Screens.useService();
		Activity start = Robolectric.buildActivity(PanchayatElection_Services.class).setup().get();
		GridView grid = (GridView) start.findViewById(R.id.gridView);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("ELECTION RESULTS", ((TextView) grid.getChildAt(0).findViewById(R.id.label)).getText().toString());

		Intent results = tap(start, 0);
		assertEquals(Candidates_desc_Result.class.getName(), results.getComponent().getClassName());
		assertEquals("ELECTION RESULTS", results.getStringExtra("service"));

		// Built from the recorded intent, so the new screen sees the same "service" extra that the
		// tap put in.
		Activity resultType = Robolectric.buildActivity(Candidates_desc_Result.class, results).setup().get();
		String[][] expected = { { "GRAM PANCHAYAT", Search3.class.getName() },
				{ "KSHETRA PANCHAYAT", Search3.class.getName() }, { "ZILA PANCHAYAT", Search4.class.getName() } };
		// Cell i must open the class in expected[i][1] and pass expected[i][0] as "service"; ZILA
		// PANCHAYAT is the only label expected to lead to Search4.
		for (int i = 0; i < expected.length; i++) {
			Intent screen = tap(resultType, i);
			assertEquals(expected[i][1], screen.getComponent().getClassName());
			assertEquals(expected[i][0], screen.getStringExtra("service"));
		}
	}
}
