/*
 * Static fields share titles, flags and an integer across the program.
 */
package com.galtetix.commonbooks;

public class VarsNusach {

	public static String Titl = "";
	public static String Titl1 = "";

	public static boolean english = false;

	/**
	 * Protected, so only same-package classes and subclasses can access it.
	 */
	protected static boolean RTL = true;

	public static Integer Yom = 12;
}
