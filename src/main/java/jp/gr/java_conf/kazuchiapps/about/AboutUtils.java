package jp.gr.java_conf.kazuchiapps.about;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads resources of the package that the About screen describes.
 */
public class AboutUtils {

	/**
	 * Returns the text of a raw resource of the given package, read as UTF-8. With keepLineBreaks
	 * the lines are joined with "\n", otherwise they are joined directly.
	 */
	public static String getRawResource(Context context, String packageName, int resId, boolean keepLineBreaks) {
		StringBuilder text = new StringBuilder();
		try {
			Context packageContext = context.createPackageContext(packageName, 0);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					packageContext.getResources().openRawResource(resId), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					// Only lines after the first get a separator, so the text has no leading or
					// trailing newline. An empty resource gives "".
					if (keepLineBreaks && text.length() > 0)
						text.append("\n");
					text.append(line);
				}
			} finally {
				reader.close();
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package or an unreadable resource gives an empty text instead of an
			// exception.
			return "";
		} catch (IOException e) {
			return "";
		}
		return text.toString();
	}
}
