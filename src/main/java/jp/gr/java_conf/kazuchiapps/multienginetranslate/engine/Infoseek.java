/*
 * Builds Infoseek page-translation URLs, where the language pair is sent as a short letter code in
 * the e parameter, followed by the encoded page address in url. BuildRequest relies on BuildFromTo
 * to turn the two spinner codes into that letter code. Text requests are not built and return
 * null.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import android.content.res.Resources;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import jp.gr.java_conf.kazuchiapps.multienginetranslate.MainActivity;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.R;

public class Infoseek extends Engine implements EngineInterface {

	private static final String REQUEST_URL = "http://translation.infoseek.ne.jp/web.html?";

	public Infoseek(MainActivity parentActivity){
		super(parentActivity);
		this.setRequestURL(REQUEST_URL);
		this.setMainActivity(parentActivity);
	}
	
	@Override
	public String BuildRequest(String url, String from_lang, String to_lang) {
		String fromto = BuildFromTo(from_lang, to_lang);
		return this.getRequestURL() + 
				"e=" + fromto + "&url=" + UTF8Encode(url);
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
						R.array.infoseek_lang_entries, 
						android.R.layout.simple_spinner_dropdown_item);
		this.setLanguageValues(res.getStringArray(R.array.infoseek_langcd_entries));
		
		return adapter;
	}

	/**
	 * Joins one letter group for the source and one for the target, each looked up from the same
	 * ten codes. Traditional Chinese takes two letters, so "zhtw" to "ja" gives "CTJ" and "ja" to
	 * "zhcn" gives "JC".
	 */
	private String BuildFromTo(String from_lang, String to_lang) {
		String fromto = null;

		if (from_lang.equals("it")) {
			fromto = "I";
		} else if (from_lang.equals("es")) {
			fromto = "S";
		} else if (from_lang.equals("de")) {
			fromto = "G";
		} else if (from_lang.equals("fr")) {
			fromto = "F";
		} else if (from_lang.equals("pt")) {
			fromto = "P";
		} else if (from_lang.equals("en")) {
			fromto = "E";
		} else if (from_lang.equals("ko")) {
			fromto = "K";
		} else if (from_lang.equals("zhcn")) {
			fromto = "C";
		} else if (from_lang.equals("zhtw")) {
			fromto = "CT";
		} else if (from_lang.equals("ja")) {
			fromto = "J";
		}
		
		// A target code outside this list appends nothing, which leaves only the source letters.
		if (to_lang.equals("it")) {
			fromto += "I";
		} else if (to_lang.equals("es")) {
			fromto += "S";
		} else if (to_lang.equals("de")) {
			fromto += "G";
		} else if (to_lang.equals("fr")) {
			fromto += "F";
		} else if (to_lang.equals("pt")) {
			fromto += "P";
		} else if (to_lang.equals("en")) {
			fromto += "E";
		} else if (to_lang.equals("ko")) {
			fromto += "K";
		} else if (to_lang.equals("zhcn")) {
			fromto += "C";
		} else if (to_lang.equals("zhtw")) {
			fromto += "CT";
		} else if (to_lang.equals("ja")) {
			fromto += "J";
		}

		return fromto;
	}
	

}
