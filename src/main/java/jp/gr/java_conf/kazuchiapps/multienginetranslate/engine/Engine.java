/*
 * Holds the state shared by the translation engines: the base request URLs, the owning activity
 * and the array of language codes that matches the spinner entries. It also provides the URL
 * encoding that the request builders use. Subclass constructors call super and then set their URLs
 * and activity. The code array stays null until a subclass's GetLangAdapter stores it.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.gr.java_conf.kazuchiapps.multienginetranslate.MainActivity;

public abstract class Engine implements EngineInterface {

	private final String UTF8_CHARSET = "UTF-8";
	private String requestURL = "";
	private String requestTextURL = "";
	private MainActivity mainActivity = null;
	private String[] languageValues = null;

	public Engine(MainActivity parentActivity){
	}

	protected String UTF8Encode(String str){
		String ret = "";

		try {
			// A literal "+" in the input comes out as "%2B", so only spaces become "+" and the
			// replacements below stay unambiguous. For "a b*~" the steps give "a+b*%7E", then
			// "a%20b%2A~".
			ret = URLEncoder.encode(str, this.UTF8_CHARSET);
			//URLEncoder converts a space to "+", so change there
			ret = ret.replace("+", "%20");
			//encode "*" as well
			ret = ret.replace("*", "%2A");
			//leave "~" unencoded
			ret = ret.replace("%7E","~");

		} catch (UnsupportedEncodingException e) {
			ret = str;
		}

		return ret;

	}

	public String[] getLanguageValues() {
		return languageValues;
	}

	public String getLanguageValueFromId(int id) {
		return getLanguageValues()[id];
	}

	/**
	 * @param lang
	 * @return 引数の言語に該当するid(0...n-1)、-1 if failed
	 */
	public int getLanguageIdFromValue(String lang) {
		int ret = -1;
		// The search is linear and stops at the first match, so a code that appears twice always
		// resolves to its lower index.
		for(int i = 0; i < this.getLanguageValues().length; i++){
			if(getLanguageValues()[i].equals(lang)){
				ret = i;
				break;
			}
		}

		return ret;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	public String getRequestTextURL() {
		return requestTextURL;
	}

	public void setRequestTextURL(String requestTextURL) {
		this.requestTextURL = requestTextURL;
	}

	public void setLanguageValues(String[] languageValues) {
		this.languageValues = languageValues;
	}

	public MainActivity getMainActivity() {
		return mainActivity;
	}

	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

}
