package com.pingan.bank.libs.fundverify;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0b001c;
        public static final int activity_vertical_margin=0x7f0b0059;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020185;
        public static final int pwd_option_high=0x7f02021c;
        public static final int pwd_option_low=0x7f02021d;
        public static final int pwd_option_mid=0x7f02021e;
    }
    public static final class id {
        public static final int action_settings=0x7f11034c;
        public static final int bt_cancel=0x7f1102a2;
        public static final int bt_sure=0x7f1102a3;
        public static final int borderline_1=0x7f1102a7;
        public static final int borderline_2=0x7f1102a9;
        public static final int borderline_3=0x7f1102ad;
        public static final int borderline_4=0x7f1102b1;
        public static final int llayout_1=0x7f1102aa;
        public static final int llayout_2=0x7f1102ae;
        public static final int pa_btn_refresh=0x7f1102ac;
        public static final int pa_et_checkimgcode=0x7f1102ab;
        public static final int pa_passwd=0x7f1102a8;
        public static final int pa_linearlayout_normal=0x7f1102a6;
        public static final int root=0x7f11029f;
        public static final int pa_dialog_title=0x7f1102a0;
        public static final int pa_dialog_content=0x7f1102a1;
        public static final int pa_title=0x7f1102a4;
        public static final int pa_img_logo=0x7f1102a5;
        public static final int pa_phone_tip=0x7f1102b4;
        public static final int pa_btn_forgetpsw=0x7f1102b3;
        public static final int pa_btn_modifypsw=0x7f1102b2;
        public static final int pa_btn_send=0x7f1102b0;
        public static final int pa_et_checkcode=0x7f1102af;
        public static final int pa_btn_submit=0x7f1102b5;
        public static final int pa_btn_cancel=0x7f1102b6;
        public static final int pa_passwd_1=0x7f1102b7;
        public static final int pwd_hint_1=0x7f1102b8;
        public static final int pa_passwd_2=0x7f1102b9;
        public static final int pwd_hint_2=0x7f1102ba;
        public static final int pa_passwd_old=0x7f1102bb;
        public static final int title_text=0x7f110223;
    }
    public static final class layout {
        public static final int pa_dialog=0x7f04010d;
        public static final int pa_fragment_default=0x7f04010e;
        public static final int pa_fragment_forgetpsw=0x7f04010f;
        public static final int pa_fragment_modifypsw=0x7f040110;
        public static final int pa_fragment_setpsw=0x7f040111;
    }
    public static final class menu {
        public static final int main=0x7f120008;
    }
    public static final class string {
        public static final int action_settings=0x7f0a0051;
        public static final int app_name=0x7f0a005e;
        public static final int hello_world=0x7f0a00d3;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0c000e;
        public static final int AppTheme=0x7f0c00ac;
    }
}
