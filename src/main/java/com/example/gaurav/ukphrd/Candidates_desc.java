package com.example.gaurav.ukphrd;

import android.app.Activity;

/**
 * Opened by PanchayatElection_Services for any label but "ELECTION RESULTS". Its list holds only
 * that label, so no tap reaches this screen.
 */
public class Candidates_desc extends Activity {
}
