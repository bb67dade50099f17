package com.jalledor;

public final class R {

    public static final class anim {
        public static final int slide_left_in = 2130968576;
        public static final int slide_left_out = 2130968577;
        public static final int slide_right_in = 2130968578;
        public static final int slide_right_out = 2130968579;
    }

    public static final class array {
        public static final int UMageList = 2131230720;
        public static final int UMgenderList = 2131230721;
    }

    public static final class attr {
        public static final int adBannerAnimation = 2130771972;
        public static final int adInterval = 2130771970;
        public static final int adMeasure = 2130771971;
        public static final int adPosition = 2130771969;
        public static final int debug = 2130771968;
        public static final int dragndrop_background = 2130771976;
        public static final int expanded_height = 2130771974;
        public static final int grabber = 2130771975;
        public static final int normal_height = 2130771973;
        public static final int remove_mode = 2130771977;
    }

    public static final class color {
        public static final int black = 2131099656;
        public static final int black_main = 2131099665;
        public static final int blue = 2131099653;
        public static final int blue1 = 2131099655;
        public static final int bule = 2131099654;
        public static final int danya = 2131099651;
        public static final int gray = 2131099659;
        public static final int gray_time = 2131099664;
        public static final int graybg = 2131099660;
        public static final int green = 2131099649;
        public static final int grey = 2131099658;
        public static final int hete = 2131099652;
        public static final int navibg = 2131099663;
        public static final int pink = 2131099666;
        public static final int red = 2131099650;
        public static final int transferoddbg = 2131099662;
        public static final int transparent = 2131099661;
        public static final int wenba_topic = 2131099667;
        public static final int white = 2131099657;
        public static final int yellow = 2131099648;
    }

    public static final class drawable {
        public static final int blue = 2130837536;
        public static final int icon = 2130837504;
        public static final int main_tab_line_s = 2130837505;
        public static final int main_tab_more_s = 2130837506;
        public static final int main_tab_tools_s = 2130837507;
        public static final int main_tab_tranfer_s = 2130837508;
        public static final int main_title_bg = 2130837509;
        public static final int main_title_history = 2130837510;
        public static final int main_title_history_n = 2130837511;
        public static final int main_title_history_s = 2130837512;
        public static final int old_umeng_analyse_write_feedback_normal = 2130837513;
        public static final int old_umeng_analyse_write_feedback_pressed = 2130837514;
        public static final int umeng_analyse_blank_selector = 2130837515;
        public static final int umeng_analyse_bottom_banner = 2130837516;
        public static final int umeng_analyse_dev_bubble = 2130837517;
        public static final int umeng_analyse_feedback_bar_bg = 2130837518;
        public static final int umeng_analyse_feedback_list_item = 2130837519;
        public static final int umeng_analyse_feedback_list_item_pressed = 2130837520;
        public static final int umeng_analyse_feedback_list_item_selector = 2130837521;
        public static final int umeng_analyse_gradient_green = 2130837522;
        public static final int umeng_analyse_gradient_orange = 2130837523;
        public static final int umeng_analyse_gray_frame = 2130837524;
        public static final int umeng_analyse_point_new = 2130837525;
        public static final int umeng_analyse_point_normal = 2130837526;
        public static final int umeng_analyse_see_list_normal = 2130837527;
        public static final int umeng_analyse_see_list_pressed = 2130837528;
        public static final int umeng_analyse_see_list_selector = 2130837529;
        public static final int umeng_analyse_submit_selector = 2130837530;
        public static final int umeng_analyse_top_banner = 2130837531;
        public static final int umeng_analyse_user_bubble = 2130837532;
        public static final int umeng_analyse_write_feedback_normal = 2130837533;
        public static final int umeng_analyse_write_feedback_pressed = 2130837534;
        public static final int umeng_analyse_write_feedback_selector = 2130837535;
    }

