package jp.gr.java_conf.kazuchiapps.about;

public final class R
{
	public static final class array
	{
		public static final int language_names	= 0x7f07000a;
		public static final int languages		= 0x7f07000b;
	}

	public static final class drawable
	{
		public static final int tab				= 0x7f020005;
		public static final int tab_selected	= 0x7f020006;
		public static final int tab_unselected	= 0x7f020007;
	}

	public static final class id
	{
		public static final int et_license		= 0x7f0c0010;
		public static final int et_policy		= 0x7f0c0016;
		public static final int et_recent_changes	= 0x7f0c0013;

		public static final int i_email			= 0x7f0c000c;

		public static final int fragment_app	= 0x7f0c0019;
		public static final int fragment_changes= 0x7f0c001a;
		public static final int fragment_container = 0x7f0c0017;
		public static final int fragment_license= 0x7f0c001b;
		public static final int fragment_policy	= 0x7f0c001c;
		public static final int i_logo			= 0x7f0c0008;
		public static final int ll_email			= 0x7f0c000b;
		public static final int ll_info				= 0x7f0c0005;
		public static final int sv_info				= 0x7f0c0004;
		public static final int sv_license			= 0x7f0c0015;
		public static final int sv_recent_changes	= 0x7f0c0012;
		public static final int t_comments		= 0x7f0c000e;
		public static final int t_copyright		= 0x7f0c000a;
		public static final int t_email			= 0x7f0c000d;

		public static final int t_program_name	= 0x7f0c0006;
		public static final int t_version		= 0x7f0c0007;
		public static final int t_website		= 0x7f0c0009;
		public static final int tab_app			= 0x7f0c0003;
		public static final int tab_changes		= 0x7f0c0011;
		public static final int tab_license		= 0x7f0c000f;
		public static final int tab_policy		= 0x7f0c0014;
		public static final int text			= 0x7f0c0018;
	}

	public static final class layout
	{
		public static final int activity_about			= 0x7f030000;

		public static final int activity_sherlockabout	= 0x7f030001;
		public static final int customtabview			= 0x7f030002;
		public static final int fragment_about_app		= 0x7f030003;
		public static final int fragment_about_changes	= 0x7f030004;
		public static final int fragment_about_license	= 0x7f030005;
		public static final int fragment_about_policy	= 0x7f030006;
	}

	public static final class string
	{
		public static final int about_activity_name_extended	= 0x7f060001;

		public static final int l_artists						= 0x7f060023;
		public static final int l_authors						= 0x7f060024;
		public static final int l_credits						= 0x7f060025;
		public static final int l_documenters					= 0x7f060026;
		public static final int l_info							= 0x7f060027;
		public static final int l_international_translators		= 0x7f060028;
		public static final int l_license						= 0x7f060029;
		public static final int l_policy						= 0x7f060076;
		public static final int l_recent_changes				= 0x7f06002a;
		public static final int l_translators					= 0x7f06002b;
		public static final int no_information_available		= 0x7f060069;
	}
}
