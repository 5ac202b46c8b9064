package jp.gr.java_conf.kazuchiapps.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small helpers about the running application.
 */
public class AppUtil {

	/**
	 * @return the versionName of the context's package, or "" if the package is not found
	 */
	public static String getVersionName(Context context) {
		try {
			// versionName is null when the manifest declares none.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Callers get "" instead of the checked exception.
			return "";
		}
	}
}
