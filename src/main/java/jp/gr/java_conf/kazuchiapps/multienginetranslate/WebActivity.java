package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a page in a WebView. With the extra mode "Help" it loads the help page from the assets.
 */
public class WebActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webactivity);
		WebView webView = (WebView)findViewById(R.id.webview);
		// The constant comes first, so a missing extra (null) just fails the test. Any other mode
		// leaves the WebView empty.
		if ("Help".equals(getIntent().getStringExtra("mode")))
			webView.loadUrl("file:///android_asset/" + getString(R.string.help_file));
	}
}
