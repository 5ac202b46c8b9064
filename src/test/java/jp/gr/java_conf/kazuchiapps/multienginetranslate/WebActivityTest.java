/*
 * Checks that Help mode loads the help page from the assets, and that the bundled page exists and
 * has a Help heading.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Test
	public void helpModeShowsTheShippedHelpPage() throws Exception {
		Intent intent = new Intent().putExtra("mode", "Help");
		Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView view = (WebView)web.findViewById(R.id.webview);
		// Robolectric records the URL given to loadUrl without fetching it. Here help_file
		// resolves to "help.html".
		assertEquals("file:///android_asset/help.html", shadowOf(view).getLastLoadedUrl());
		InputStream page = web.getAssets().open("help.html");
		// The "\\A" delimiter makes Scanner return the whole stream as a single token.
		assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<h1>Help</h1>"));
	}
}
