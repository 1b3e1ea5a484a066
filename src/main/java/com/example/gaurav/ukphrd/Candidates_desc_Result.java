/*
 * Shows a grid of three panchayat levels that all use the same icon. Tapping a cell toasts its
 * label and opens a search screen, passing the label as the "service" extra. The label text alone
 * decides the target: ZILA PANCHAYAT opens Search4, and every other label opens Search3.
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
public class Candidates_desc_Result extends Activity {
	/**
	 * MyAdapter reads this array and Image_LIST at the same index, so both need the same length
	 * and order. The texts here must match the exact strings compared in onItemClick.
	 */
	static final String[] SERVICE_LIST = new String[] { "GRAM PANCHAYAT",
			"KSHETRA PANCHAYAT", "ZILA PANCHAYAT" };

	static final Integer[] Image_LIST = new Integer[] { R.drawable.main_elect,R.drawable.main_elect,R.drawable.main_elect };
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
				// The route is chosen from the text shown in the tapped cell's R.id.label, not
				// from position. Renaming an entry in SERVICE_LIST without changing the equals
				// checks below sends that cell to the else branch.
				String s = ed.getText().toString();
				if (s.equals("ZILA PANCHAYAT")) {
					request = new Intent(Candidates_desc_Result.this,Search4.class);
					request.putExtra("service", s);
					startActivity(request);
				}else if (s.equals("GRAM PANCHAYAT")) {
					request = new Intent(Candidates_desc_Result.this,Search3.class);
					request.putExtra("service", s);
					startActivity(request);
				} else {
					request = new Intent(Candidates_desc_Result.this,Search3.class);
					request.putExtra("service", s);
					startActivity(request);

				}
			}

		});

	}

}
