/*
 * Supplies grid cells from two parallel arrays of labels and image resource ids. Each cell
 * inflates activity_main_sub and puts the label in R.id.label and the image in R.id.logo. The two
 * activities shown here read R.id.label back from the tapped view to decide where to go. getItem
 * returns null and getItemId returns 0, so item lookup by position is not offered.
 */
package com.example.gaurav.ukphrd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapter extends BaseAdapter {
	private Context context;
	private final String[] services;
	private Integer[] imageIds;

	public MyAdapter(Context context, String[] services, Integer[] imageIds) {

		this.context = context;
		this.services = services;
		this.imageIds = imageIds;
	}

	@Override
	public int getCount() {
		// The cell count follows services. imageIds needs at least as many entries, or getView
		// throws for the extra positions.
		return services.length;
	}

	@Override
	public Object getItem(int position) {

		// Returns null for every position. Click handlers read the label from the cell view
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * The annotation silences the lint check about inflating a new view instead of reusing
	 * convertView, which is what getView does.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView = inflater.inflate(R.layout.activity_main_sub, null);

		// set value into textview
		TextView textView = (TextView) gridView.findViewById(R.id.label);
		textView.setText(services[position]);
		// set image for this position
		ImageView imageView = (ImageView) gridView.findViewById(R.id.logo);

		imageView.setImageResource(imageIds[position]);

		return gridView;
	}

}
