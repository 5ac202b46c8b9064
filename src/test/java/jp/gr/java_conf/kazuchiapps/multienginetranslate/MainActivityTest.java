/*
 * Drives MainActivity under Robolectric and checks its output. The inputs are launch intents,
 * shared text, the clipboard, stored preferences and saved state. The tests read back the
 * activities it starts, the preferences it writes, its dialogs and its views. Most tests call
 * launchOnce first, so the defaults and version are stored and the Help intent of a first run is
 * consumed. They then launch again with the intent under test. translate presses the button and
 * returns the started intent, whose data string is the engine's request URL.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import jp.gr.java_conf.kazuchiapps.about.ActivityAbout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Address prefixes used by the tests that only check which engine served a request.
	 */
	private static final String GOOGLE_PAGE = "http://translate.google.co.jp/translate?";
	private static final String BING_PAGE = "http://www.microsofttranslator.com/bv.aspx?";

	/**
	 * Builds the ACTION_SEND text/plain intent that another app sends when it shares text.
	 */
	private static Intent share(String text) {
		return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
	}

	/**
	 * These are the preferences that MainActivity writes its defaults and version to, as the first
	 * test shows.
	 */
	private static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** A first launch, which stores the default settings; the Help that it opens is dropped. */
	private static void launchOnce() {
		// Popping the Help intent here means a later launch in the same test sees only the
		// activities that it started itself.
		shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
	}

	/**
	 * setup runs the activity through creation and resume, so its views are filled and its
	 * preferences are written before the test reads them.
	 */
	private static MainActivity launch(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * The activity must finish after the click. The returned intent is the one it started, or null
	 * if it started none.
	 */
	private static Intent translate(MainActivity activity) {
		activity.findViewById(R.id.honyaku_button).performClick();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void firstLaunchStoresDefaultsOpensHelpThenSettings() {
		// No version is stored yet, so this counts as a first run.
		MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
		SharedPreferences preferences = preferences();
		assertEquals("google", preferences.getString("engine1_engine", null));
		assertEquals("bing", preferences.getString("engine2_engine", null));
		assertEquals("infoseek", preferences.getString("engine3_engine", null));
		assertEquals("1.0", preferences.getString("version", null));

		// On a first run Help opens at once and no version-up dialog is shown.
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
		assertEquals("Help", help.getStringExtra("mode"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Settings opens only after Help reports back, and even a cancelled result is enough to
		// trigger it.
		shadowOf(activity).receiveResult(help, Activity.RESULT_CANCELED, null);
		Intent setting = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
	}

	@Test
	public void versionChangeShowsVerupTextOnce() {
		launchOnce();
		// A stored version older than the app's "1.0" makes the next launch show the version-up
		// text.
		preferences().edit().putString("version", "0.9").commit();
		MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		String verup = shadowOf(dialog).getMessage().toString();
		assertTrue(verup, verup.startsWith("Version 1.0\n- "));
		// A version change shows only the dialog and starts no Help page.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The new version is stored while the dialog is still open, which is why the next launch
		// shows nothing.
		assertEquals("1.0", preferences().getString("version", null));

		dialog.dismiss();
		// Clearing the recorded dialog lets the assertNull below see only dialogs from the launch
		// that follows.
		ShadowAlertDialog.reset();
		launch(new Intent(Intent.ACTION_MAIN));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sharedUrlTranslatesWithThePickedEngine() {
		launchOnce();
		// Every reserved character of the shared URL is expected percent-encoded. For example ":"
		// becomes %3A, "/" %2F, "?" %3F, "=" %3D and "&" %26.
		MainActivity activity = launch(share("https://example.com/a?b=c&d=e"));
		assertTrue(((RadioButton)activity.findViewById(R.id.radioURL)).isChecked());
		RadioButton second = (RadioButton)activity.findViewById(R.id.radiobutton_2);
		// Slots two and three carry the default engines bing and infoseek, shown by their labels.
		assertEquals("Bing", second.getText().toString());
		assertEquals("Infoseek", ((TextView)activity.findViewById(R.id.radiobutton_3)).getText().toString());
		// Clicking the second slot makes bing the current engine. Its from-language starts at
		// "Detect language", which the request sends as from=auto.
		second.performClick();
		Spinner from = (Spinner)activity.findViewById(R.id.fromlang_spinner);
		Spinner to = (Spinner)activity.findViewById(R.id.tolang_spinner);
		assertEquals("Detect language", from.getSelectedItem().toString());
		// Picking the spinner position by the value "zhtw" shows that bing's request maps it to
		// to=zh-cht.
		to.setSelection(activity.getCurrentEngine().getLanguageIdFromValue("zhtw"));

		Intent view = translate(activity);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(BING_PAGE + "from=auto&to=zh-cht&a=https%3A%2F%2Fexample.com%2Fa%3Fb%3Dc%26d%3De", view.getDataString());
	}

	@Test
	public void urlModeUsesTheEngineOfTheCheckedButton() {
		launchOnce();
		// Slot one is changed to bing with the default target "ja". A shared URL checks slot one,
		// so the request goes to bing with to=ja and from=auto.
		preferences().edit().putString("engine1_engine", "bing").putString("engine1_default_tolang", "ja").commit();
		MainActivity activity = launch(share("http://example.com/"));
		assertEquals(R.id.radiobutton_1, ((RadioGroup)activity.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());
		assertEquals(BING_PAGE + "from=auto&to=ja&a=http%3A%2F%2Fexample.com%2F", translate(activity).getDataString());
	}

	@Test
	public void unknownStoredEngineForSlotOneFallsBackToGoogle() {
		launchOnce();
		// The stored value "gone" matches no engine, so slot one shows Google and the preference
		// is rewritten to "google".
		preferences().edit().putString("engine1_engine", "gone").commit();
		MainActivity activity = launch(share("http://example.com/"));
		assertEquals("Google", ((TextView)activity.findViewById(R.id.radiobutton_1)).getText().toString());
		assertEquals("google", preferences().getString("engine1_engine", null));
		assertTrue(translate(activity).getDataString().startsWith(GOOGLE_PAGE));
	}

	@Test
	public void sharedTextTranslatesWithGoogleToTheDeviceLanguage() {
		launchOnce();
		// Text mode hides the engine radio group and shows the Google label. The request targets
		// en, and it encodes spaces as %20 and "&" as %26.
		MainActivity activity = launch(share("Guten Morgen & more"));
		assertTrue(((RadioButton)activity.findViewById(R.id.radioText)).isChecked());
		assertEquals(View.GONE, activity.findViewById(R.id.radiogroup).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textGoogle).getVisibility());
		assertEquals("http://translate.google.com/m?hl=en&sl=auto&tl=en&ie=UTF-8&prev=_m&q=Guten%20Morgen%20%26%20more",
				translate(activity).getDataString());
	}

	@Test
	public void onlyAWholeUrlPutsTheScreenInUrlMode() {
		launchOnce();
		// URL mode needs the whole text to be a URL. An ftp scheme and characters such as "~ ( ) ;
		// $ # %" still count, but embedded URLs, trailing words and a mailto address do not.
		String[] urls = {"ftp://example.com/file.txt", "https://example.com/~a/(b);c?d=%20&e=$f#g"};
		String[] texts = {"see http://example.com/", "http://example.com/ a b", "mailto:a@example.com"};
		for (String url : urls)
			assertEquals(url, R.id.radioURL, mode(launch(share(url))));
		for (String text : texts)
			assertEquals(text, R.id.radioText, mode(launch(share(text))));
	}

	/**
	 * Returns the id of the checked URL/text radio button.
	 */
	private static int mode(MainActivity activity) {
		return ((RadioGroup)activity.findViewById(R.id.urltitle_radiogroup)).getCheckedRadioButtonId();
	}

	@Test
	public void clipboardUrlIsTakenWhenNothingIsShared() {
		launchOnce();
		ClipboardManager clipboard = (ClipboardManager)RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip is set before a plain launch, so with nothing shared the clipboard's URL fills
		// the field.
		clipboard.setPrimaryClip(ClipData.newPlainText("url", "http://example.com/clip"));
		MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
		assertEquals(R.id.radioURL, mode(activity));
		// With nothing chosen, slot one's default engine "google" is used, with an auto source and
		// en as the target.
		assertEquals(GOOGLE_PAGE + "sl=auto&tl=en&js=n&prev=_t&hl=en&ie=UTF-8&layout=2&eotf=1&u=http%3A%2F%2Fexample.com%2Fclip",
				translate(activity).getDataString());
		// A share that carries no text leaves the clipboard's URL.
		assertEquals(R.id.radioURL, mode(launch(new Intent(Intent.ACTION_SEND).setType("text/plain"))));
	}

	@Test
	public void translateIsDisabledWhileTheTextIsEmpty() {
		launchOnce();
		// With nothing shared and an empty clipboard, the text field starts empty.
		MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
		Button button = (Button)activity.findViewById(R.id.honyaku_button);
		TextView text = (TextView)activity.findViewById(R.id.url_textview);
		assertFalse(button.isEnabled());
		// The button follows every text change at once, as the next assertion shows.
		text.setText("Hello");
		assertTrue(button.isEnabled());
		text.setText("");
		assertFalse(button.isEnabled());
	}

	@Test
	public void callerForResultGetsTheRequest() {
		launchOnce();
		ComponentName caller = new ComponentName("com.example.caller", "com.example.caller.Browser");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share("http://example.com/"));
		// The calling activity must be set before setup so MainActivity sees it while it is
		// created. The request then goes back to that component with FLAG_ACTIVITY_NEW_TASK as its
		// only flag.
		shadowOf(controller.get()).setCallingActivity(caller);
		Intent view = translate(controller.setup().get());
		assertEquals(caller, view.getComponent());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.getFlags());
		assertTrue(view.getDataString().startsWith(GOOGLE_PAGE));
	}

	@Test
	public void menuOpensSettingAboutAndHelp() {
		launchOnce();
		MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
		// Each menu item starts its own activity, and Help is opened again with the "Help" mode
		// extra.
		shadowOf(activity).clickMenuItem(R.id.menuSetting);
		assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.menuAbout);
		assertEquals(ActivityAbout.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.menuHelp);
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
		assertEquals("Help", help.getStringExtra("mode"));
	}

	@Test
	public void textAndLanguagesSurviveSavedState() {
		launchOnce();
		// The text and both spinner positions are changed after launch, then saved. A new activity
		// gets the same shared URL and the saved bundle, and the saved values must win over the
		// shared ones.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share("http://example.com/"));
		MainActivity activity = controller.setup().get();
		((TextView)activity.findViewById(R.id.url_textview)).setText("http://example.com/other");
		((Spinner)activity.findViewById(R.id.fromlang_spinner)).setSelection(3);
		((Spinner)activity.findViewById(R.id.tolang_spinner)).setSelection(5);
		Bundle state = new Bundle();
		// The state is saved before the screen is torn down, as the framework does when it
		// destroys an activity that it may recreate.
		controller.saveInstanceState(state).pause().stop().destroy();

		MainActivity restored = Robolectric.buildActivity(MainActivity.class, share("http://example.com/"))
				.setup(state).get();
		assertEquals("http://example.com/other", ((TextView)restored.findViewById(R.id.url_textview)).getText().toString());
		assertEquals(3, ((Spinner)restored.findViewById(R.id.fromlang_spinner)).getSelectedItemPosition());
		assertEquals(5, ((Spinner)restored.findViewById(R.id.tolang_spinner)).getSelectedItemPosition());
	}

	@Test
	public void adLoadsOnStartAndIsDestroyedWithTheScreen() {
		launchOnce();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The AdView class in this build shows "Ad" when loadAd runs and clears its text in
		// destroy. So these two checks show that the screen loads the ad at startup and destroys
		// it with the screen.
		AdView ad = (AdView)controller.get().findViewById(R.id.ad);
		assertEquals("Ad", ad.getText().toString());
		controller.pause().stop().destroy();
		assertEquals("", ad.getText().toString());
	}
}