    public static final class id {
        public static final int Layout1 = 2131034120;
        public static final int ScrollView01 = 2131034118;
        public static final int ad1 = 2131034127;
        public static final int ad2 = 2131034195;
        public static final int back1 = 2131034136;
        public static final int back2 = 2131034143;
        public static final int back3 = 2131034154;
        public static final int city = 2131034126;
        public static final int fankui = 2131034123;
        public static final int fling = 2131034113;
        public static final int huanchengchaxun = 2131034147;
        public static final int listitem = 2131034130;
        public static final int mPath = 2131034129;
        public static final int none = 2131034112;
        public static final int onehc = 2131034150;
        public static final int province = 2131034125;
        public static final int querylayout1 = 2131034132;
        public static final int querylayout2 = 2131034139;
        public static final int querylayout3 = 2131034146;
        public static final int relativeLayoutTitle = 2131034159;
        public static final int result_info1 = 2131034137;
        public static final int result_info2 = 2131034144;
        public static final int result_info3 = 2131034155;
        public static final int resultlayout1 = 2131034135;
        public static final int resultlayout2 = 2131034142;
        public static final int resultlayout3 = 2131034153;
        public static final int route_info = 2131034156;
        public static final int select_cityname = 2131034124;
        public static final int slide = 2131034114;
        public static final int slideLeft = 2131034116;
        public static final int slideRight = 2131034115;
        public static final int tab_image = 2131034158;
        public static final int tabsLayout = 2131034157;
        public static final int text1 = 2131034128;
        public static final int textViewTitle = 2131034160;
        public static final int twohc = 2131034151;
        public static final int umeng_analyse_app = 2131034161;
        public static final int umeng_analyse_appIcon = 2131034162;
        public static final int umeng_analyse_atomLinearLayout = 2131034168;
        public static final int umeng_analyse_atom_left_margin = 2131034169;
        public static final int umeng_analyse_atom_right_margin = 2131034173;
        public static final int umeng_analyse_atomtxt = 2131034171;
        public static final int umeng_analyse_bottom_sub = 2131034175;
        public static final int umeng_analyse_btnSendFb = 2131034177;
        public static final int umeng_analyse_bubble = 2131034170;
        public static final int umeng_analyse_description = 2131034166;
        public static final int umeng_analyse_dev_reply = 2131034182;
        public static final int umeng_analyse_editTxtFb = 2131034176;
        public static final int umeng_analyse_exitBtn = 2131034186;
        public static final int umeng_analyse_feedback_age_spinner = 2131034192;
        public static final int umeng_analyse_feedback_content = 2131034191;
        public static final int umeng_analyse_feedback_conversation_title = 2131034174;
        public static final int umeng_analyse_feedback_gender_spinner = 2131034193;
        public static final int umeng_analyse_feedback_see_list_btn = 2131034190;
        public static final int umeng_analyse_feedback_submit = 2131034194;
        public static final int umeng_analyse_feedback_umeng_title = 2131034189;
        public static final int umeng_analyse_feedbackpreview = 2131034181;
        public static final int umeng_analyse_imgBtn_submitFb = 2131034179;
        public static final int umeng_analyse_new_dev_reply_box = 2131034185;
        public static final int umeng_analyse_new_reply_alert_title = 2131034184;
        public static final int umeng_analyse_new_reply_notifier = 2131034180;
        public static final int umeng_analyse_notification = 2131034164;
        public static final int umeng_analyse_progress_bar = 2131034167;
        public static final int umeng_analyse_progress_text = 2131034163;
        public static final int umeng_analyse_rootId = 2131034188;
        public static final int umeng_analyse_see_detail_btn = 2131034187;
        public static final int umeng_analyse_stateOrTime = 2131034172;
        public static final int umeng_analyse_state_or_date = 2131034183;
        public static final int umeng_analyse_title = 2131034165;
        public static final int umeng_analyse_um_feedbacklist_title = 2131034178;
        public static final int update_progress = 2131034196;
        public static final int updatebutton = 2131034197;
        public static final int widget27 = 2131034117;
        public static final int widget28 = 2131034119;
        public static final int widget30 = 2131034134;
        public static final int widget31 = 2131034122;
        public static final int widget32 = 2131034152;
        public static final int widget34 = 2131034133;
        public static final int widget35 = 2131034141;
        public static final int widget36 = 2131034148;
        public static final int widget37 = 2131034149;
        public static final int widget_layout_Blue = 2131034131;
        public static final int widget_layout_Green = 2131034145;
        public static final int widget_layout_Red = 2131034138;
        public static final int xianluchaxun = 2131034121;
        public static final int zhandianchaxun = 2131034140;
    }

    public static final class layout {
        public static final int aboutdialog = 2130903040;
        public static final int city_select = 2130903041;
        public static final int entry = 2130903042;
        public static final int file_row = 2130903043;
        public static final int fileselect = 2130903044;
        public static final int listitem = 2130903045;
        public static final int main = 2130903046;
        public static final int resultdialog = 2130903047;
        public static final int tab = 2130903048;
        public static final int title = 2130903049;
        public static final int umeng_analyse_download_notification = 2130903050;
        public static final int umeng_analyse_feedback_atom = 2130903051;
        public static final int umeng_analyse_feedback_conversation = 2130903052;
        public static final int umeng_analyse_feedback_conversation_item = 2130903053;
        public static final int umeng_analyse_feedback_conversations = 2130903054;
        public static final int umeng_analyse_feedback_conversations_item = 2130903055;
        public static final int umeng_analyse_feedback_list_item = 2130903056;
        public static final int umeng_analyse_new_reply_alert_dialog = 2130903057;
        public static final int umeng_analyse_send_feedback = 2130903058;
        public static final int update_progressbar = 2130903059;
    }

