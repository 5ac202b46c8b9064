/*
 * Shows the translation-engine settings screen: three engine slots, each with an engine choice and
 * default source and target languages, plus on/off switches for slots 2 and 3. onCreate registers
 * the activity as the change listener for each of these preferences and replays each current value
 * through onPreferenceChange, so summaries are filled in at startup. Choosing an engine swaps that
 * slot's language lists for the engine's own arrays and re-picks a valid language through
 * GetLangIdFromLangCd. When paused, the activity reports a cancelled result to any caller.
 */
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

public class SettingActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		addPreferencesFromResource(R.xml.setting);

		// The engine preferences are replayed before the language ones, so each slot's language
		// lists already hold the engine's arrays and a re-picked value when their own summaries
		// are set below.
		ListPreference engine1pref = (ListPreference) findPreference("engine1_engine");
		engine1pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(engine1pref, engine1pref.getValue().toString());
		ListPreference engine2pref = (ListPreference) findPreference("engine2_engine");
		engine2pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(engine2pref, engine2pref.getValue().toString());
		ListPreference engine3pref = (ListPreference) findPreference("engine3_engine");
		engine3pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(engine3pref, engine3pref.getValue().toString());
		ListPreference fromlang1pref = (ListPreference) findPreference("engine1_default_fromlang");
		fromlang1pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(fromlang1pref, fromlang1pref.getValue().toString());
		ListPreference tolang1pref = (ListPreference) findPreference("engine1_default_tolang");
		tolang1pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(tolang1pref, tolang1pref.getValue().toString());
		ListPreference fromlang2pref = (ListPreference) findPreference("engine2_default_fromlang");
		fromlang2pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(fromlang2pref, fromlang2pref.getValue().toString());
		ListPreference tolang2pref = (ListPreference) findPreference("engine2_default_tolang");
		tolang2pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(tolang2pref, tolang2pref.getValue().toString());
		ListPreference fromlang3pref = (ListPreference) findPreference("engine3_default_fromlang");
		fromlang3pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(fromlang3pref, fromlang3pref.getValue().toString());
		ListPreference tolang3pref = (ListPreference) findPreference("engine3_default_tolang");
		tolang3pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(tolang3pref, tolang3pref.getValue().toString());

		// The replayed value here is a Boolean, which matches the cast in onPreferenceChange for
		// the enable keys.
		CheckBoxPreference enabled2pref = (CheckBoxPreference) findPreference("engine2_enabled");
		enabled2pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(enabled2pref, enabled2pref.isChecked());
		CheckBoxPreference enabled3pref = (CheckBoxPreference) findPreference("engine3_enabled");
		enabled3pref.setOnPreferenceChangeListener(this);
		onPreferenceChange(enabled3pref, enabled3pref.isChecked());

		// check call from another application
		ComponentName componentName = this.getCallingActivity();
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
		// Each pause sets RESULT_CANCELED with an empty intent, so a caller waiting on
		// startActivityForResult receives a cancel that carries no data.
		Intent intent = new Intent();
		setResult(Activity.RESULT_CANCELED, intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Rewrites the summary of the changed preference and returns whether the new value is
	 * accepted. The two enable keys show the use or unuse string; every other key is treated as a
	 * ListPreference and shows the entry label at the index of the new value.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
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
			// For an engine key the value picks two parallel arrays, display names and language
			// codes. A value other than google, bing, infoseek or excite returns false and the
			// change is rejected, though the summary was already rewritten above.
			if (key.equals("engine1_engine") || key.equals("engine2_engine") || key.equals("engine3_engine")) {
				int lang_entries;
				int langcd_entries;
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
					return false;
				}
				String[] new_entries  = getResources().getStringArray(lang_entries);
				String[] new_entryvalues  = getResources().getStringArray(langcd_entries);
				// The device language is the preferred fallback for the target language when the
				// stored code is missing from the new engine's list.
				Locale locale = Locale.getDefault();
				// Each branch rebinds one slot's source and target lists to the new arrays.
				// setValueIndex stores the re-picked code, so a code the new engine lacks is
				// replaced instead of left outside the list. The source falls back to "auto", then
				// "en"; the target falls back to the device language only, then index 0.
				if (key.equals("engine1_engine")) {
					// change engine1_default_fromlang engine to new engine
					ListPreference fromlang1pref = (ListPreference) findPreference("engine1_default_fromlang");
					fromlang1pref.setEntries(new_entries);
					fromlang1pref.setEntryValues(new_entryvalues);
					int langid = this.GetLangIdFromLangCd(new_entryvalues, fromlang1pref.getValue(), "auto", "en");
					fromlang1pref.setValueIndex(langid);
					fromlang1pref.setSummary(new_entries[langid]);
					ListPreference tolang1pref = (ListPreference) findPreference("engine1_default_tolang");
					tolang1pref.setEntries(new_entries);
					// Passing the resource id loads the same code array as new_entryvalues.
					tolang1pref.setEntryValues(langcd_entries);
					langid = GetLangIdFromLangCd(new_entryvalues, tolang1pref.getValue(), locale.getLanguage(), "");
					tolang1pref.setValueIndex(langid);
					tolang1pref.setSummary(new_entries[langid]);
				}
				else if (key.equals("engine2_engine")) {
					// change engine2_default_fromlang engine to new engine
					ListPreference fromlang2pref = (ListPreference) findPreference("engine2_default_fromlang");
					fromlang2pref.setEntries(new_entries);
					fromlang2pref.setEntryValues(new_entryvalues);
					int langid = this.GetLangIdFromLangCd(new_entryvalues, fromlang2pref.getValue(), "auto", "en");
					fromlang2pref.setValueIndex(langid);
					fromlang2pref.setSummary(new_entries[langid]);
					ListPreference tolang2pref = (ListPreference) findPreference("engine2_default_tolang");
					tolang2pref.setEntries(new_entries);
					tolang2pref.setEntryValues(new_entryvalues);
					langid = GetLangIdFromLangCd(new_entryvalues, tolang2pref.getValue(), locale.getLanguage(), "");
					tolang2pref.setValueIndex(langid);
					tolang2pref.setSummary(new_entries[langid]);
				}
				else if (key.equals("engine3_engine")) {
					// change engine3_default_fromlang engine to new engine
					ListPreference fromlang3pref = (ListPreference) findPreference("engine3_default_fromlang");
					fromlang3pref.setEntries(new_entries);
					fromlang3pref.setEntryValues(new_entryvalues);
					int langid = this.GetLangIdFromLangCd(new_entryvalues, fromlang3pref.getValue(), "auto", "en");
					fromlang3pref.setValueIndex(langid);
					fromlang3pref.setSummary(new_entries[langid]);
					ListPreference tolang3pref = (ListPreference) findPreference("engine3_default_tolang");
					tolang3pref.setEntries(new_entries);
					tolang3pref.setEntryValues(new_entryvalues);
					langid = GetLangIdFromLangCd(new_entryvalues, tolang3pref.getValue(), locale.getLanguage(), "");
					tolang3pref.setValueIndex(langid);
					tolang3pref.setSummary(new_entries[langid]);
				}
			}
		}
		return true;
	}

	/**
	 * Returns the index in ori_array of the first code matching, ignoring case, the stored code,
	 * else the first fallback, else the second; an empty string skips its stage, and 0 is returned
	 * when nothing matches. Example: codes {"auto","en","ja"}, stored "fr", fallbacks "auto" and
	 * "en" gives 0; codes {"en","ja"}, stored "de", fallbacks "ja" and "" gives 1.
	 */
	private int GetLangIdFromLangCd(String[] ori_array, String pref_langcd, String deffirst_langcd, String defsecond_langcd) {
		int index = -1;
		if (!pref_langcd.equals("")) {
			for (int i = 0; i < ori_array.length; i++) {
				if (pref_langcd.equalsIgnoreCase(ori_array[i])) {
					index = i;
					break;
				}
			}
		}
		// Later stages run only while index is still -1, so a match from an earlier stage is kept.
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
		// Falling back to 0 keeps the result usable by setValueIndex and as an index into the
		// entries, provided ori_array is not empty.
		if (index < 0) {
			index = 0;
		}
		return index;
	}
}
