package com.example.gaurav.ukphrd;

/**
 * Named only as the type of Search3's adapter field; the result rows use CustomArrayAdapter.
 */
public class CustomImageAdapter {
}
