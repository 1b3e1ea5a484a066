package com.example.gaurav.ukphrd;

/**
 * Zila Panchayat results. Started with "service" = "ZILA PANCHAYAT", Search3 takes the district
 * layout, the district-ward list and the getDistCand request, so this screen adds nothing.
 */
public class Search4 extends Search3 {
}
