/*
 * Checks Search4 with "service" set to "ZILA PANCHAYAT". With only the district chosen, the search
 * must stop at a toast asking for the district ward. With Haridwar and district ward 2 chosen, the
 * two records must come back as rows, under a header that names only the district and the district
 * ward.
 */
package com.example.gaurav.ukphrd;

import static com.example.gaurav.ukphrd.Screens.open;
import static com.example.gaurav.ukphrd.Screens.rows;
import static com.example.gaurav.ukphrd.Screens.search;
import static com.example.gaurav.ukphrd.Screens.select;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Search4Test {

	@Test
	public void zilaPanchayatListsTheCandidatesOfTheChosenDistrictWard() throws Exception {
		Screens.useService();
		Search4 screen = open(Search4.class, "ZILA PANCHAYAT");
		select(screen, R.id.spinner1, 13);
		search(screen);
		assertEquals("PLZ SELECT DISTRICT WARD NO", ShadowToast.getTextOfLatestToast());

		// Position 2 is district ward 2, one of the five district wards listed for Haridwar.
		select(screen, R.id.spinner2, 2);
		search(screen);
		assertEquals("WINNER\nSAROJ PAL\nDHARAMPAL\nRADIO\n|RUNNER UP\nNEELAM CHAUDHARY\nROHTASH\nBRICK\n|", rows(screen));
		assertEquals("DISTRICT: हरिद्वार\nDIST WARD: 2\nRESULT DECLARED",
				((TextView) screen.findViewById(R.id.result_view)).getText().toString());
		assertEquals("RESULT DECLARED", ShadowToast.getTextOfLatestToast());
	}
}
