package com.norradex.guessthepicturepuzzle;

public final class R {

    private R() {}

    public static final class anim {
        private anim() {
        }

        public static int slide_in_bt_ch = 0x7f01002c;
        public static int slide_out_bt_ch = 0x7f01002d;
    }

    public static final class array {
        private array() {
        }

        public static int country_arrays = 0x7f030000;
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f060021;
        public static int colorAccent = 0x7f060032;
        public static int colorPrimary = 0x7f060033;
        public static int colorPrimaryDark = 0x7f060034;
        public static int white = 0x7f060313;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_main1 = 0x7f08007b;
        public static int bg_win = 0x7f08007c;
        public static int blank = 0x7f08007d;
        public static int bt_back_zoom = 0x7f08007e;
        public static int bt_char = 0x7f08007f;
        public static int bt_help = 0x7f080080;
        public static int bt_hint = 0x7f080081;
        public static int bt_main_about = 0x7f080082;
        public static int bt_main_music1 = 0x7f080083;
        public static int bt_main_music2 = 0x7f080084;
        public static int bt_main_score = 0x7f080085;
        public static int bt_main_share = 0x7f080086;
        public static int bt_main_sound1 = 0x7f080087;
        public static int bt_main_sound2 = 0x7f080088;
        public static int bt_play = 0x7f080089;
        public static int bt_rewarded_ads = 0x7f08008a;
        public static int bt_score = 0x7f08008b;
        public static int bt_share = 0x7f08008c;
        public static int ic_launcher_update = 0x7f0800b3;
        public static int icon_play72x72 = 0x7f0800bc;
        public static int iv_bar_result = 0x7f0800bd;
        public static int iv_botton_1_off = 0x7f0800be;
        public static int iv_botton_1_on = 0x7f0800bf;
        public static int iv_botton_2_off = 0x7f0800c0;
        public static int iv_botton_2_on = 0x7f0800c1;
        public static int iv_botton_rewarded_ads_1_off = 0x7f0800c2;
        public static int iv_botton_rewarded_ads_1_on = 0x7f0800c3;
        public static int iv_button_char_off = 0x7f0800c4;
        public static int iv_button_char_on = 0x7f0800c5;
        public static int iv_button_char_result = 0x7f0800c6;
        public static int iv_button_helper_off = 0x7f0800c7;
        public static int iv_button_helper_on = 0x7f0800c8;
        public static int iv_button_hint_off = 0x7f0800c9;
        public static int iv_button_hint_on = 0x7f0800ca;
        public static int iv_button_main_info_off = 0x7f0800cb;
        public static int iv_button_main_info_on = 0x7f0800cc;
        public static int iv_button_main_music_off_off = 0x7f0800cd;
        public static int iv_button_main_music_off_on = 0x7f0800ce;
        public static int iv_button_main_music_on_off = 0x7f0800cf;
        public static int iv_button_main_music_on_on = 0x7f0800d0;
        public static int iv_button_main_score_off = 0x7f0800d1;
        public static int iv_button_main_score_on = 0x7f0800d2;
        public static int iv_button_main_share_off = 0x7f0800d3;
        public static int iv_button_main_share_on = 0x7f0800d4;
        public static int iv_button_main_sound_off_off = 0x7f0800d5;
        public static int iv_button_main_sound_off_on = 0x7f0800d6;
        public static int iv_button_main_sound_on_off = 0x7f0800d7;
        public static int iv_button_main_sound_on_on = 0x7f0800d8;
        public static int iv_button_score_off = 0x7f0800d9;
        public static int iv_button_score_on = 0x7f0800da;
        public static int iv_button_share_off = 0x7f0800db;
        public static int iv_button_share_on = 0x7f0800dc;
        public static int iv_close = 0x7f0800dd;
        public static int iv_com = 0x7f0800de;
        public static int iv_com2 = 0x7f0800df;
        public static int iv_com_x = 0x7f0800e0;
        public static int iv_demo_picture = 0x7f0800e1;
        public static int iv_frame = 0x7f0800e2;
        public static int iv_header_bar1 = 0x7f0800e3;
        public static int iv_header_bar2 = 0x7f0800e4;
        public static int iv_header_coin = 0x7f0800e5;
        public static int iv_hint_light = 0x7f0800e6;
        public static int iv_line_pink = 0x7f0800e7;
        public static int iv_logo_title_win = 0x7f0800e8;
        public static int iv_main_logo = 0x7f0800e9;
        public static int iv_orange = 0x7f0800ea;
        public static int iv_pinch_zoom = 0x7f0800eb;
        public static int iv_result_coin = 0x7f0800ec;
        public static int iv_salahtoon = 0x7f0800ed;
        public static int iv_salahtoon_about = 0x7f0800ee;
        public static int iv_salahtoon_blob = 0x7f0800ef;
        public static int iv_salahtoon_facebook = 0x7f0800f0;
        public static int iv_salahtoon_googleplus = 0x7f0800f1;
        public static int iv_salahtoon_pin = 0x7f0800f2;
        public static int iv_salahtoon_youtube = 0x7f0800f3;
        public static int iv_zoom = 0x7f0800f4;
        public static int myshape = 0x7f08012f;
        public static int myshape_score = 0x7f080130;
        public static int p001 = 0x7f08013e;
        public static int p002 = 0x7f08013f;
        public static int p003 = 0x7f080140;
        public static int p004 = 0x7f080141;
        public static int p005 = 0x7f080142;
        public static int p006 = 0x7f080143;
        public static int p007 = 0x7f080144;
        public static int p008 = 0x7f080145;
        public static int p009 = 0x7f080146;
        public static int p010 = 0x7f080147;
        public static int p011 = 0x7f080148;
        public static int p012 = 0x7f080149;
        public static int p013 = 0x7f08014a;
        public static int p014 = 0x7f08014b;
        public static int p015 = 0x7f08014c;
        public static int p016 = 0x7f08014d;
        public static int p017 = 0x7f08014e;
        public static int p018 = 0x7f08014f;
        public static int p019 = 0x7f080150;
        public static int p020 = 0x7f080151;
        public static int p021 = 0x7f080152;
        public static int p022 = 0x7f080153;
        public static int p023 = 0x7f080154;
        public static int p024 = 0x7f080155;
        public static int p025 = 0x7f080156;
        public static int p026 = 0x7f080157;
        public static int p027 = 0x7f080158;
        public static int p028 = 0x7f080159;
        public static int p029 = 0x7f08015a;
        public static int p030 = 0x7f08015b;
        public static int p031 = 0x7f08015c;
        public static int p032 = 0x7f08015d;
        public static int p033 = 0x7f08015e;
        public static int p034 = 0x7f08015f;
        public static int p035 = 0x7f080160;
        public static int p036 = 0x7f080161;
        public static int p037 = 0x7f080162;
        public static int p038 = 0x7f080163;
        public static int p039 = 0x7f080164;
        public static int p040 = 0x7f080165;
        public static int p041 = 0x7f080166;
        public static int p042 = 0x7f080167;
        public static int p043 = 0x7f080168;
        public static int p044 = 0x7f080169;
        public static int p045 = 0x7f08016a;
        public static int p046 = 0x7f08016b;
        public static int p047 = 0x7f08016c;
        public static int p048 = 0x7f08016d;
        public static int p049 = 0x7f08016e;
        public static int p050 = 0x7f08016f;
        public static int p051 = 0x7f080170;
        public static int p052 = 0x7f080171;
        public static int p053 = 0x7f080172;
        public static int p054 = 0x7f080173;
        public static int p055 = 0x7f080174;
        public static int p056 = 0x7f080175;
        public static int p057 = 0x7f080176;
        public static int p058 = 0x7f080177;
        public static int p059 = 0x7f080178;
        public static int p060 = 0x7f080179;
        public static int p061 = 0x7f08017a;
        public static int p062 = 0x7f08017b;
        public static int p063 = 0x7f08017c;
        public static int p064 = 0x7f08017d;
        public static int p065 = 0x7f08017e;
        public static int p066 = 0x7f08017f;
        public static int p067 = 0x7f080180;
        public static int p068 = 0x7f080181;
        public static int p069 = 0x7f080182;
        public static int p070 = 0x7f080183;
        public static int p071 = 0x7f080184;
        public static int p072 = 0x7f080185;
        public static int p073 = 0x7f080186;
        public static int p074 = 0x7f080187;
        public static int p075 = 0x7f080188;
        public static int p076 = 0x7f080189;
        public static int p077 = 0x7f08018a;
        public static int p078 = 0x7f08018b;
        public static int p079 = 0x7f08018c;
        public static int p080 = 0x7f08018d;
        public static int p081 = 0x7f08018e;
        public static int p082 = 0x7f08018f;
        public static int p083 = 0x7f080190;
        public static int p084 = 0x7f080191;
        public static int p085 = 0x7f080192;
        public static int p086 = 0x7f080193;
        public static int p087 = 0x7f080194;
        public static int p088 = 0x7f080195;
        public static int p089 = 0x7f080196;
        public static int p090 = 0x7f080197;
        public static int p091 = 0x7f080198;
        public static int p092 = 0x7f080199;
        public static int p093 = 0x7f08019a;
        public static int p094 = 0x7f08019b;
        public static int p095 = 0x7f08019c;
        public static int p096 = 0x7f08019d;
        public static int p097 = 0x7f08019e;
        public static int p098 = 0x7f08019f;
        public static int p099 = 0x7f0801a0;
        public static int p100 = 0x7f0801a1;
        public static int p101 = 0x7f0801a2;
        public static int p102 = 0x7f0801a3;
        public static int p103 = 0x7f0801a4;
        public static int p104 = 0x7f0801a5;
        public static int p105 = 0x7f0801a6;
        public static int p106 = 0x7f0801a7;
        public static int p107 = 0x7f0801a8;
        public static int p108 = 0x7f0801a9;
        public static int p109 = 0x7f0801aa;
        public static int p110 = 0x7f0801ab;
        public static int p111 = 0x7f0801ac;
        public static int p112 = 0x7f0801ad;
        public static int p113 = 0x7f0801ae;
        public static int p114 = 0x7f0801af;
        public static int p115 = 0x7f0801b0;
        public static int p116 = 0x7f0801b1;
        public static int p117 = 0x7f0801b2;
        public static int p118 = 0x7f0801b3;
        public static int p119 = 0x7f0801b4;
        public static int p120 = 0x7f0801b5;
        public static int p121 = 0x7f0801b6;
        public static int p122 = 0x7f0801b7;
        public static int p123 = 0x7f0801b8;
        public static int p124 = 0x7f0801b9;
        public static int p125 = 0x7f0801ba;
        public static int p126 = 0x7f0801bb;
        public static int p127 = 0x7f0801bc;
        public static int p128 = 0x7f0801bd;
        public static int p129 = 0x7f0801be;
        public static int p130 = 0x7f0801bf;
        public static int p131 = 0x7f0801c0;
        public static int p132 = 0x7f0801c1;
        public static int p133 = 0x7f0801c2;
        public static int p134 = 0x7f0801c3;
        public static int p135 = 0x7f0801c4;
        public static int p136 = 0x7f0801c5;
        public static int p137 = 0x7f0801c6;
        public static int p138 = 0x7f0801c7;
        public static int p139 = 0x7f0801c8;
        public static int p140 = 0x7f0801c9;
        public static int p141 = 0x7f0801ca;
        public static int p142 = 0x7f0801cb;
        public static int p143 = 0x7f0801cc;
        public static int p144 = 0x7f0801cd;
        public static int p145 = 0x7f0801ce;
        public static int p146 = 0x7f0801cf;
        public static int p147 = 0x7f0801d0;
        public static int p148 = 0x7f0801d1;
        public static int p149 = 0x7f0801d2;
        public static int p150 = 0x7f0801d3;
        public static int p151 = 0x7f0801d4;
        public static int p152 = 0x7f0801d5;
        public static int p153 = 0x7f0801d6;
        public static int p154 = 0x7f0801d7;
        public static int p155 = 0x7f0801d8;
        public static int p156 = 0x7f0801d9;
        public static int p157 = 0x7f0801da;
        public static int p158 = 0x7f0801db;
        public static int p159 = 0x7f0801dc;
        public static int p160 = 0x7f0801dd;
        public static int p161 = 0x7f0801de;
        public static int p162 = 0x7f0801df;
        public static int p163 = 0x7f0801e0;
        public static int p164 = 0x7f0801e1;
        public static int p165 = 0x7f0801e2;
        public static int p166 = 0x7f0801e3;
        public static int p167 = 0x7f0801e4;
        public static int p168 = 0x7f0801e5;
        public static int p169 = 0x7f0801e6;
        public static int p170 = 0x7f0801e7;
        public static int p171 = 0x7f0801e8;
        public static int p172 = 0x7f0801e9;
        public static int p173 = 0x7f0801ea;
        public static int p174 = 0x7f0801eb;
        public static int p175 = 0x7f0801ec;
        public static int p176 = 0x7f0801ed;
        public static int p177 = 0x7f0801ee;
        public static int p178 = 0x7f0801ef;
        public static int p179 = 0x7f0801f0;
        public static int p180 = 0x7f0801f1;
        public static int p181 = 0x7f0801f2;
        public static int p182 = 0x7f0801f3;
        public static int p183 = 0x7f0801f4;
        public static int p184 = 0x7f0801f5;
        public static int p185 = 0x7f0801f6;
        public static int p186 = 0x7f0801f7;
        public static int p187 = 0x7f0801f8;
        public static int p188 = 0x7f0801f9;
        public static int p189 = 0x7f0801fa;
        public static int p190 = 0x7f0801fb;
        public static int p191 = 0x7f0801fc;
        public static int p192 = 0x7f0801fd;
        public static int p193 = 0x7f0801fe;
        public static int p194 = 0x7f0801ff;
        public static int p195 = 0x7f080200;
        public static int p196 = 0x7f080201;
        public static int p197 = 0x7f080202;
        public static int p198 = 0x7f080203;
        public static int p199 = 0x7f080204;
        public static int p200 = 0x7f080205;
    }

