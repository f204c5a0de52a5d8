package in.lorviren.MathTables;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversions and the name of the font file under assets/fonts that the screens use.
 */
public class Utils {

	public static final String fontName = "ARLRDBD.TTF";

	/**
	 * Converts dp to whole pixels with the system display density, for callers without a Context.
	 */
	public static int GetPxFromDp(float dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	public static int dpToPx(int dp, Context context) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
