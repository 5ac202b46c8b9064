/*
 * Calls each engine's request builders directly with a null context and compares the exact URLs.
 * The bing, infoseek and excite engines have no text translation, and their BuildRequestByText
 * returns null.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EngineTest {

	@Test
	public void googleMapsChineseAndEncodesStrictly() {
		Google google = new Google(null);
		// Google maps "zhtw" to zh-TW and "zhcn" to zh-CN, and hl follows the target. "+" becomes
		// %2B, a space %20 and "*" %2A, while "~" is left as it is.
		assertEquals("http://translate.google.co.jp/translate?sl=zh-TW&tl=zh-CN&js=n&prev=_t&hl=zh-CN&ie=UTF-8"
				+ "&layout=2&eotf=1&u=http%3A%2F%2Fexample.com%2F~a%3Fq%3Da%2Bb%20c%2A",
				google.BuildRequest("http://example.com/~a?q=a+b c*", "zhtw", "zhcn"));
		// The text request sends non-ASCII text as percent-encoded UTF-8 bytes. Here hl is zh-TW,
		// the target, not the source.
		assertEquals("http://translate.google.com/m?hl=zh-TW&sl=zh-CN&tl=zh-TW&ie=UTF-8&prev=_m&q=%E6%97%A5%E6%9C%AC%20%2A~",
				google.BuildRequestByText("日本 *~", "zhcn", "zhtw"));
	}

	@Test
	public void bingMapsChineseAndPassesOtherCodes() {
		assertEquals("http://www.microsofttranslator.com/bv.aspx?from=zh-chs&to=ko&a=http%3A%2F%2Fexample.com%2F%3Fa%3Db%26c%3Dd%23e",
				new Bing(null).BuildRequest("http://example.com/?a=b&c=d#e", "zhcn", "ko"));
		assertNull(new Bing(null).BuildRequestByText("text", "en", "ja"));
	}

	@Test
	public void infoseekJoinsItsLetters() {
		Infoseek infoseek = new Infoseek(null);
		// The e parameter joins a code for the source with one for the target: "zhtw" gives CT and
		// "ja" gives J, so the result is CTJ.
		assertEquals("http://translation.infoseek.ne.jp/web.html?e=CTJ&url=http%3A%2F%2Fexample.com%2F%3Fa%3Db%26c%3Dd%23e",
				infoseek.BuildRequest("http://example.com/?a=b&c=d#e", "zhtw", "ja"));
		String[] codes = {"it", "es", "de", "fr", "pt", "en", "ko", "zhcn", "zhtw", "ja"};
		String[] letters = {"I", "S", "G", "F", "P", "E", "K", "C", "CT", "J"};
		// With en (E) as the source, this checks the target code for each of the ten languages.
		for (int i = 0; i < codes.length; i++)
			assertEquals(codes[i], "http://translation.infoseek.ne.jp/web.html?e=E" + letters[i] + "&url=u",
					infoseek.BuildRequest("u", "en", codes[i]));
		assertNull(infoseek.BuildRequestByText("text", "en", "ja"));
	}

	@Test
	public void exciteUpperCasesThePairAndEncodesTheUrl() {
		// wb_lp joins the two codes upper-cased, so "ja" to "en" gives JAEN.
		assertEquals("http://www.excite-webtl.jp/world/english/web/?wb_url=http%3A%2F%2Fexample.com%2F%3Fa%3Db&wb_lp=JAEN",
				new Excite(null).BuildRequest("http://example.com/?a=b", "ja", "en"));
		assertNull(new Excite(null).BuildRequestByText("text", "en", "ja"));
	}
}
