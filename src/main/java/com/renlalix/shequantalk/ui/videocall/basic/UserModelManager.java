package com.renlalix.shequantalk.ui.videocall.basic;

/**
 * Holds the signed-in user as the calls see it, set at sign-in.
 */
public class UserModelManager {

    private static final UserModelManager INSTANCE = new UserModelManager();

    private UserModel userModel;

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserModel getUserModel() {
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        this.userModel = model;
    }
}
