package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import android.widget.SpinnerAdapter;

import jp.gr.java_conf.kazuchiapps.multienginetranslate.MainActivity;

/**
 * Each engine turns the app's language codes into its own service's query format.
 */
public interface EngineInterface {

	/**
	 * 指定したURLから翻訳結果を取得するためのリクエストを作成する
	 * http://www.example.com/?from=en&to=ja&p=... のような形式
	 * 
	 * @param url 翻訳対象のURL
	 * @param from_lang UI上で選択された元の言語
	 * @param to_lang UI上で選択された訳語
	 * @return URL
	 */
	public abstract String BuildRequest(String url, String from_lang,
			String to_lang);

	/**
	 * 指定したテキストを翻訳するためのリクエストを作成する
	 * 
	 * @param text 翻訳対象のテキスト
	 * @param from_lang UI上で選択された元の言語
	 * @param to_lang UI上で選択された訳語
	 * @return URL（未対応の場合はnull）
	 */
	public abstract String BuildRequestByText(String text, String from_lang,
			String to_lang);

	/**
	 * 各エンジンごとの言語に該当するAdapterを返す
	 * 
	 */
	public abstract SpinnerAdapter GetLangAdapter(MainActivity activity);

}