    public static final class string {
        public static final int UMAppUpdate = 2131165245;
        public static final int UMBreak_Network = 2131165240;
        public static final int UMContentTooLong = 2131165218;
        public static final int UMDeleteFeedback = 2131165234;
        public static final int UMDeleteMsg = 2131165236;
        public static final int UMDeleteThread = 2131165232;
        public static final int UMDialog_InstallAPK = 2131165249;
        public static final int UMEmptyFbNotAllowed = 2131165217;
        public static final int UMFbList_ListItem_State_Fail = 2131165221;
        public static final int UMFbList_ListItem_State_ReSend = 2131165219;
        public static final int UMFbList_ListItem_State_Sending = 2131165220;
        public static final int UMFb_Atom_State_Resend = 2131165223;
        public static final int UMFb_Atom_State_Sending = 2131165222;
        public static final int UMFeedbackContent = 2131165228;
        public static final int UMFeedbackConversationTitle = 2131165226;
        public static final int UMFeedbackListTitle = 2131165225;
        public static final int UMFeedbackSummit = 2131165229;
        public static final int UMFeedbackTitle = 2131165227;
        public static final int UMFeedbackUmengTitle = 2131165224;
        public static final int UMGprsCondition = 2131165243;
        public static final int UMNewReplyAlertTitle = 2131165231;
        public static final int UMNewReplyFlick = 2131165237;
        public static final int UMNewReplyHint = 2131165239;
        public static final int UMNewReplyTitle = 2131165238;
        public static final int UMNewVersion = 2131165242;
        public static final int UMNotNow = 2131165247;
        public static final int UMResendFeedback = 2131165235;
        public static final int UMToast_IsUpdating = 2131165248;
        public static final int UMUpdateNow = 2131165244;
        public static final int UMUpdateTitle = 2131165241;
        public static final int UMUpdatingNow = 2131165246;
        public static final int UMViewFeedback = 2131165233;
        public static final int UMViewThread = 2131165230;
        public static final int about = 2131165188;
        public static final int about_me = 2131165191;
        public static final int app_name = 2131165185;
        public static final int back = 2131165205;
        public static final int cancel = 2131165193;
        public static final int checknetinfo = 2131165196;
        public static final int chosexianlu = 2131165210;
        public static final int citytitle = 2131165195;
        public static final int copy = 2131165206;
        public static final int dataupdateinfo = 2131165200;
        public static final int dataupdatetitle = 2131165201;
        public static final int fileselect = 2131165190;
        public static final int hello = 2131165184;
        public static final int huanchengchaxun = 2131165204;
        public static final int ok = 2131165192;
        public static final int querydatainfo = 2131165208;
        public static final int querydatatitle = 2131165207;
        public static final int quit = 2131165214;
        public static final int selectcity = 2131165189;
        public static final int showinfo = 2131165186;
        public static final int tips1 = 2131165194;
        public static final int tips2 = 2131165197;
        public static final int tips3 = 2131165209;
        public static final int tips4 = 2131165211;
        public static final int tips5 = 2131165212;
        public static final int tips6 = 2131165213;
        public static final int tips7 = 2131165215;
        public static final int tips8 = 2131165216;
        public static final int update = 2131165187;
        public static final int updatedatainfo = 2131165199;
        public static final int updatedatatitle = 2131165198;
        public static final int xianluchaxun = 2131165202;
        public static final int zhandianchaxun = 2131165203;
    }

    public static final class styleable {
        public static final int TouchListView_dragndrop_background = 3;
        public static final int TouchListView_expanded_height = 1;
        public static final int TouchListView_grabber = 2;
        public static final int TouchListView_normal_height = 0;
        public static final int TouchListView_remove_mode = 4;
        public static final int com_madhouse_android_ads_AdView_adBannerAnimation = 4;
        public static final int com_madhouse_android_ads_AdView_adInterval = 2;
        public static final int com_madhouse_android_ads_AdView_adMeasure = 3;
        public static final int com_madhouse_android_ads_AdView_adPosition = 1;
        public static final int com_madhouse_android_ads_AdView_debug = 0;
        public static final int[] TouchListView = {R.attr.normal_height, R.attr.expanded_height, R.attr.grabber, R.attr.dragndrop_background, R.attr.remove_mode};
        public static final int[] com_madhouse_android_ads_AdView = {R.attr.debug, R.attr.adPosition, R.attr.adInterval, R.attr.adMeasure, R.attr.adBannerAnimation};
    }
}
