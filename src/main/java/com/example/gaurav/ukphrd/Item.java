package com.example.gaurav.ukphrd;

/**
 * One result row from DataBaseHelper.executeQuery: an icon and its text columns.
 */
public class Item {
	int image;
	String[] title;

	public Item(int image, String[] title) {
		this.image = image;
		this.title = title;
	}
}
