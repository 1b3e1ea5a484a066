/*
 * Shows a grid with a single "ELECTION RESULTS" cell through MyAdapter. Tapping a cell toasts its
 * label and starts an activity chosen by that label, passing the label as the "service" extra.
 * ELECTION RESULTS opens Candidates_desc_Result; any other label opens Candidates_desc.
 */
package com.example.gaurav.ukphrd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

@SuppressWarnings("ALL")
public class PanchayatElection_Services extends Activity {
	/**
	 * The only entry must match the string checked in onItemClick for the tap to reach
	 * Candidates_desc_Result.
	 */
	static final String[] SERVICE_LIST = new String[] { "ELECTION RESULTS"};

	static final Integer[] Image_LIST = new Integer[] { R.drawable.main_elect};
	GridView gridView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new MyAdapter(this, SERVICE_LIST, Image_LIST));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Toast.makeText(getApplicationContext(),
						((TextView) v.findViewById(R.id.label)).getText(),
						Toast.LENGTH_SHORT).show();
				Intent request = null;
				TextView ed = (TextView) v.findViewById(R.id.label);
				String s = ed.getText().toString();
				// Any intent set here is replaced by the if/else below, which alone decides the
				// target.
				if (s.equals("CANDIDATE DESCRIPTION")) {
					request = new Intent(PanchayatElection_Services.this,Candidates_desc.class);					
				}	
				
				// The else branch covers every other label, so request is never null when putExtra
				// runs.
				if (s.equals("ELECTION RESULTS")) {
					request = new Intent(PanchayatElection_Services.this,Candidates_desc_Result.class);	
				}	else {
					request = new Intent(PanchayatElection_Services.this,Candidates_desc.class);

				}
				
				request.putExtra("service", s);
				startActivity(request);
			}

		});

	}

}
