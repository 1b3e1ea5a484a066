package com.example.gaurav.ukphrd;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the icons that DataBaseHelper.getCandDesc and getWinnerCandDesc add, one per candidate
 * row.
 */
public class Search2 {
	public static List<Integer> list2 = new ArrayList<Integer>();
}
