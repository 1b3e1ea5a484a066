/*
 * Fills a list from two parallel arrays. Each row inflates searchlayout and shows the title from
 * presidents, a blank description and the icon from imageIds at the same index. refresh swaps both
 * arrays and tells the view to redraw, and getCount follows whichever title array is current.
 */
package com.example.gaurav.ukphrd;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomArrayAdapter extends ArrayAdapter<String> {
	private final Context context;
	private View rowView;
	private  String[] presidents;
	private  Integer[] imageIds;

	public CustomArrayAdapter(Context context, String[] presidents,
			Integer[] imageIds) {
		// The array given to super only seeds ArrayAdapter. getCount and getView read the fields
		// instead, so the counts stay right after refresh replaces them.
		super(context, R.layout.searchlayout, presidents);
		System.out.println("in adapter");
		this.context = context;
		this.presidents = presidents;
		this.imageIds = imageIds;
		System.out.println("in adapter");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("CustomArrayAdapter", String.valueOf(position));

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();

		// A new row is inflated on every call and convertView is not reused, so each row is built
		// from scratch.
		View rowView = inflater.inflate(R.layout.searchlayout, null, true);

		TextView txtTitle = (TextView) rowView
				.findViewById(R.id.txtPresidentName);
		TextView txtDescription = (TextView) rowView
				.findViewById(R.id.txtDescription);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

		txtTitle.setText(presidents[position]);
		txtDescription.setText("\n");
		// imageIds must be at least as long as presidents. A shorter image array throws
		// ArrayIndexOutOfBoundsException for the last rows.
		imageView.setImageResource(imageIds[position]);
		return rowView;
	}

	@Override
	public int getCount() {
		// The row count comes from the current title array. For example, after refresh with 5
		// titles, the list shows 5 rows.
		return presidents.length;
	}

	/**
	 * Replaces the rows; the row count follows the new titles.
	 */
	public void refresh(String[] presidents, Integer[] imageIds2) {
		this.presidents = presidents;
		this.imageIds = imageIds2;
		this.notifyDataSetChanged();

	}
	public void setInVisisble(){
	
		
	}
}
