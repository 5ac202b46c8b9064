/*
 * Lets the user translate a URL or a piece of text by building a request for a chosen engine,
 * opening it with an ACTION_VIEW intent and then finishing. onCreate loads the default shared
 * preferences, writing defaults on first launch. refreshSetting then labels up to three engine
 * buttons from those preferences, and onCreate fills the input from the clipboard or an
 * ACTION_SEND extra. Checking an engine button makes RadioGroupChangeListener build currentEngine
 * and reload both language spinners; text mode instead always uses Google. The preferences field
 * is a snapshot that must be reread after stored values change.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import jp.gr.java_conf.kazuchiapps.about.AboutUtils;
import jp.gr.java_conf.kazuchiapps.about.ActivityAbout;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.engine.Bing;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.engine.Engine;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.engine.Excite;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.engine.Google;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.engine.Infoseek;
import jp.gr.java_conf.kazuchiapps.utils.AppUtil;

public class MainActivity extends Activity {
	private static final String MATCH_URL = "^(https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+)$";
	private AdView adView;
	private RadioGroup urltextRadioGroup = null;
	private TextView urlTextView = null;
	private RadioGroup svcRadioGroup = null;
	private RadioButton engine1RadioButton = null;
	private RadioButton engine2RadioButton = null;
	private RadioButton engine3RadioButton = null;
	private Button translateButton = null;
	/**
	 * Kept apart so the mode radio group can swap the text view between the stored URL and the
	 * stored text; typing in the view does not update either field.
	 */
	private String targetURL = "";
	private String targetText = "";
	private Spinner fromlangSpinner = null;
	private Spinner tolangSpinner = null;
	/**
	 * Snapshot taken by getAll(); it does not follow later writes, so it is reassigned after
	 * defaults, resets and the settings screen.
	 */
	private Map<String, ?> preferences = null;
	private String[] engineNameEntries = null;
	private String[] engineValueEntries = null;
	/**
	 * Set from getCallingActivity, which is non-null only when this activity was started for a
	 * result; empty strings mean the translate intent is left implicit.
	 */
	private String intentSenderPackage;
	private String intentSenderClass;
	private Engine currentEngine = null;
	/**
	 * Request codes for the activities started here; onActivityResult reacts only to the settings
	 * and help codes.
	 */
	private final int SettingActivityRequestCode = 1;
	private final int HelpActivityRequestCode = 2;
	private final int AboutActivityRequestCode = 3;
	/**
	 * isFirst is set when no preferences exist yet, and isVerUp when the stored version differs
	 * from the installed one. onCreate shows help for the first and the update dialog only
	 * otherwise.
	 */
	private boolean isFirst = false;
	private boolean isVerUp = false;
	private final int DIALOG_VERUP_ID = 1;

	Button getTranslateButton() {
		return this.translateButton;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		this.urltextRadioGroup = (RadioGroup)findViewById(R.id.urltitle_radiogroup);
		// Also called with -1 by clearCheck, which falls into the text branch below; each branch
		// rewrites the text view from its stored field.
		urltextRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.radioURL){
					urlTextView.setText(targetURL);
					findViewById(R.id.textGoogle).setVisibility(View.GONE);
					svcRadioGroup.setVisibility(View.VISIBLE);
					// Text mode may have switched to Google: rebuild the checked engine button's engine.
					new RadioGroupChangeListener().onCheckedChanged(svcRadioGroup, svcRadioGroup.getCheckedRadioButtonId());
				}
				else{
					urlTextView.setText(targetText);
					svcRadioGroup.setVisibility(View.GONE);
					findViewById(R.id.textGoogle).setVisibility(View.VISIBLE);
					// -1 is the sentinel CreateEngineInstance maps to Google; text-mode languages
					// come from fixed values, not from the per-slot preferences.
					currentEngine = CreateEngineInstance(-1);
					SpinnerAdapter adapter = currentEngine.GetLangAdapter(MainActivity.this);
					fromlangSpinner.setAdapter(adapter);
					tolangSpinner.setAdapter(adapter);

					// The source is "auto" and the target is the device language, for example "ja"
					// on a Japanese locale.
					String from = "auto";
					String to = Locale.getDefault().getLanguage();
					getFromlangSpinner().setSelection(getCurrentEngine().getLanguageIdFromValue(from));
					getTolangSpinner().setSelection(getCurrentEngine().getLanguageIdFromValue(to));
				}
			}
		});
		this.urlTextView = (TextView)findViewById(R.id.url_textview);
		this.svcRadioGroup = (RadioGroup)findViewById(R.id.radiogroup);
		this.svcRadioGroup.setOnCheckedChangeListener(new RadioGroupChangeListener());
		this.engine1RadioButton = (RadioButton)findViewById(R.id.radiobutton_1);
		this.engine2RadioButton = (RadioButton)findViewById(R.id.radiobutton_2);
		this.engine3RadioButton = (RadioButton)findViewById(R.id.radiobutton_3);
		this.fromlangSpinner = (Spinner)findViewById(R.id.fromlang_spinner);
		this.tolangSpinner = (Spinner)findViewById(R.id.tolang_spinner);
		this.translateButton = (Button)findViewById(R.id.honyaku_button);

		this.preferences = getSharedPreferences();
		// An empty map means nothing was ever stored. The defaults written below include version
		// "", so the check that follows also flags a version change on first launch, though help
		// is shown instead.
		if(this.preferences.size() <= 0){
			//App is first launch, create default preference.
			this.isFirst = true;
			this.preferences = createDefaultPreference();
		}
		String thisversion = AppUtil.getVersionName(this);
		String prefversion = "";
		if(this.preferences.containsKey("version"))
			prefversion = this.preferences.get("version").toString();
		if(!prefversion.equalsIgnoreCase(thisversion)){
			this.isVerUp = true;
			// Only the stored value changes; the snapshot keeps the old version until it is
			// reread.
			updatePreference("version", thisversion);
		}

		// The watcher is attached before the empty setText so it disables the translate button
		// from the start.
		urlTextView.addTextChangedListener(new UITextWatcher());
		urlTextView.setText("");
		// Runs after preferences are loaded and checks engine button 1. Because the mode group is
		// still unchecked here, the engine listener builds the first engine and its spinners.
		refreshSetting();

		ComponentName cn = getCallingActivity(); 
		if(cn != null){
			this.intentSenderPackage = cn.getPackageName();
			this.intentSenderClass = cn.getClassName();
		}
		else{
			this.intentSenderPackage = "";
			this.intentSenderClass = "";
		}

		String clipText = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			//API Level 11 or more
			ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
			ClipData cd = cm.getPrimaryClip();
			if(cd != null){

				// Only the first clip item is used; an item without text gives an empty string and
				// falls to text mode.
				ClipData.Item item = cd.getItemAt(0);
				if(item == null || item.getText() == null)
					clipText = "";
				else
					clipText = item.getText().toString();
			}

		} else {
			//API Level 11 less
			android.text.ClipboardManager cm = (android.text.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
			if(cm.getText() != null)
				clipText = cm.getText().toString();
		}
		// clearCheck fires the mode listener with -1 and check fires it again, so the branch runs
		// even if that button was already checked. The listener writes the old stored field into
		// the view, hence the explicit setText after the field is set.
		if(clipText.matches(MainActivity.MATCH_URL)){
			this.urltextRadioGroup.clearCheck();
			this.urltextRadioGroup.check(R.id.radioURL);
			this.targetURL = clipText;
			this.urlTextView.setText(this.targetURL);
		}
		else{
			this.urltextRadioGroup.clearCheck();
			this.urltextRadioGroup.check(R.id.radioText);
			this.targetText = clipText;
			this.urlTextView.setText(this.targetText);
		}

		// Shared text replaces only the field for its own kind, so the other field may keep the
		// clipboard value.
		if(getIntent().getAction() != null && Intent.ACTION_SEND.equals(getIntent().getAction())
				&& getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT) != null){
			String extraText = getIntent().getExtras().getCharSequence(Intent.EXTRA_TEXT).toString();
			if(extraText.matches(MainActivity.MATCH_URL)){
				this.urltextRadioGroup.clearCheck();
				this.urltextRadioGroup.check(R.id.radioURL);
				this.targetURL = extraText;
				this.urlTextView.setText(this.targetURL);
			}
			else{
				this.urltextRadioGroup.clearCheck();
				this.urltextRadioGroup.check(R.id.radioText);
				this.targetText = extraText;
				this.urlTextView.setText(this.targetText);
			}
		}


		this.urltextRadioGroup.clearCheck();
		if(!targetURL.equals("")){
			this.urltextRadioGroup.check(R.id.radioURL);
			this.urlTextView.setText(this.targetURL);
		}
		else{
			this.urltextRadioGroup.check(R.id.radioText);
			this.urlTextView.setText(this.targetText);
		}

		// Help comes first on the first launch; its canceled result then opens settings in
		// onActivityResult.
		if (isFirst) {
			showHelpActivity();
		}
		else if (isVerUp) {
			showDialog(DIALOG_VERUP_ID);
		}
	}

    /* didOnCreate */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the saved text and spinner positions override the clipboard and
        // default choices; positions index into whichever adapter the spinners hold at that
        // moment.
        super.onRestoreInstanceState(savedInstanceState);
 
        // restore field
        if(savedInstanceState != null){
	        String urltext = savedInstanceState.getString("urlTextView");
	        this.urlTextView.setText(urltext);
	        int fromlangid = savedInstanceState.getInt("fromlangSpinner");
	        this.fromlangSpinner.setSelection(fromlangid);
	        int tolangid = savedInstanceState.getInt("tolangSpinner");
	        this.tolangSpinner.setSelection(tolangid);
        }
    }
 
    /* State within stored in memory. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // store field
		String urltext = this.urlTextView.getText().toString();
        outState.putString("urlTextView", urltext);
        // Spinner positions are saved as indexes, not as language values.
        int fromlangid = this.fromlangSpinner.getSelectedItemPosition(); 
        outState.putInt("fromlangSpinner", fromlangid);
        int tolangid = this.tolangSpinner.getSelectedItemPosition();
        outState.putInt("tolangSpinner", tolangid);
	}

    @Override
    protected void onStart() {
 		super.onStart();
 		// Looks up the ad view and requests a new ad on every start; onDestroy relies on adView
 		// having been set here.
 		displayAdMob();
    }


	@Override 
	protected void onDestroy() {
	    adView.destroy();
	    super.onDestroy();
	}


    @Override
    protected Dialog onCreateDialog(int id) {
    	AlertDialog alertDialog = null;
        AlertDialog.Builder alertDialogBuilder =
            new AlertDialog.Builder(this);

        switch (id) {
        case DIALOG_VERUP_ID: 
        	alertDialogBuilder.setTitle(getResources().getText(R.string.dialogTitleVerUpInfomation));
    		alertDialogBuilder.setMessage(AboutUtils.getRawResource(MainActivity.this, this.getPackageName(), R.raw.verup, true));
    		alertDialogBuilder.setPositiveButton(getResources().getText(R.string.msgButtonOK), null);
    		alertDialogBuilder.setCancelable(true);
   			alertDialog = alertDialogBuilder.create();
           break;
        default:
        }
        return alertDialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    
    }

    /**
     * The name and value arrays are used as parallel lists. The index of a stored engine value
     * gives the button label, and the value itself goes into the button tag that
     * CreateEngineInstance reads.
     */
    private void refreshSetting() throws Resources.NotFoundException {
		Resources res = getResources();
		this.engineNameEntries = res.getStringArray(R.array.engine_preference_entries);
		this.engineValueEntries = res.getStringArray(R.array.engine_preference_values);

//Engine1
		boolean isExists = false;
		// engine1 has no enabled flag; it is always shown, and an unknown value resets it to
		// google.
		String engine = this.preferences.get("engine1_engine").toString();
		for (int i = 0; i < this.engineValueEntries.length; i++) {
			if(engine.equals(this.engineValueEntries[i])){
				this.engine1RadioButton.setText(this.engineNameEntries[i]);
				this.engine1RadioButton.setTag(engine);
				this.engine1RadioButton.setVisibility(View.VISIBLE);
				isExists = true;
				break;
			}
		}
		if(!isExists){
			// Reset writes to stored preferences, which are read again for button 1.
			clearPreference("engine1");
			this.preferences = getSharedPreferences();
			this.engine1RadioButton.setText(res.getString(R.string.engine_google));
			this.engine1RadioButton.setTag("google");
		}

//Engine2
		if(this.preferences.get("engine2_enabled").toString().equals("true")){
			isExists = false;
			engine = this.preferences.get("engine2_engine").toString();
			for (int i = 0; i < this.engineValueEntries.length; i++) {
				if(engine.equals(this.engineValueEntries[i])){
					this.engine2RadioButton.setText(this.engineNameEntries[i]);
					this.engine2RadioButton.setTag(engine);
					this.engine2RadioButton.setVisibility(View.VISIBLE);
					isExists = true;
					break;
				}
			}
			if(!isExists){
				// Stores slot 2 as disabled, so later refreshes hide it through the enabled check.
				clearPreference("engine2");
				this.engine2RadioButton.setVisibility(View.INVISIBLE);
			}
		}
		else{
			this.engine2RadioButton.setVisibility(View.INVISIBLE);
		}

//Engine3
		if(this.preferences.get("engine3_enabled").toString().equals("true")){
			isExists = false;
			engine = this.preferences.get("engine3_engine").toString();
			for (int i = 0; i < this.engineValueEntries.length; i++) {
				if(engine.equals(this.engineValueEntries[i])){
					this.engine3RadioButton.setText(this.engineNameEntries[i]);
					this.engine3RadioButton.setTag(engine);
					this.engine3RadioButton.setVisibility(View.VISIBLE);
					isExists = true;
					break;
				}
			}
			if(!isExists){
				clearPreference("engine3");
				this.engine3RadioButton.setVisibility(View.INVISIBLE);
			}
		}
		else{
			this.engine3RadioButton.setVisibility(View.INVISIBLE);
		}

		// Clearing first makes the check fire the engine listener even when button 1 was already
		// checked, so new tags take effect.
		this.svcRadioGroup.clearCheck();
		this.svcRadioGroup.check(R.id.radiobutton_1);
    }

    private void showSettingActivity() {
		Intent intent = new Intent(MainActivity.this, SettingActivity.class);
		startActivityForResult(intent, SettingActivityRequestCode);
    }

    private void showAboutActivity() {
		Intent intent = new Intent(MainActivity.this, ActivityAbout.class);
		startActivityForResult(intent, AboutActivityRequestCode);
    }

    private void showHelpActivity() {
		Intent intent = new Intent(MainActivity.this, WebActivity.class);
		intent.putExtra("mode", "Help");
		startActivityForResult(intent, HelpActivityRequestCode);
	}

    /**
     * getAll returns the stored values by key (Booleans and Strings here), which is why callers
     * compare toString results.
     */
    private Map<String, ?> getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(this).getAll();
    }

    private void displayAdMob() {
		adView = (AdView) findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
  		// Settings are reloaded only on RESULT_CANCELED, the code an activity returns when it sets
  		// none. Help canceled during the first launch leads straight to settings.
  		if (requestCode == SettingActivityRequestCode) {
  			if (resultCode == RESULT_CANCELED) {
  				this.preferences = getSharedPreferences();
  				refreshSetting();
            } 
        }
  		else if (requestCode == HelpActivityRequestCode) {
  			if (resultCode == RESULT_CANCELED) {
  				if (this.isFirst)  showSettingActivity();
            } 
        }
       
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
 		super.onCreateOptionsMenu(menu);
 		MenuInflater inflater = getMenuInflater();
 		inflater.inflate(R.menu.menu, menu);
 		return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case R.id.menuSetting: showSettingActivity(); break;
			case R.id.menuAbout: showAboutActivity(); break;
			case R.id.menuHelp: showHelpActivity(); break;
			default: result = false;
		}
		return result;
    }

	public void honyaku_button_onClick(View view) {
		// Positions are converted to language values by currentEngine, whose adapter is the one
		// set on both spinners.
		int fromid = this.fromlangSpinner.getSelectedItemPosition();
		int toid = this.tolangSpinner.getSelectedItemPosition();
		Intent intent = null;

		if(this.urltextRadioGroup.getCheckedRadioButtonId() == R.id.radioURL){
			String request = this.currentEngine.BuildRequest(
					urlTextView.getText().toString(),
					this.currentEngine.getLanguageValueFromId(fromid),
					this.currentEngine.getLanguageValueFromId(toid)
					);
			// When started for a result, the VIEW intent is sent explicitly to the calling
			// activity's class in a new task; otherwise the system picks a handler.
			if(this.intentSenderPackage.equals(""))
		    	intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request));
			else{
		    	intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request));
		    	intent.setClassName(this.intentSenderPackage, this.intentSenderClass);
		    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}
		else if(this.urltextRadioGroup.getCheckedRadioButtonId() == R.id.radioText){
			// Text mode uses BuildRequestByText, and currentEngine is Google here because the mode
			// listener set it.
			String request = this.currentEngine.BuildRequestByText(
					urlTextView.getText().toString(),
					this.currentEngine.getLanguageValueFromId(fromid),
					this.currentEngine.getLanguageValueFromId(toid)
					);
			if(this.intentSenderPackage.equals(""))
		    	intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request));
			else{
		    	intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request));
		    	intent.setClassName(this.intentSenderPackage, this.intentSenderClass);
		    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}

		startActivity(intent);
		finish();
	}

	/**
	 * Maps a button id to its tag value, or -1 to "google". An unlisted id, or a tag other than
	 * the four known values, yields null; for example, button 2 tagged "bing" gives a Bing engine.
	 */
	private Engine CreateEngineInstance(int buttonid) {
		String engineval;
		if(buttonid == R.id.radiobutton_1)
			engineval = this.engine1RadioButton.getTag().toString();
		else if(buttonid == R.id.radiobutton_2)
			engineval = this.engine2RadioButton.getTag().toString();
		else if(buttonid == R.id.radiobutton_3)
			engineval = this.engine3RadioButton.getTag().toString();
		else if(buttonid == -1)
			engineval = "google";
		else
			return null;

		Engine engine = null;
		if(engineval.equals("google"))
			engine = new Google(this);
		else if(engineval.equals("bing"))
			engine = new Bing(this);
		else if(engineval.equals("infoseek"))
			engine = new Infoseek(this);
		else if(engineval.equals("excite"))
			engine = new Excite(this);
		return engine;
	}

	/**
	 * commit writes synchronously, so the getAll that follows sees these values. Slot 3 defaults
	 * its source language to "en", while slots 1 and 2 use "auto".
	 */
	private Map<String, ?> createDefaultPreference() {
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putBoolean("engine2_enabled", true);
		editor.putBoolean("engine3_enabled", true);
		editor.putString("engine1_engine", "google");
		editor.putString("engine2_engine", "bing");
		editor.putString("engine3_engine", "infoseek");
		Locale loc = Locale.getDefault();
		String mylang = loc.getLanguage();
		editor.putString("engine1_default_fromlang", "auto");
		editor.putString("engine1_default_tolang", mylang);
		editor.putString("engine2_default_fromlang", "auto");
		editor.putString("engine2_default_tolang", mylang);
		editor.putString("engine3_default_fromlang", "en");
		editor.putString("engine3_default_tolang", mylang);
		editor.putString("version", "");
		editor.commit();
		
		return sharedpreferences.getAll();
	}

	/**
	 * Changes storage only; the preferences snapshot is not updated.
	 */
	private void updatePreference(String key, String value) {
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Resets one slot to Google, an "auto" source and a device-language target. For example,
	 * "engine2" also gets engine2_enabled=false, while engine1 gets no enabled key.
	 */
	private void clearPreference(String engine) {
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		if(!engine.equals("engine1"))
			editor.putBoolean(engine+"_enabled", false);
		Locale loc = Locale.getDefault();
		String mylang = loc.getLanguage();
		editor.putString(engine+"_engine", "google");
		editor.putString(engine+"_default_fromlang", "auto");
		editor.putString(engine+"_default_tolang", mylang);
		editor.commit();
	}

	Spinner getFromlangSpinner() {
		return fromlangSpinner;
	}

	Spinner getTolangSpinner() {
		return tolangSpinner;
	}

	Map<String, ?> getPreferences() {
		// Read-only view over the current snapshot; reassigning preferences later does not change
		// views already returned.
		return Collections.unmodifiableMap(preferences);
	}

	RadioGroup getSvcRadioGroup() {
		return svcRadioGroup;
	}

	Engine getCurrentEngine() {
		return currentEngine;
	}

	void setCurrentEngine(Engine currentEngine) {
		this.currentEngine = currentEngine;
	}

	private class UITextWatcher implements TextWatcher {
	    /**
	     * Enables the translate button exactly when the text view is non-empty.
	     */
	    public void afterTextChanged(Editable arg) {
	    	Button button = getTranslateButton();
	    	if(arg.toString().equals(""))
	    		button.setEnabled(false);
	    	else
	    		button.setEnabled(true);
	    }
	    public void beforeTextChanged(CharSequence s, int start, int count, int after) 
	    {}
	    public void onTextChanged(CharSequence s, int start, int before, int count) 
	    {}
	}
	
	private class RadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
	    public void onCheckedChanged(RadioGroup group, int buttonId) {
	    	// clearCheck reports -1, and returning here avoids building an engine for no button.
	    	if(buttonId < 0)
	    		return;
	    	// Only the engine group is handled here, and not in text mode, which keeps Google; the
	    	// URL/text group has its own listener.
	    	if(group == getSvcRadioGroup() && urltextRadioGroup.getCheckedRadioButtonId() != R.id.radioText){
				setCurrentEngine(CreateEngineInstance(buttonId));
				SpinnerAdapter adapter = getCurrentEngine().GetLangAdapter(MainActivity.this);
				getFromlangSpinner().setAdapter(adapter);
				getTolangSpinner().setAdapter(adapter);

				// Each slot has its own default languages, chosen by the button that was checked.
				String from = null;
				String to = null;
				if(buttonId == R.id.radiobutton_1){
					from = getPreferences().get("engine1_default_fromlang").toString();
					to = getPreferences().get("engine1_default_tolang").toString();
				}
				else if(buttonId == R.id.radiobutton_2){
					from = getPreferences().get("engine2_default_fromlang").toString();
					to = getPreferences().get("engine2_default_tolang").toString();
				}
				else if(buttonId == R.id.radiobutton_3){
					from = getPreferences().get("engine3_default_fromlang").toString();
					to = getPreferences().get("engine3_default_tolang").toString();
				}
				// The stored language values are turned into positions in the new adapter, so
				// setAdapter must come first.
				getFromlangSpinner().setSelection(getCurrentEngine().getLanguageIdFromValue(from));
				getTolangSpinner().setSelection(getCurrentEngine().getLanguageIdFromValue(to));
	    	}
	   }
	}
}
