package com.renlalix.stub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's servers: one user's settings as the chat server keeps them (new message alerts, the ways
 * others may add the user) and the devices the user has logged in on.
 */
public class Profile {

    /** Whether a new message plays a sound, and vibrates: 1 on, 0 off. */
    public volatile int sound = 1, vibrate = 1;
    /** The ways others may add the user, by ModifyMyWayType's type (1 mobile, 2 ID, 3 card, 4 QR code, 5 nearby): 1 on, 0 off. */
    public final int[] addMyWay = {0, 1, 1, 1, 1, 1};
    public final List<Device> devices = new CopyOnWriteArrayList<>();

    /** A device the user logged in on, known by its serial number. */
    public static class Device {
        public final long id;
        public final String serialNum;
        public volatile String name, type, lastLoginTime;

        public Device(long id, String serialNum) {
            this.id = id;
            this.serialNum = serialNum;
        }
    }

    /** The name the app shows for a sex: 1 男, 2 女, anything else 保密. */
    public static String sexValue(int sex) {
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }
}
