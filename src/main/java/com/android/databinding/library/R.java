package com.android.databinding.library;

public final class R {
    public static final class attr {
        public static final int font = 2130968809;
        public static final int fontProviderAuthority = 2130968811;
        public static final int fontProviderCerts = 2130968812;
        public static final int fontProviderFetchStrategy = 2130968813;
        public static final int fontProviderFetchTimeout = 2130968814;
        public static final int fontProviderPackage = 2130968815;
        public static final int fontProviderQuery = 2130968816;
        public static final int fontStyle = 2130968817;
        public static final int fontWeight = 2130968819;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099879;
        public static final int notification_icon_bg_color = 2131099880;
        public static final int ripple_material_light = 2131099920;
        public static final int secondary_text_default_material_light = 2131099925;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165939;
        public static final int compat_button_inset_vertical_material = 2131165940;
        public static final int compat_button_padding_horizontal_material = 2131165941;
        public static final int compat_button_padding_vertical_material = 2131165942;
        public static final int compat_control_corner_material = 2131165943;
        public static final int notification_action_icon_size = 2131166141;
        public static final int notification_action_text_size = 2131166142;
        public static final int notification_big_circle_margin = 2131166143;
        public static final int notification_content_margin_start = 2131166144;
        public static final int notification_large_icon_height = 2131166145;
        public static final int notification_large_icon_width = 2131166146;
        public static final int notification_main_column_padding_top = 2131166147;
        public static final int notification_media_narrow_margin = 2131166148;
        public static final int notification_right_icon_size = 2131166149;
        public static final int notification_right_side_padding_top = 2131166150;
        public static final int notification_small_icon_background_padding = 2131166151;
        public static final int notification_small_icon_size_as_large = 2131166152;
        public static final int notification_subtext_size = 2131166153;
        public static final int notification_top_pad = 2131166154;
        public static final int notification_top_pad_large_text = 2131166155;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230998;
        public static final int notification_bg = 2131230999;
        public static final int notification_bg_low = 2131231000;
        public static final int notification_bg_low_normal = 2131231001;
        public static final int notification_bg_low_pressed = 2131231002;
        public static final int notification_bg_normal = 2131231003;
        public static final int notification_bg_normal_pressed = 2131231004;
        public static final int notification_icon_background = 2131231005;
        public static final int notification_template_icon_bg = 2131231006;
        public static final int notification_template_icon_low_bg = 2131231007;
        public static final int notification_tile_bg = 2131231008;
        public static final int notify_panel_notification_icon_bg = 2131231009;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361811;
        public static final int action_divider = 2131361813;
        public static final int action_image = 2131361814;
        public static final int action_text = 2131361821;
        public static final int actions = 2131361822;
        public static final int async = 2131361831;
        public static final int blocking = 2131361835;
        public static final int chronometer = 2131361858;
        public static final int dataBinding = 2131361877;
        public static final int forever = 2131361919;
        public static final int icon = 2131361931;
        public static final int icon_group = 2131361933;
        public static final int info = 2131361937;
        public static final int italic = 2131361939;
        public static final int line1 = 2131361956;
        public static final int line3 = 2131361957;
        public static final int normal = 2131361987;
        public static final int notification_background = 2131361988;
        public static final int notification_main_column = 2131361989;
        public static final int notification_main_column_container = 2131361990;
        public static final int right_icon = 2131362007;
        public static final int right_side = 2131362008;
        public static final int text = 2131362079;
        public static final int text2 = 2131362080;
        public static final int time = 2131362089;
        public static final int title = 2131362091;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427348;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558473;
        public static final int notification_action_tombstone = 2131558474;
        public static final int notification_template_custom_big = 2131558481;
        public static final int notification_template_icon_group = 2131558482;
        public static final int notification_template_part_chronometer = 2131558486;
        public static final int notification_template_part_time = 2131558487;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755308;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820833;
        public static final int TextAppearance_Compat_Notification_Info = 2131820834;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820836;
        public static final int TextAppearance_Compat_Notification_Time = 2131820839;
        public static final int TextAppearance_Compat_Notification_Title = 2131820841;
        public static final int Widget_Compat_NotificationActionContainer = 2131821013;
        public static final int Widget_Compat_NotificationActionText = 2131821014;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968809, 2130968817, 2130968818, 2130968819, 2130969132};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    private R() {
    }
}
