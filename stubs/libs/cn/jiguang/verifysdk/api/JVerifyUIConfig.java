/*
 * Every setter of the Builder ignores its arguments and returns the same builder, so any chain of
 * calls runs through. build() then gives a new config with no fields.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

/**
 * Stands in for JVerification's JVerifyUIConfig (cn.jiguang.sdk:jverification, a device-bound
 * carrier service not served by Maven Central): the look of the authorization page. Without the
 * service no page is shown, so the settings are taken and not kept.
 */
public class JVerifyUIConfig {

    public static class Builder {
        public Builder setStatusBarTransparent(boolean b) { return this; }
        public Builder setAuthBGImgPath(String s) { return this; }
        public Builder setNavHidden(boolean b) { return this; }
        public Builder setSloganTextColor(int c) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setLogoImgPath(String s) { return this; }
        public Builder setLogoWidth(int w) { return this; }
        public Builder setLogoHeight(int h) { return this; }
        public Builder setNavTransparent(boolean b) { return this; }
        public Builder setNavReturnBtnHidden(boolean b) { return this; }
        public Builder setCheckedImgPath(String s) { return this; }
        public Builder setUncheckedImgPath(String s) { return this; }
        public Builder setNumberColor(int c) { return this; }
        public Builder setNumberSize(Number size) { return this; }
        public Builder setLogBtnImgPath(String s) { return this; }
        public Builder setLogBtnTextColor(int c) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int w) { return this; }
        public Builder setLogBtnHeight(int h) { return this; }
        public Builder setPrivacyTopOffsetY(int y) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyText(String a, String b, String c, String d) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setPrivacyTextSize(int sp) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyTextBold(boolean b) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setPrivacyNavReturnBtn(View v) { return this; }
        public Builder setPrivacyNavColor(int c) { return this; }
        public Builder setPrivacyNavTitleTextColor(int c) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean b) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean b) { return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
