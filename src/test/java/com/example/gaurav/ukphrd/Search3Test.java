/*
 * Drives Search3 through its spinners and search button against the local ResultsService, for Gram
 * and Kshetra Panchayat results. Positions follow PanchayatArrayEnglish, where position 0 of each
 * spinner is its prompt: spinner1 position 13 is Haridwar, and spinner2 position n is Haridwar's
 * nth block. The tests check the list rows, the header text and the toasts after a search. They
 * also check the toast shown for each choice left at its prompt, and the error shown once the
 * proxy port has nothing listening.
 */
package com.example.gaurav.ukphrd;

import static com.example.gaurav.ukphrd.Screens.open;
import static com.example.gaurav.ukphrd.Screens.rows;
import static com.example.gaurav.ukphrd.Screens.search;
import static com.example.gaurav.ukphrd.Screens.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Search3Test {

	/**
	 * Runs before each test, so a test that moves http.proxyPort to a closed port does not leave
	 * the next test pointed there.
	 */
	@Before
	public void useService() throws Exception {
		Screens.useService();
	}

	private static String header(Search3 screen) {
		return ((TextView) screen.findViewById(R.id.result_view)).getText().toString();
	}

	@Test
	public void gramPanchayatListsThePradhanCandidatesOfTheChosenPanchayat() throws Exception {
		Search3 screen = open(Search3.class, "GRAM PANCHAYAT");
		// 13 is Haridwar's district code as well as its spinner position; the next two selections
		// pick its first block and that block's first panchayat.
		select(screen, R.id.spinner1, 13);
		select(screen, R.id.spinner2, 1);
		select(screen, R.id.spinner3, 1);
		// Reset here so that shownToastCount counts only what this one search shows, which must be
		// the single RESULT DECLARED toast.
		ShadowToast.reset();
		search(screen);
		// Each row is one record of the reply, its fields ending in newlines, followed by the '|'
		// that Screens.rows appends.
		assertEquals("WINNER\nRAJESH KUMAR\nMAHENDRA SINGH\nTRACTOR\n|RUNNER UP\nSALIM AHMAD\nNASEEM AHMAD\nBICYCLE\n|",
				rows(screen));
		assertEquals("DISTRICT: हरिद्वार\nBLOCK NAME: भगवानपुर\nPANCHAYAT NAME: इकबालपुर\nRESULT DECLARED", header(screen));
		assertEquals("RESULT DECLARED", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		// One label and one icon must leave exactly one row, so refresh has to replace the two
		// search rows rather than add to them.
		CustomArrayAdapter adapter = (CustomArrayAdapter) screen.getListAdapter();
		adapter.refresh(new String[] {"WINNER"}, new Integer[] {R.drawable.search1});
		assertEquals(1, adapter.getCount());

		// Changing only the panchayat and searching again must replace the rows with the second
		// panchayat's candidates.
		select(screen, R.id.spinner3, 2);
		search(screen);
		assertEquals("WINNER\nSUNITA DEVI\nRAMPAL\nKITE\n|RUNNER UP\nKAMLESH\nOMPRAKASH\nBULLOCK CART\n|", rows(screen));
	}

	@Test
	public void kshetraPanchayatListsTheCandidatesOfTheChosenBlockWard() throws Exception {
		Search3 screen = open(Search3.class, "KSHETRA PANCHAYAT");
		// For this service the third spinner's caption asks for a block ward instead of a
		// panchayat.
		assertEquals("SELECT BLOCK WARD NO", ((TextView) screen.findViewById(R.id.combo3)).getText().toString());
		select(screen, R.id.spinner1, 13);
		select(screen, R.id.spinner2, 4);
		select(screen, R.id.spinner3, 1);
		search(screen);
		assertEquals("WINNER\nDEEPAK RAWAT\nBALWANT RAWAT\nCHAIR\n|RUNNER UP\nSANJAY GUPTA\nHARI OM GUPTA\nTABLE FAN\n|",
				rows(screen));
		// The Kshetra header names the block ward in the line where the Gram header names the
		// panchayat.
		assertEquals("DISTRICT: हरिद्वार\nBLOCK NAME: बहादराबाद\nBLOCK WARD: 1\nRESULT DECLARED", header(screen));

		select(screen, R.id.spinner2, 1);
		select(screen, R.id.spinner3, 2);
		search(screen);
		// Block 1, ward 2 is expected to give only a winner row, with no runner up.
		assertEquals("WINNER\nPOONAM DEVI\nRAJBIR SINGH\nSCISSORS\n|", rows(screen));
	}

	@Test
	public void aMissingChoiceSendsNothingAndAnUnreachableServiceIsReported() throws Exception {
		Search3 gram = open(Search3.class, "GRAM PANCHAYAT");
		search(gram);
		assertEquals("PLZ SELECT DISTRCIT", ShadowToast.getTextOfLatestToast());
		select(gram, R.id.spinner1, 13);
		search(gram);
		assertEquals("PLZ SELECT BLOCK NAME", ShadowToast.getTextOfLatestToast());
		select(gram, R.id.spinner2, 1);
		search(gram);
		assertEquals("PLZ SELECT PANCHAYAT NAME", ShadowToast.getTextOfLatestToast());

		Search3 kshetra = open(Search3.class, "KSHETRA PANCHAYAT");
		select(kshetra, R.id.spinner1, 13);
		select(kshetra, R.id.spinner2, 1);
		search(kshetra);
		assertEquals("PLZ SELECT BLOCK WARD NO", ShadowToast.getTextOfLatestToast());
		// No dialog at all means that none of the four searches above opened the progress dialog
		// that a request would show.
		assertNull(ShadowDialog.getLatestDialog());

		// Binding port 0 gets a free port, and closing the socket at once leaves that port, most
		// likely, with nothing listening, so the next request through the proxy is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		select(gram, R.id.spinner3, 1);
		search(gram);
		// Gram reports a failed call with a fixed message and its list stays empty, while
		// Kshetra's toast must carry the exception's own text, which contains "refused".
		assertEquals("SOME ERROR OCCURED", ShadowToast.getTextOfLatestToast());
		assertEquals("", rows(gram));
		select(kshetra, R.id.spinner3, 1);
		search(kshetra);
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
	}
}
