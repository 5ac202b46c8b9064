/*
 * Tests the settings screen and how its changes reach the main screen. choose and changeSettings
 * pass each new value through the preference's change listener, as its dialog would, and store it
 * only if the listener accepts it. changeSettings opens Settings from a main screen's menu and
 * then returns a result, so the main screen applies the stored settings. One test changes the
 * default locale, and it is restored after every test.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Captured when each test instance is created, so restoreLocale undoes any Locale.setDefault
	 * call made in that test.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	/** Picks a value as the preference's dialog does. */
	private static void choose(SettingActivity setting, String key, String value) {
		ListPreference preference = (ListPreference)setting.findPreference(key);
		// A false return from the listener rejects the value, and it is then not stored.
		if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value))
			preference.setValue(value);
	}

	private static ListPreference list(SettingActivity setting, String key) {
		return (ListPreference)setting.findPreference(key);
	}

	/** Opens Settings from the menu of a main screen that shows the shared text, then goes back. */
	private static MainActivity changeSettings(String shared, String key, Object value) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared)).setup().get();
		// Discards the Help intent of a first launch. On a later call in the same test nothing is
		// pending, and this returns null.
		shadowOf(main).getNextStartedActivity();
		shadowOf(main).clickMenuItem(R.id.menuSetting);
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The settings screen is built from the exact intent that the menu started, so the result
		// below can be matched to it.
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		if (value instanceof Boolean) {
			CheckBoxPreference check = (CheckBoxPreference)setting.findPreference(key);
			if (check.getOnPreferenceChangeListener().onPreferenceChange(check, value))
				check.setChecked((Boolean)value);
			// A checkbox's summary reads "On" or "Off" after the listener accepts the change.
			assertEquals(value.equals(true) ? "On" : "Off", check.getSummary().toString());
		} else {
			choose(setting, key, (String)value);
		}
		// Even a cancelled result from Settings makes the main screen apply the settings just
		// stored.
		shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
		return main;
	}

	@Test
	public void newEngineForASlotTranslatesOnTheMainScreen() {
		// Slot one becomes excite. Its request joins the from and to languages, both en here,
		// upper-cased as wb_lp=ENEN.
		MainActivity main = changeSettings("http://example.com/", "engine1_engine", "excite");
		TextView first = (TextView)main.findViewById(R.id.radiobutton_1);
		assertEquals("Excite", first.getText().toString());
		main.findViewById(R.id.honyaku_button).performClick();
		assertEquals("http://www.excite-webtl.jp/world/english/web/?wb_url=http%3A%2F%2Fexample.com%2F&wb_lp=ENEN",
				shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void summariesShowTheValuesOnAFreshScreen() {
		// Built without a main launch, so the summaries show the defaults this screen provides by
		// itself.
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("Google", list(setting, "engine1_engine").getSummary().toString());
		assertEquals("Bing", list(setting, "engine2_engine").getSummary().toString());
		assertEquals("Infoseek", list(setting, "engine3_engine").getSummary().toString());
		// Slot two (bing) defaults to detecting the source language, but slot three (infoseek)
		// cannot, so it starts at English.
		assertEquals("Detect language", list(setting, "engine2_default_fromlang").getSummary().toString());
		assertEquals("English", list(setting, "engine3_default_fromlang").getSummary().toString());
		assertEquals("English", list(setting, "engine3_default_tolang").getSummary().toString());
		assertEquals("On", setting.findPreference("engine2_enabled").getSummary().toString());
	}

	@Test
	public void engineChangeReloadsLanguagesWithFallbacks() {
		// With the default locale set to French, the device-language fallback used below is "fr".
		Locale.setDefault(Locale.FRENCH);
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		choose(setting, "engine1_default_tolang", "ja");
		choose(setting, "engine1_engine", "infoseek");
		// auto is gone, en is second; ja stays.
		assertEquals("en", list(setting, "engine1_default_fromlang").getValue());
		assertEquals("ja", list(setting, "engine1_default_tolang").getValue());
		// After the engine change, the to-language list offers exactly infoseek's language values.
		assertArrayEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.infoseek_langcd_entries),
				list(setting, "engine1_default_tolang").getEntryValues());

		choose(setting, "engine2_default_tolang", "th");
		// infoseek offers no "th", so the to-language falls back to the device language "fr", and
		// its summary follows.
		choose(setting, "engine2_engine", "infoseek");
		// th is gone, the device language fr is taken.
		assertEquals("fr", list(setting, "engine2_default_tolang").getValue());
		assertEquals("French", list(setting, "engine2_default_tolang").getSummary().toString());

		choose(setting, "engine3_engine", "excite");
		// neither fr nor a second default: the first entry.
		assertEquals("en", list(setting, "engine3_default_fromlang").getValue());
		assertEquals("en", list(setting, "engine3_default_tolang").getValue());
		// The fallback is written to the shared preferences as well as shown on the list.
		assertEquals("en", PreferenceManager.getDefaultSharedPreferences(setting).getString("engine3_default_tolang", null));
	}

	@Test
	public void slotTurnedOffHidesItsEngineButton() {
		// A slot that is turned off makes its button INVISIBLE rather than GONE, and the other
		// slots stay visible. Turning it on again restores it.
		MainActivity main = changeSettings("http://example.com/", "engine2_enabled", false);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.radiobutton_2).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.radiobutton_3).getVisibility());
		main = changeSettings("http://example.com/", "engine3_enabled", false);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.radiobutton_3).getVisibility());
		main = changeSettings("http://example.com/", "engine2_enabled", true);
		assertEquals(View.VISIBLE, main.findViewById(R.id.radiobutton_2).getVisibility());
	}

	@Test
	public void textModeKeepsGoogleAfterSettings() {
		// A shared plain text uses Google's mobile page even though slot one is set to bing.
		MainActivity main = changeSettings("Hello", "engine1_engine", "bing");
		main.findViewById(R.id.honyaku_button).performClick();
		assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("http://translate.google.com/m?"));
	}
}
