package com.renlalix.stub.http;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SMS service behind the app's verification codes: each request makes a new code, which lands
 * here instead of on a phone, for a test or the operator (who sees it on the console) to read.
 */
public class Outbox {

    /** One verification code, sent to a phone for a purpose (bizType). */
    public static class Code {
        public final String validId;
        public final String mobile;
        public final int bizType;
        public final String code;
        volatile boolean used;

        Code(String validId, String mobile, int bizType, String code) {
            this.validId = validId;
            this.mobile = mobile;
            this.bizType = bizType;
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Code> byValidId = new ConcurrentHashMap<>();
    /** Every code sent, oldest first. */
    public final List<Code> sent = new CopyOnWriteArrayList<>();

    /** Makes and "sends" a six-digit code; the validId names it in the login that follows. */
    public Code send(String mobile, int bizType) {
        Code c = new Code(UUID.randomUUID().toString(), mobile, bizType, String.format("%06d", random.nextInt(1000000)));
        byValidId.put(c.validId, c);
        sent.add(c);
        System.out.println("[stub outbox] verification code for " + mobile + ": " + c.code);
        return c;
    }

    /** The last code sent to a phone, or null. */
    public String latestCode(String mobile) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).mobile.equals(mobile)) return sent.get(i).code;
        }
        return null;
    }

    /** Whether the code matches the one sent to this phone under validId; a matching code is used up. */
    public synchronized boolean use(String validId, String mobile, String code) {
        Code c = validId == null ? null : byValidId.get(validId);
        if (c == null || c.used || !c.mobile.equals(mobile) || !c.code.equals(code)) return false;
        c.used = true;
        return true;
    }
}
