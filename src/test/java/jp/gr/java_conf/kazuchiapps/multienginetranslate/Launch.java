package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: `mvn -q test -Dtest=Launch -Dtext="..."` starts MainActivity as the
 * launcher does, or with the text shared to it, presses Translate when it is enabled and prints
 * each intent that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() {
		String text = System.getProperty("text");
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// Without -Dtext the launcher intent is used. With it, the same plain-text ACTION_SEND
		// share that the tests use is sent.
		if (text != null)
			intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		Button translate = (Button)activity.findViewById(R.id.honyaku_button);
		// While there is no text the button is disabled, and only the intents that starting the
		// screen opened get printed.
		if (translate.isEnabled())
			translate.performClick();
		// Robolectric hands the started intents back newest first.
		LinkedList<Intent> started = new LinkedList<Intent>();
		// addFirst undoes the newest-first order, so the intents print in the order they were
		// started.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
			started.addFirst(next);
		for (Intent next : started)
			System.out.println("started: " + next.toUri(0));
	}
}
