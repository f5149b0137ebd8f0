/*
 * Writes debug text to the Android log under one fixed tag.
 */
package app.fortune;

import android.util.Log;

public class Logger
{
	public static void log(String txt)
	{
		Log.d("dana",txt);		
	}
}