    public static final class id {
        private id() {
        }

        public static int adView = 0x7f090046;
        public static int bt_about = 0x7f09006a;
        public static int bt_addprofile = 0x7f09006b;
        public static int bt_addprofile2 = 0x7f09006c;
        public static int bt_back = 0x7f09006d;
        public static int bt_ch1 = 0x7f09006e;
        public static int bt_ch10 = 0x7f09006f;
        public static int bt_ch11 = 0x7f090070;
        public static int bt_ch12 = 0x7f090071;
        public static int bt_ch13 = 0x7f090072;
        public static int bt_ch14 = 0x7f090073;
        public static int bt_ch15 = 0x7f090074;
        public static int bt_ch16 = 0x7f090075;
        public static int bt_ch17 = 0x7f090076;
        public static int bt_ch18 = 0x7f090077;
        public static int bt_ch2 = 0x7f090078;
        public static int bt_ch3 = 0x7f090079;
        public static int bt_ch4 = 0x7f09007a;
        public static int bt_ch5 = 0x7f09007b;
        public static int bt_ch6 = 0x7f09007c;
        public static int bt_ch7 = 0x7f09007d;
        public static int bt_ch8 = 0x7f09007e;
        public static int bt_ch9 = 0x7f09007f;
        public static int bt_ch_share = 0x7f090080;
        public static int bt_confirm_cancel = 0x7f090081;
        public static int bt_confirm_ok = 0x7f090082;
        public static int bt_gethelper1 = 0x7f090083;
        public static int bt_gethelper3 = 0x7f090084;
        public static int bt_gethint = 0x7f090085;
        public static int bt_hint1 = 0x7f090086;
        public static int bt_hint2 = 0x7f090087;
        public static int bt_music = 0x7f090088;
        public static int bt_new = 0x7f090089;
        public static int bt_next = 0x7f09008a;
        public static int bt_ok = 0x7f09008b;
        public static int bt_player_new_daily = 0x7f09008c;
        public static int bt_player_new_monthly = 0x7f09008d;
        public static int bt_player_new_weekly = 0x7f09008e;
        public static int bt_rate_this_app = 0x7f09008f;
        public static int bt_result1 = 0x7f090090;
        public static int bt_result10 = 0x7f090091;
        public static int bt_result11 = 0x7f090092;
        public static int bt_result12 = 0x7f090093;
        public static int bt_result13 = 0x7f090094;
        public static int bt_result14 = 0x7f090095;
        public static int bt_result15 = 0x7f090096;
        public static int bt_result16 = 0x7f090097;
        public static int bt_result17 = 0x7f090098;
        public static int bt_result18 = 0x7f090099;
        public static int bt_result2 = 0x7f09009a;
        public static int bt_result3 = 0x7f09009b;
        public static int bt_result4 = 0x7f09009c;
        public static int bt_result5 = 0x7f09009d;
        public static int bt_result6 = 0x7f09009e;
        public static int bt_result7 = 0x7f09009f;
        public static int bt_result8 = 0x7f0900a0;
        public static int bt_result9 = 0x7f0900a1;
        public static int bt_resume = 0x7f0900a2;
        public static int bt_rewarded_ads = 0x7f0900a3;
        public static int bt_rewarded_ads_hint = 0x7f0900a4;
        public static int bt_score = 0x7f0900a5;
        public static int bt_score_level = 0x7f0900a6;
        public static int bt_share = 0x7f0900a7;
        public static int bt_sound = 0x7f0900a8;
        public static int bt_update_version_ok = 0x7f0900a9;
        public static int et_name = 0x7f0900fb;
        public static int fl_player_header = 0x7f09010a;
        public static int frameLayout1 = 0x7f09010f;
        public static int imageView1 = 0x7f090127;
        public static int imageView2 = 0x7f090128;
        public static int iv_blank = 0x7f090131;
        public static int iv_close = 0x7f090132;
        public static int iv_coin = 0x7f090133;
        public static int iv_frame = 0x7f090134;
        public static int iv_header_bar2 = 0x7f090135;
        public static int iv_logo = 0x7f090136;
        public static int iv_logo_answer = 0x7f090137;
        public static int iv_logo_zoom = 0x7f090138;
        public static int iv_main_logo = 0x7f090139;
        public static int iv_zoom = 0x7f09013a;
        public static int listView1 = 0x7f090147;
        public static int ll_choice = 0x7f090149;
        public static int ll_main = 0x7f09014a;
        public static int ll_name = 0x7f09014b;
        public static int ll_next = 0x7f09014c;
        public static int ll_player_footer = 0x7f09014d;
        public static int ll_province = 0x7f09014e;
        public static int ll_result = 0x7f09014f;
        public static int ll_result_row1 = 0x7f090150;
        public static int ll_result_row2 = 0x7f090151;
        public static int rl_dailog_confirm = 0x7f0901ce;
        public static int rl_dailog_helper = 0x7f0901cf;
        public static int rl_dailog_hint = 0x7f0901d0;
        public static int rl_top = 0x7f0901d1;
        public static int scrollView1 = 0x7f0901dd;
        public static int spinner1 = 0x7f0901fd;
        public static int sv_loadapp = 0x7f090213;
        public static int textView1 = 0x7f090229;
        public static int textView2 = 0x7f09022a;
        public static int textView3 = 0x7f09022b;
        public static int textView4 = 0x7f09022c;
        public static int textView5 = 0x7f09022d;
        public static int tr_score = 0x7f09023f;
        public static int tv_coin = 0x7f090248;
        public static int tv_confirm = 0x7f090249;
        public static int tv_hint1 = 0x7f09024a;
        public static int tv_hint2 = 0x7f09024b;
        public static int tv_hint3 = 0x7f09024c;
        public static int tv_hint4 = 0x7f09024d;
        public static int tv_level = 0x7f09024e;
        public static int tv_name = 0x7f09024f;
        public static int tv_no = 0x7f090250;
        public static int tv_player_title = 0x7f090251;
        public static int tv_province = 0x7f090252;
        public static int tv_score = 0x7f090253;
        public static int tv_summary = 0x7f090254;
        public static int tv_win_message1 = 0x7f090255;
        public static int tv_win_message2 = 0x7f090256;
        public static int wv_info = 0x7f09026d;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_coffee_break = 0x7f0c001c;
        public static int activity_logo = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_new_profile = 0x7f0c001f;
        public static int activity_score_daily = 0x7f0c0020;
        public static int activity_score_monthly = 0x7f0c0021;
        public static int activity_score_weekly = 0x7f0c0022;
        public static int activity_splash = 0x7f0c0023;
        public static int activity_summary = 0x7f0c0024;
        public static int activity_zoom = 0x7f0c0025;
        public static int dailog_about = 0x7f0c002a;
        public static int dailog_license = 0x7f0c002b;
        public static int dailog_salahtoon_about = 0x7f0c002c;
        public static int dailog_send_idea = 0x7f0c002d;
        public static int dialog_confirm = 0x7f0c003d;
        public static int dialog_helper = 0x7f0c003e;
        public static int dialog_hint = 0x7f0c003f;
        public static int dialog_update_version = 0x7f0c0040;
        public static int player_new_item_adapter = 0x7f0c007a;
    }

