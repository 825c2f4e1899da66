/*
 * Callbacks for password input completion, forgotten password, and outfo.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.weight;

public interface OnPasswordInputFinish {
    void inputFinish();
    void forgetPwd();
    void outfo();
}
