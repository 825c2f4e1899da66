/*
 * Callback that receives the confirmed payment password as a string.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.weight;

public interface OnPayPwdInputConfirm {
    void inputConfirm(String confirmPwd);
}
