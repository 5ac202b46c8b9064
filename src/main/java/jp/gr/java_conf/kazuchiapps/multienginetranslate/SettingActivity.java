package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

/**
 * Settings screen for up to three translation engines. Each engine has a list preference for the
 * engine, a default source language and a default target language; engines 2 and 3 also have an
 * on/off checkbox. Every listed preference reports to onPreferenceChange, which keeps its summary
 * in line with its value.
 */
public class SettingActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		addPreferencesFromResource(R.xml.setting);

		ListPreference lp = (ListPreference) findPreference("engine1_engine");
		lp.setOnPreferenceChangeListener(this);
		// Calling the change handler with each stored value fills in the summaries at start-up.
		// For the engine keys it also reloads the language lists for the stored engine. The engine
		// keys are handled before the language keys, so the language summaries below are read from
		// the reloaded lists.
		onPreferenceChange(lp, lp.getValue().toString());
		ListPreference lp1 = (ListPreference) findPreference("engine2_engine");
		lp1.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp1, lp1.getValue().toString());
		ListPreference lp2 = (ListPreference) findPreference("engine3_engine");
		lp2.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp2, lp2.getValue().toString());
		ListPreference lp3 = (ListPreference) findPreference("engine1_default_fromlang");
		lp3.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp3, lp3.getValue().toString());
		ListPreference lp4 = (ListPreference) findPreference("engine1_default_tolang");
		lp4.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp4, lp4.getValue().toString());
		ListPreference lp5 = (ListPreference) findPreference("engine2_default_fromlang");
		lp5.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp5, lp5.getValue().toString());
		ListPreference lp6 = (ListPreference) findPreference("engine2_default_tolang");
		lp6.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp6, lp6.getValue().toString());
		ListPreference lp7 = (ListPreference) findPreference("engine3_default_fromlang");
		lp7.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp7, lp7.getValue().toString());
		ListPreference lp8 = (ListPreference) findPreference("engine3_default_tolang");
		lp8.setOnPreferenceChangeListener(this);
		onPreferenceChange(lp8, lp8.getValue().toString());

		CheckBoxPreference cp = (CheckBoxPreference) findPreference("engine2_enabled");
		cp.setOnPreferenceChangeListener(this);
		// isChecked() is autoboxed to Boolean, which the checkbox branch of onPreferenceChange
		// casts back.
		onPreferenceChange(cp, cp.isChecked());
		CheckBoxPreference cp1 = (CheckBoxPreference) findPreference("engine3_enabled");
		cp1.setOnPreferenceChangeListener(this);
		onPreferenceChange(cp1, cp1.isChecked());

		// check call from another application
		ComponentName componentName = this.getCallingActivity();
		// getCallingActivity() is non-null only when this activity was started for a result.
		if(componentName != null) {
			String packageName = componentName.getPackageName();
			String className = componentName.getClassName();
			Toast.makeText(this, packageName + "\n" + className, Toast.LENGTH_LONG).show();
			Log.i(AppData.TAG, packageName);
			Log.i(AppData.TAG, className);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Intent intent = new Intent();
		// The result is set to RESULT_CANCELED on every pause, so a caller that started this
		// screen for a result gets that code.
		setResult(Activity.RESULT_CANCELED, intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		// Only the two checkbox keys carry a Boolean. Every other key must belong to a
		// ListPreference.
		if (key.equals("engine2_enabled") || key.equals("engine3_enabled")) {
			String summary = "";
			if ((Boolean) newValue) {
				summary = getResources().getString(R.string.use_engine);
			}
			else {
				summary = getResources().getString(R.string.unuse_engine);
			}
			preference.setSummary(summary);
		} else {
			ListPreference listpreference = (ListPreference)preference;
			int id = listpreference.findIndexOfValue(newValue.toString());
			listpreference.setSummary(listpreference.getEntries()[id].toString());
			if (key.equals("engine1_engine") || key.equals("engine2_engine") || key.equals("engine3_engine")) {
				int lang_entries;
				int langcd_entries;
				// The engine value picks a matching pair of arrays, display names and language
				// codes, which must stay the same length and order.
				if (newValue.equals("google")) {
					lang_entries = R.array.google_lang_entries;
					langcd_entries = R.array.google_langcd_entries;
				}
				else if (newValue.equals("bing")) {
					lang_entries = R.array.bing_lang_entries;
					langcd_entries = R.array.bing_langcd_entries;
				}
				else if (newValue.equals("infoseek")) {
					lang_entries = R.array.infoseek_lang_entries;
					langcd_entries = R.array.infoseek_langcd_entries;
				}
				else if (newValue.equals("excite")) {
					lang_entries = R.array.excite_lang_entries;
					langcd_entries = R.array.excite_langcd_entries;
				}
				else {
					// An unknown engine value returns false, which rejects the change. The summary
					// set above is left as it is.
					return false;
				}
				String[] new_entries  = getResources().getStringArray(lang_entries);
				String[] new_entryvalues  = getResources().getStringArray(langcd_entries);
				Locale locale = Locale.getDefault();
				if (key.equals("engine1_engine")) {
					// change engine1_default_fromlang engine to new engine
					ListPreference lang1pref = (ListPreference) findPreference("engine1_default_fromlang");
					lang1pref.setEntries(new_entries);
					lang1pref.setEntryValues(new_entryvalues);
					// The source language keeps its current code if the new engine has it.
					// Otherwise it falls back to "auto", then "en", then index 0.
					int langid = this.GetLangCdFromName(new_entryvalues, lang1pref.getValue(), "auto", "en");
					lang1pref.setValueIndex(langid);
					lang1pref.setSummary(new_entries[langid]);
					ListPreference lang1pref1 = (ListPreference) findPreference("engine1_default_tolang");
					lang1pref1.setEntries(new_entries);
					lang1pref1.setEntryValues(langcd_entries);
					// The target language falls back to the device locale's language. With an
					// empty second default, it then falls back to index 0.
					langid = GetLangCdFromName(new_entryvalues, lang1pref1.getValue(), locale.getLanguage(), "");
					lang1pref1.setValueIndex(langid);
					lang1pref1.setSummary(new_entries[langid]);
				}
				else if (key.equals("engine2_engine")) {
					// change engine2_default_fromlang engine to new engine
					ListPreference lang2pref = (ListPreference) findPreference("engine2_default_fromlang");
					lang2pref.setEntries(new_entries);
					lang2pref.setEntryValues(new_entryvalues);
					int langid = this.GetLangCdFromName(new_entryvalues, lang2pref.getValue(), "auto", "en");
					lang2pref.setValueIndex(langid);
					lang2pref.setSummary(new_entries[langid]);
					ListPreference lang2pref1 = (ListPreference) findPreference("engine2_default_tolang");
					lang2pref1.setEntries(new_entries);
					lang2pref1.setEntryValues(new_entryvalues);
					langid = GetLangCdFromName(new_entryvalues, lang2pref1.getValue(), locale.getLanguage(), "");
					lang2pref1.setValueIndex(langid);
					lang2pref1.setSummary(new_entries[langid]);
				}
				else if (key.equals("engine3_engine")) {
					// change engine3_default_fromlang engine to new engine
					ListPreference lang3pref = (ListPreference) findPreference("engine3_default_fromlang");
					lang3pref.setEntries(new_entries);
					lang3pref.setEntryValues(new_entryvalues);
					int langid = this.GetLangCdFromName(new_entryvalues, lang3pref.getValue(), "auto", "en");
					lang3pref.setValueIndex(langid);
					lang3pref.setSummary(new_entries[langid]);
					ListPreference lang3pref1 = (ListPreference) findPreference("engine3_default_tolang");
					lang3pref1.setEntries(new_entries);
					lang3pref1.setEntryValues(new_entryvalues);
					langid = GetLangCdFromName(new_entryvalues, lang3pref1.getValue(), locale.getLanguage(), "");
					lang3pref1.setValueIndex(langid);
					lang3pref1.setSummary(new_entries[langid]);
				}
			}
		}
		return true;
	}

	/**
	 * Returns the index in ori_array of the first code that matches, ignoring case. It tries
	 * pref_langcd, then deffirst_langcd, then defsecond_langcd, and skips any that is empty. For
	 * example, with {"auto","en","ja"}, a preference of "fr" and a first default of "auto" give 0.
	 * An empty preference with defaults "de" and "en" gives 1.
	 */
	private int GetLangCdFromName(String[] ori_array, String pref_langcd, String deffirst_langcd, String defsecond_langcd) {
		int index = -1;
		if (!pref_langcd.equals("")) {
			for (int i = 0; i < ori_array.length; i++) {
				if (pref_langcd.equalsIgnoreCase(ori_array[i])) {
					index = i;
					break;
				}
			}
		}
		if (index == -1 && !deffirst_langcd.equals("")) {
			for (int i = 0; i < ori_array.length; i++) {
				if (deffirst_langcd.equalsIgnoreCase(ori_array[i])) {
					index = i;
					break;
				}
			}
		}
		if (index == -1 && !defsecond_langcd.equals("")) {
			for (int i = 0; i < ori_array.length; i++) {
				if (defsecond_langcd.equalsIgnoreCase(ori_array[i])) {
					index = i;
					break;
				}
			}
		}
		// If nothing matches, index 0 is returned, so a non-empty array always yields a valid
		// index for setValueIndex.
		if (index < 0) {
			index = 0;
		}
		return index;
	}
}
