/*
 * Builds Excite page-translation URLs from the page address and a language pair, and loads this
 * engine's language spinner. Text requests are not built and return null.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import android.content.res.Resources;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import jp.gr.java_conf.kazuchiapps.multienginetranslate.MainActivity;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.R;

public class Excite extends Engine implements EngineInterface{
	private static final String REQUEST_URL = "http://www.excite-webtl.jp/world/english/web/?";

	public Excite(MainActivity parentActivity){
		super(parentActivity);
		this.setRequestURL(REQUEST_URL);
		this.setMainActivity(parentActivity);
	}
	
	@Override
	public String BuildRequest(String url, String from_lang, String to_lang) {
		String fromto = BuildFromTo(from_lang, to_lang);
		return this.getRequestURL() + 
				"wb_url=" + UTF8Encode(url) + "&wb_lp=" + fromto;
	}

	@Override
	public String BuildRequestByText(String text, String from_lang,
			String to_lang) {
		return null;
	}
	
	@Override
	public SpinnerAdapter GetLangAdapter(MainActivity activity) {
		Resources res = activity.getResources();
		SpinnerAdapter adapter =  
				ArrayAdapter.createFromResource(activity, 
						R.array.excite_lang_entries, 
						android.R.layout.simple_spinner_dropdown_item);
		// The stored code array lets the inherited lookups turn a spinner position into a language
		// code by index.
		this.setLanguageValues(res.getStringArray(R.array.excite_langcd_entries));
		
		return adapter;
	}

	
	private String BuildFromTo(String from_lang, String to_lang){
		String fromto = from_lang.toUpperCase();
		fromto += to_lang.toUpperCase();
		return fromto;
	}
}
