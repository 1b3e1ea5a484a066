/*
 * Declares an empty class with no fields or methods.
 */
package com.example.gaurav.ukphrd;

public class ElectionInfo {
}
