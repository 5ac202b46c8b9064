/*
 * Builds Google Translate requests of two kinds. A page request goes to the base URL and wraps the
 * address in the u parameter; a text request goes to the mobile endpoint and carries the text in
 * q. Both map the spinner's Chinese codes "zhcn" and "zhtw" to "zh-CN" and "zh-TW" and pass other
 * codes through. The constructor sets both base URLs, and GetLangAdapter fills the language codes
 * from this engine's resource arrays.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import android.content.res.Resources;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import jp.gr.java_conf.kazuchiapps.multienginetranslate.MainActivity;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.R;

public class Google extends Engine{

	private static final String REQUEST_URL = "http://translate.google.co.jp/translate?";
	private static final String REQUEST_TEXT_URL = "http://translate.google.com/m?";	

	public Google(MainActivity parentActivity){
		super(parentActivity);
		this.setRequestURL(REQUEST_URL);
		this.setRequestTextURL(REQUEST_TEXT_URL);
		this.setMainActivity(parentActivity);
	}

	@Override
	public String BuildRequest(String url, String from_lang, String to_lang){
		// http://translate.google.com/translate?sl=en&tl=ja&js=n&prev=_t&hl=ja&ie=UTF-8&layout=2&eotf=1&u=
		// <url to translate>

		StringBuilder request = new StringBuilder();

		request.append(this.getRequestURL());

		request.append("sl");
		request.append("=");
		// Each of sl, tl and hl has its own copy of this mapping. A new special-case code must be
		// added to every copy in both request builders, or the copies will disagree.
		if(from_lang.equals("zhcn")){
			request.append("zh-CN");
		} else if(from_lang.equals("zhtw")){
			request.append("zh-TW");
		} else {
			request.append(from_lang);
		}
		
		request.append("&");

		request.append("tl");
		request.append("=");
		if(to_lang.equals("zhcn")){
			request.append("zh-CN");
		} else if(to_lang.equals("zhtw")){
			request.append("zh-TW");
		} else {
			request.append(to_lang);
		}
		
		request.append("&");

		request.append("js");
		request.append("=n");

		request.append("&");

		request.append("prev");
		request.append("=_t");

		request.append("&");

		// hl takes the target code rather than the source code, so a Japanese target gives
		// "hl=ja".
		request.append("hl");
		request.append("=");
		if(to_lang.equals("zhcn")){
			request.append("zh-CN");
		} else if(to_lang.equals("zhtw")){
			request.append("zh-TW");
		} else {
			request.append(to_lang);
		}

		request.append("&");

		request.append("ie");
		request.append("=UTF-8");

		request.append("&");

		request.append("layout");
		request.append("=2");

		request.append("&");

		// フレーム表示で原文のURLを表示する(0:表示しない、1:表示する)
		request.append("eotf");
		request.append("=1");

		request.append("&");

		request.append("u");
		request.append("=");
		// The page address is the last parameter and is fully percent-encoded, so its own "&" and
		// "=" cannot split the outer query.
		request.append(UTF8Encode(url));

		return request.toString();
	}

	@Override
	public String BuildRequestByText(String text, String from_lang,
			String to_lang) {
		StringBuilder request = new StringBuilder();

		request.append(this.getRequestTextURL());

		request.append("hl");
		request.append("=");
		if(to_lang.equals("zhcn")){
			request.append("zh-CN");
		} else if(to_lang.equals("zhtw")){
			request.append("zh-TW");
		} else {
			request.append(to_lang);
		}

		request.append("&");

		request.append("sl");
		request.append("=");
		if(from_lang.equals("zhcn")){
			request.append("zh-CN");
		} else if(from_lang.equals("zhtw")){
			request.append("zh-TW");
		} else {
			request.append(from_lang);
		}

		request.append("&");

		request.append("tl");
		request.append("=");
		if(to_lang.equals("zhcn")){
			request.append("zh-CN");
		} else if(to_lang.equals("zhtw")){
			request.append("zh-TW");
		} else {
			request.append(to_lang);
		}

		request.append("&");

		request.append("ie");
		request.append("=UTF-8");

		request.append("&");

		request.append("prev");
		request.append("=_m");

		request.append("&");

		request.append("q");
		request.append("=");
		request.append(UTF8Encode(text));

		return request.toString();
	}

	@Override
	public SpinnerAdapter GetLangAdapter(MainActivity activity) {
		// Resources and the adapter context come from the activity stored by the constructor, not
		// from the activity argument.
		Resources res = this.getMainActivity().getResources();

		SpinnerAdapter adapter =  
				ArrayAdapter.createFromResource(this.getMainActivity(), 
						R.array.google_lang_entries, 
						android.R.layout.simple_spinner_dropdown_item);
		this.setLanguageValues(res.getStringArray(R.array.google_langcd_entries));

		return adapter;
	}

}
