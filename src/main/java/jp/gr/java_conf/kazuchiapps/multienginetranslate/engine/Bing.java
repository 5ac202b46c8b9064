/*
 * Builds request URLs that send a whole web page through the Bing translator page, and supplies
 * the language spinner for it. The constructor stores the base URL and the activity.
 * GetLangAdapter must run before the inherited language lookups, because it fills the code array
 * they index.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import android.content.res.Resources;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import jp.gr.java_conf.kazuchiapps.multienginetranslate.MainActivity;
import jp.gr.java_conf.kazuchiapps.multienginetranslate.R;

public class Bing extends Engine implements EngineInterface {

	private static final String REQUEST_URL = "http://www.microsofttranslator.com/bv.aspx?";
	
	public Bing(MainActivity parentActivity){
		super(parentActivity);
		this.setRequestURL(REQUEST_URL);
		this.setMainActivity(parentActivity);
	}
	
	@Override
	public String BuildRequest(String url, String from_lang, String to_lang) {
		
		StringBuilder request = new StringBuilder();
		
		request.append(this.getRequestURL());
		
		request.append("from");
		request.append("=");

		
		// The two Chinese codes from the spinner become this service's own forms: "zhcn" gives
		// "zh-chs" and "zhtw" gives "zh-cht". Any other code passes through unchanged.
		if(from_lang.equals("zhcn")){
			request.append("zh-chs");
		} else if(from_lang.equals("zhtw")){
			request.append("zh-cht");
		} else {
			request.append(from_lang);
		}
		
		request.append("&");
		
		request.append("to");
		request.append("=");
		
		if(to_lang.equals("zhcn")){
			request.append("zh-chs");
		} else if(to_lang.equals("zhtw")){
			request.append("zh-cht");
		} else {
			request.append(to_lang);
		}
		
		request.append("&");
		
		// The page URL goes last, percent-encoded so that its own query stays in it.
		request.append("a");
		request.append("=");
		request.append(UTF8Encode(url));

		return request.toString();
	}
	
	@Override
	public String BuildRequestByText(String text, String from_lang, String to_lang) {
		return null;
	}

	@Override
	public SpinnerAdapter GetLangAdapter(MainActivity activity) {
		Resources res = activity.getResources();
		SpinnerAdapter adapter =  
				ArrayAdapter.createFromResource(activity, 
						R.array.bing_lang_entries, 
						android.R.layout.simple_spinner_dropdown_item);
		// Display names go to the adapter and the matching code array is stored, so the inherited
		// lookups can turn a spinner position into a code, and back, by index.
		this.setLanguageValues(res.getStringArray(R.array.bing_langcd_entries));
		
		return adapter;
	}

}