    public static final class raw {
        private raw() {
        }

        public static int s_click = 0x7f100001;
        public static int s_coffee_break = 0x7f100002;
        public static int s_coin = 0x7f100003;
        public static int s_guessthepicturepuzzle_ver3 = 0x7f100004;
        public static int s_music = 0x7f100005;
        public static int s_show_logo = 0x7f100006;
        public static int s_summary = 0x7f100007;
        public static int s_type_char = 0x7f100008;
        public static int s_type_undo = 0x7f100009;
        public static int s_win = 0x7f10000a;
        public static int s_wrong = 0x7f10000b;
    }

    public static final class string {
        private string() {
        }

        public static int ad_test_device1 = 0x7f11001b;
        public static int ad_test_device2 = 0x7f11001c;
        public static int ad_test_device3 = 0x7f11001d;
        public static int ad_unit_id_banner = 0x7f11001e;
        public static int ad_unit_id_interstitial = 0x7f11001f;
        public static int ad_unit_id_rewarded_video = 0x7f110020;
        public static int admob_app_id = 0x7f110021;
        public static int app_license = 0x7f110023;
        public static int app_license_detail = 0x7f110024;
        public static int app_license_header = 0x7f110025;
        public static int app_name = 0x7f110026;
        public static int app_name_ver = 0x7f110027;
        public static int app_salahtoon = 0x7f110028;
        public static int app_salahtoon_about = 0x7f110029;
        public static int app_this_ver_detail = 0x7f11002a;
        public static int link_coffee_break_url1 = 0x7f110054;
        public static int link_coffee_break_url2 = 0x7f110055;
        public static int link_coffee_break_url3 = 0x7f110056;
        public static int link_coffee_break_url4 = 0x7f110057;
        public static int link_coffee_break_url5 = 0x7f110058;
        public static int link_coffee_break_url6 = 0x7f110059;
        public static int link_coffee_break_url7 = 0x7f11005a;
        public static int link_coffee_break_url8 = 0x7f11005b;
        public static int link_coffee_break_url9 = 0x7f11005c;
        public static int link_get_ddmmyyyy = 0x7f11005d;
        public static int link_get_mmyyyy = 0x7f11005e;
        public static int link_helloworld = 0x7f11005f;
        public static int link_sessionno = 0x7f110060;
        public static int link_url_daily = 0x7f110061;
        public static int link_url_monthly = 0x7f110062;
        public static int link_url_weekly = 0x7f110063;
        public static int msg_about = 0x7f11008a;
        public static int msg_about_menu = 0x7f11008b;
        public static int msg_app_norradex = 0x7f11008c;
        public static int msg_askfriend = 0x7f11008d;
        public static int msg_askfriend_error = 0x7f11008e;
        public static int msg_back = 0x7f11008f;
        public static int msg_bestplayerof = 0x7f110090;
        public static int msg_bestplayeroftheweek = 0x7f110091;
        public static int msg_brand = 0x7f110092;
        public static int msg_can_not_load_score = 0x7f110093;
        public static int msg_close = 0x7f110094;
        public static int msg_coffee_break = 0x7f110095;
        public static int msg_coffee_break_online = 0x7f110096;
        public static int msg_country = 0x7f110097;
        public static int msg_country2 = 0x7f110098;
        public static int msg_country_input = 0x7f110099;
        public static int msg_daily = 0x7f11009a;
        public static int msg_gethelper1 = 0x7f11009b;
        public static int msg_gethelper2 = 0x7f11009c;
        public static int msg_gethelper3 = 0x7f11009d;
        public static int msg_gethint1 = 0x7f11009e;
        public static int msg_gethint2 = 0x7f11009f;
        public static int msg_helper = 0x7f1100a0;
        public static int msg_hint = 0x7f1100a1;
        public static int msg_hint1 = 0x7f1100a2;
        public static int msg_hint2 = 0x7f1100a3;
        public static int msg_input_name = 0x7f1100a4;
        public static int msg_input_name2 = 0x7f1100a5;
        public static int msg_last_version = 0x7f1100a6;
        public static int msg_load_score = 0x7f1100a7;
        public static int msg_monthly = 0x7f1100a8;
        public static int msg_newgame = 0x7f1100a9;
        public static int msg_newgame_confirm = 0x7f1100aa;
        public static int msg_next = 0x7f1100ab;
        public static int msg_nickname = 0x7f1100ac;
        public static int msg_no_coin_message = 0x7f1100ad;
        public static int msg_no_coin_no = 0x7f1100ae;
        public static int msg_no_coin_title = 0x7f1100af;
        public static int msg_no_coin_yes = 0x7f1100b0;
        public static int msg_ok = 0x7f1100b1;
        public static int msg_online_score = 0x7f1100b2;
        public static int msg_pass_brand = 0x7f1100b3;
        public static int msg_pass_brand_online = 0x7f1100b4;
        public static int msg_please_online = 0x7f1100b5;
        public static int msg_rate_this_app = 0x7f1100b6;
        public static int msg_resume = 0x7f1100b7;
        public static int msg_rewarded_ads_coin = 0x7f1100b8;
        public static int msg_rewarded_ads_coin2 = 0x7f1100b9;
        public static int msg_rewarded_ads_loading = 0x7f1100ba;
        public static int msg_score = 0x7f1100bb;
        public static int msg_send_idea_detail1 = 0x7f1100bc;
        public static int msg_send_idea_detail2 = 0x7f1100bd;
        public static int msg_send_idea_title = 0x7f1100be;
        public static int msg_share_app = 0x7f1100bf;
        public static int msg_share_app_menu = 0x7f1100c0;
        public static int msg_summary = 0x7f1100c1;
        public static int msg_try_again = 0x7f1100c2;
        public static int msg_weekly = 0x7f1100c3;
        public static int msg_you_got_10_coin = 0x7f1100c4;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 0x7f12000b;
        public static int Base_Theme_GuessThePicturePuzzle2024 = 0x7f12005a;
        public static int Theme_GuessThePicturePuzzle2024 = 0x7f120229;
        public static int styleChoice = 0x7f120460;
        public static int styleDialog = 0x7f120461;
        public static int styleFontComName = 0x7f120462;
        public static int styleLdpiChoice = 0x7f120463;
        public static int styleLdpiResult = 0x7f120464;
        public static int styleResult = 0x7f120465;
        public static int styleWord = 0x7f120466;
        public static int styleWordBlack = 0x7f120467;
        public static int styleWordBlackSmall = 0x7f120468;
        public static int styleWordCoin = 0x7f120469;
        public static int styleWordOrange = 0x7f12046a;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int network_security_config = 0x7f140005;
        public static int provider_paths = 0x7f140006;
    }
}
