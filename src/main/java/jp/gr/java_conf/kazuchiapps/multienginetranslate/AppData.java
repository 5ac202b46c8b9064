/*
 * Holds one package-visible string constant, TAG, and nothing else.
 */
package jp.gr.java_conf.kazuchiapps.multienginetranslate;

class AppData {
    public static final String TAG = "MultiEngineTranslate";
}
