/*
 * Starts the About screen under Robolectric and checks each of its seven views against the values
 * in the app's test resources.
 */
package jp.gr.java_conf.kazuchiapps.about;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTest {

	/**
	 * Reads a view's text as a String so that assertEquals compares it by content.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheAppsInformation() {
		Activity about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
		assertEquals("MultiEngineTranslate", text(about, R.id.t_program_name));
		assertEquals("1.0", text(about, R.id.t_version));
		// The expected comments come from the app's own string resource rather than a literal, so
		// this check follows edits to that text.
		assertEquals(about.getString(jp.gr.java_conf.kazuchiapps.multienginetranslate.R.string.about_comments), text(about, R.id.t_comments));
		assertEquals("Copyright (C) kazuchiapps", text(about, R.id.t_copyright));
		assertEquals("https://example.com/", text(about, R.id.t_website));
		assertEquals("info@example.com", text(about, R.id.t_email));
		// The expected text has "\n" only between lines and none at the end, matching how
		// getRawResource joins lines when keepLineBreaks is true.
		assertEquals("1.0\n- Translate a web page with Google, Bing, Infoseek or Excite.\n- Translate a text with Google.\n"
				+ "- Up to three engines, each with its default languages.", text(about, R.id.et_recent_changes));
	}
}
