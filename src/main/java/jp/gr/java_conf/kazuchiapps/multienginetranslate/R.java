package jp.gr.java_conf.kazuchiapps.multienginetranslate;

public final class R {
    public static final class array {
        public static final int bing_lang_entries = 2131165184;
        public static final int bing_langcd_entries = 2131165185;
        public static final int engine_preference_entries = 2131165186;
        public static final int engine_preference_values = 2131165187;
        public static final int excite_lang_entries = 2131165188;
        public static final int excite_langcd_entries = 2131165189;
        public static final int google_lang_entries = 2131165190;
        public static final int google_langcd_entries = 2131165191;
        public static final int infoseek_lang_entries = 2131165192;
        public static final int infoseek_langcd_entries = 2131165193;
        public static final int language_names = 2131165194;
        public static final int languages = 2131165195;
    }
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int radio_button = 2130837505;
        public static final int radio_button_disabled = 2130837506;
        public static final int radio_button_off = 2130837507;
        public static final int radio_button_on = 2130837508;
        public static final int tab = 2130837509;
        public static final int tab_selected = 2130837510;
        public static final int tab_unselected = 2130837511;
    }
    public static final class id {
        public static final int ad = 2131492910;
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int engine_textview = 2131492899;
        public static final int et_license = 2131492880;
        public static final int et_policy = 2131492886;
        public static final int et_recent_changes = 2131492883;
        public static final int fragment_app = 2131492889;
        public static final int fragment_changes = 2131492890;
        public static final int fragment_container = 2131492887;
        public static final int fragment_license = 2131492891;
        public static final int fragment_policy = 2131492892;
        public static final int fromlang_spinner = 2131492906;
        public static final int fromlang_textview = 2131492905;
        public static final int honyaku_button = 2131492909;
        public static final int i_email = 2131492876;
        public static final int i_logo = 2131492872;
        public static final int linearLayout1 = 2131492894;
        public static final int linearLayout2 = 2131492913;
        public static final int linearLayout3 = 2131492912;
        public static final int linearLayout4 = 2131492914;
        public static final int linearLayout5 = 2131492911;
        public static final int ll_email = 2131492875;
        public static final int ll_info = 2131492869;
        public static final int menuAbout = 2131492917;
        public static final int menuHelp = 2131492918;
        public static final int menuSetting = 2131492916;
        public static final int none = 2131492866;
        public static final int radioText = 2131492897;
        public static final int radioURL = 2131492896;
        public static final int radiobutton_1 = 2131492901;
        public static final int radiobutton_2 = 2131492902;
        public static final int radiobutton_3 = 2131492903;
        public static final int radiogroup = 2131492900;
        public static final int scrollView1 = 2131492893;
        public static final int sv_info = 2131492868;
        public static final int sv_license = 2131492885;
        public static final int sv_recent_changes = 2131492882;
        public static final int t_comments = 2131492878;
        public static final int t_copyright = 2131492874;
        public static final int t_email = 2131492877;
        public static final int t_program_name = 2131492870;
        public static final int t_version = 2131492871;
        public static final int t_website = 2131492873;
        public static final int tab_app = 2131492867;
        public static final int tab_changes = 2131492881;
        public static final int tab_license = 2131492879;
        public static final int tab_policy = 2131492884;
        public static final int text = 2131492888;
        public static final int textGoogle = 2131492904;
        public static final int tolang_spinner = 2131492908;
        public static final int tolang_textview = 2131492907;
        public static final int url_textview = 2131492898;
        public static final int urltitle_radiogroup = 2131492895;
        public static final int webview = 2131492915;
    }
    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }
    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int activity_sherlockabout = 2130903041;
        public static final int customtabview = 2130903042;
        public static final int fragment_about_app = 2130903043;
        public static final int fragment_about_changes = 2130903044;
        public static final int fragment_about_license = 2130903045;
        public static final int fragment_about_policy = 2130903046;
        public static final int main = 2130903047;
        public static final int webactivity = 2130903048;
    }
    public static final class menu {
        public static final int menu = 2131427328;
    }
    public static final class raw {
        public static final int recent_changes = 2131034112;
        public static final int verup = 2131034113;
    }
    public static final class string {
        public static final int about_activity_name_extended = 2131099649;
        public static final int about_comments = 2131099650;
        public static final int about_copyright = 2131099651;
        public static final int about_email = 2131099652;
        public static final int about_file = 2131099653;
        public static final int about_website_label = 2131099654;
        public static final int about_website_url = 2131099655;
        public static final int accept = 2131099767;
        public static final int app_name = 2131099656;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099768;
        public static final int auth_google_play_services_client_google_display_name = 2131099769;
        public static final int banner_ad_unit_id = 2131099770;
        public static final int btn_translate = 2131099657;
        public static final int common_google_play_services_unknown_issue = 2131099648;
        public static final int create_calendar_message = 2131099771;
        public static final int create_calendar_title = 2131099772;
        public static final int decline = 2131099773;
        public static final int dialogTitleVerUpInfomation = 2131099658;
        public static final int engine1_category_title = 2131099659;
        public static final int engine1_engine_summary = 2131099660;
        public static final int engine1_engine_title = 2131099661;
        public static final int engine2_category_title = 2131099662;
        public static final int engine2_enabled_title = 2131099663;
        public static final int engine2_engine_summary = 2131099664;
        public static final int engine2_engine_title = 2131099665;
        public static final int engine3_category_title = 2131099666;
        public static final int engine3_enabled_title = 2131099667;
        public static final int engine3_engine_summary = 2131099668;
        public static final int engine3_engine_title = 2131099669;
        public static final int engine_bing = 2131099670;
        public static final int engine_default_fromlang_summary = 2131099671;
        public static final int engine_default_fromlang_title = 2131099672;
        public static final int engine_default_lang_dialog_title = 2131099673;
        public static final int engine_default_tolang_summary = 2131099674;
        public static final int engine_default_tolang_title = 2131099675;
        public static final int engine_dialog_title = 2131099676;
        public static final int engine_excite = 2131099677;
        public static final int engine_google = 2131099678;
        public static final int engine_infoseek = 2131099679;
        public static final int engine_worldlingo = 2131099680;
        public static final int help_file = 2131099681;
        public static final int help_url = 2131099682;
        public static final int l_artists = 2131099683;
        public static final int l_authors = 2131099684;
        public static final int l_credits = 2131099685;
        public static final int l_documenters = 2131099686;
        public static final int l_info = 2131099687;
        public static final int l_international_translators = 2131099688;
        public static final int l_license = 2131099689;
        public static final int l_policy = 2131099766;
        public static final int l_recent_changes = 2131099690;
        public static final int l_translators = 2131099691;
        public static final int lang_af = 2131099692;
        public static final int lang_ar = 2131099693;
        public static final int lang_auto = 2131099694;
        public static final int lang_be = 2131099695;
        public static final int lang_bg = 2131099696;
        public static final int lang_ca = 2131099697;
        public static final int lang_cs = 2131099698;
        public static final int lang_cy = 2131099699;
        public static final int lang_da = 2131099700;
        public static final int lang_de = 2131099701;
        public static final int lang_el = 2131099702;
        public static final int lang_en = 2131099703;
        public static final int lang_es = 2131099704;
        public static final int lang_et = 2131099705;
        public static final int lang_fa = 2131099706;
        public static final int lang_fi = 2131099707;
        public static final int lang_fr = 2131099708;
        public static final int lang_ga = 2131099709;
        public static final int lang_gl = 2131099710;
        public static final int lang_hau = 2131099711;
        public static final int lang_he = 2131099712;
        public static final int lang_hi = 2131099713;
        public static final int lang_hr = 2131099714;
        public static final int lang_ht = 2131099715;
        public static final int lang_hu = 2131099716;
        public static final int lang_id = 2131099717;
        public static final int lang_is = 2131099718;
        public static final int lang_it = 2131099719;
        public static final int lang_ja = 2131099720;
        public static final int lang_ko = 2131099721;
        public static final int lang_lt = 2131099722;
        public static final int lang_lv = 2131099723;
        public static final int lang_mk = 2131099724;
        public static final int lang_ms = 2131099725;
        public static final int lang_mt = 2131099726;
        public static final int lang_nb = 2131099727;
        public static final int lang_nl = 2131099728;
        public static final int lang_pl = 2131099729;
        public static final int lang_ps = 2131099730;
        public static final int lang_pt = 2131099731;
        public static final int lang_ro = 2131099732;
        public static final int lang_ru = 2131099733;
        public static final int lang_sk = 2131099734;
        public static final int lang_sl = 2131099735;
        public static final int lang_sq = 2131099736;
        public static final int lang_sr = 2131099737;
        public static final int lang_sv = 2131099738;
        public static final int lang_sw = 2131099739;
        public static final int lang_th = 2131099740;
        public static final int lang_tl = 2131099741;
        public static final int lang_tr = 2131099742;
        public static final int lang_uk = 2131099743;
        public static final int lang_ur = 2131099744;
        public static final int lang_vi = 2131099745;
        public static final int lang_yi = 2131099746;
        public static final int lang_zhcn = 2131099747;
        public static final int lang_zhtw = 2131099748;
        public static final int menu_about = 2131099749;
        public static final int menu_help = 2131099750;
        public static final int menu_setting = 2131099751;
        public static final int msgButtonOK = 2131099752;
        public static final int no_information_available = 2131099753;
        public static final int null_string = 2131099754;
        public static final int radiobuton_url = 2131099755;
        public static final int rariobutton_text = 2131099756;
        public static final int rbtn_bing = 2131099757;
        public static final int rbtn_google = 2131099758;
        public static final int rbtn_infoseek = 2131099759;
        public static final int store_picture_message = 2131099774;
        public static final int store_picture_title = 2131099775;
        public static final int txt_engine = 2131099760;
        public static final int txt_from_lang = 2131099761;
        public static final int txt_to_lang = 2131099762;
        public static final int txt_url = 2131099763;
        public static final int unuse_engine = 2131099764;
        public static final int use_engine = 2131099765;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 2131361792;
    }
    public static final class xml {
        public static final int about = 2130968576;
        public static final int setting = 2130968577;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize jp.gr.java_conf.kazuchiapps.multienginetranslate:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes jp.gr.java_conf.kazuchiapps.multienginetranslate:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId jp.gr.java_conf.kazuchiapps.multienginetranslate:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link jp.gr.java_conf.kazuchiapps.multienginetranslate.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name jp.gr.java_conf.kazuchiapps.multienginetranslate:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
         * <p>This symbol is the offset where the {@link jp.gr.java_conf.kazuchiapps.multienginetranslate.R.attr#adSizes}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         * @attr name jp.gr.java_conf.kazuchiapps.multienginetranslate:adSizes
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
         * <p>This symbol is the offset where the {@link jp.gr.java_conf.kazuchiapps.multienginetranslate.R.attr#adUnitId}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         * @attr name jp.gr.java_conf.kazuchiapps.multienginetranslate:adUnitId
         */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop jp.gr.java_conf.kazuchiapps.multienginetranslate:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio jp.gr.java_conf.kazuchiapps.multienginetranslate:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust jp.gr.java_conf.kazuchiapps.multienginetranslate:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
         * <p>This symbol is the offset where the {@link jp.gr.java_conf.kazuchiapps.multienginetranslate.R.attr#circleCrop}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         * @attr name jp.gr.java_conf.kazuchiapps.multienginetranslate:circleCrop
         */
        public static final int LoadingImageView_circleCrop = 2;
        /**
         * <p>This symbol is the offset where the {@link jp.gr.java_conf.kazuchiapps.multienginetranslate.R.attr#imageAspectRatio}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         * @attr name jp.gr.java_conf.kazuchiapps.multienginetranslate:imageAspectRatio
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
         * <p>This symbol is the offset where the {@link jp.gr.java_conf.kazuchiapps.multienginetranslate.R.attr#imageAspectRatioAdjust}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         * @attr name jp.gr.java_conf.kazuchiapps.multienginetranslate:imageAspectRatioAdjust
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
}
