/*
 * Fills the About screen with the details of the application that includes it. The name comes from
 * the application label, the version from AppUtil, and four texts are looked up by resource name.
 * The recent changes are read from a raw resource, with their line breaks kept.
 */
package jp.gr.java_conf.kazuchiapps.about;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import jp.gr.java_conf.kazuchiapps.utils.AppUtil;

/**
 * About screen. The texts are looked up by name in the calling application's package, so this
 * screen does not depend on that package's R class.
 */
public class ActivityAbout extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// getPackageName gives the running application's package, so both the string lookups and
		// the raw resource resolve in whichever app bundles this screen.
		String packageName = getPackageName();
		((TextView)findViewById(R.id.t_program_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
		((TextView)findViewById(R.id.t_version)).setText(AppUtil.getVersionName(this));
		((TextView)findViewById(R.id.t_comments)).setText(getAppString("about_comments"));
		((TextView)findViewById(R.id.t_copyright)).setText(getAppString("about_copyright"));
		((TextView)findViewById(R.id.t_website)).setText(getAppString("about_website_url"));
		((TextView)findViewById(R.id.t_email)).setText(getAppString("about_email"));
		// The raw resource id is found by name in the same way as the strings, so only a resource
		// named recent_changes in the host package is shown.
		int changes = getResources().getIdentifier("recent_changes", "raw", packageName);
		((TextView)findViewById(R.id.et_recent_changes)).setText(AboutUtils.getRawResource(this, packageName, changes, true));
	}

	/**
	 * Each name passed in must exist as a string resource in the host package, because the lookup
	 * has no fallback text.
	 */
	private String getAppString(String name) {
		return getString(getResources().getIdentifier(name, "string", getPackageName()));
	}
}
