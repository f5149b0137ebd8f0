/*
 * Sends debug text to the Android log under the same fixed tag that app.fortune.Logger uses.
 */
package fortune.ui;

import android.util.Log;

public class DebugLog
{
	public static void log(String txt)
	{
		Log.d("dana",txt);		
	}
}
