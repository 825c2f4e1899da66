package com.renlalix.stub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's payment back end, part of the stub server's Store: each user's wallet (balance, pay
 * password, real-name status, trades), the bank cards, red packets and transfers, and the pending face checks,
 * SMS checks, top-ups and withdrawals. Amounts are kept in fen (hundredths of a yuan).
 */
public class Wallets {

    /** One user's wallet. */
    public static class Wallet {
        public volatile long balance;
        /** The pay password, or null until one is set. */
        public volatile String payPwd;
        /** 2 once the real name is verified, else 0. */
        public volatile int authStatus;
        public volatile String realName = "";
        public volatile String certNo = "";
        /** The user's trades, oldest first. */
        public final List<Trade> trades = new CopyOnWriteArrayList<>();
    }

    /** A bank card; active once bound with its SMS code. */
    public static class Card {
        public final long id;
        public final long userId;
        public final String bankNo;
        public final String mobile;
        public final String bankName;
        public final String certifyId;
        public volatile boolean active;
        /** The face check passed and the SMS code sent under validId; the binding names authOrderId. */
        public volatile String authOrderId = "";
        public volatile String validId = "";

        Card(long id, long userId, String bankNo, String mobile, String bankName, String certifyId) {
            this.id = id;
            this.userId = userId;
            this.bankNo = bankNo;
            this.mobile = mobile;
            this.bankName = bankName;
            this.certifyId = certifyId;
        }
    }

    /** A trade in a user's records: amount is signed (income positive), fee and the steps for withdrawals. */
    public static class Trade {
        public long id;
        public String tradeNo;
        public int type;
        public long amount;
        public long fee;
        public long time;
        public String name = "";
        public String desc = "";
        public String status = "";
        public String remarks = "";
        public String payType = "";
        public String account = "";
        /** The other user of a red packet or transfer, or null. */
        public Store.User other;
        public long redPacketId;
    }

    /** A red packet: its claims, in order, and the authId each user who snatched it got. */
    public static class RedPacket {
        public long id;
        public Store.User sender;
        public long targetId;
        public int targetType;
        public long amount;
        public int quantity;
        public String bestWishes;
        public long time;
        public final Map<Long, String> authIds = new ConcurrentHashMap<>();
        public final List<Claim> claims = new CopyOnWriteArrayList<>();
    }

    /** One user's share of a red packet. */
    public static class Claim {
        public final Store.User user;
        public final long amount;
        public final long time;

        public Claim(Store.User user, long amount, long time) {
            this.user = user;
            this.amount = amount;
            this.time = time;
        }
    }

    /** A transfer to a friend: 1 waiting, 2 accepted, 3 returned. */
    public static class Transfer {
        public long id;
        public Store.User from;
        public long toUserId;
        public long amount;
        public String desc;
        public long time;
        public volatile int status = 1;
        public volatile long doneTime;
    }

    private final AtomicLong nextId = new AtomicLong(30001);
    public final Map<Long, Card> cards = new ConcurrentHashMap<>();
    public final Map<String, Trade> trades = new ConcurrentHashMap<>();
    public final Map<Long, RedPacket> redPackets = new ConcurrentHashMap<>();
    public final Map<Long, Transfer> transfers = new ConcurrentHashMap<>();
    /** Face checks under way, by certifyId: the user's id, the name and the ID number sent. */
    public final Map<String, String[]> faceChecks = new ConcurrentHashMap<>();
    /** Passed SMS checks, by the certifyId that allows setting the pay password: the user's id. */
    public final Map<String, Long> payPwdPermits = new ConcurrentHashMap<>();
    /** Top-ups waiting for their SMS code and withdrawals waiting for the pay password, by tradeNo or tokenId. */
    public final Map<String, long[]> pending = new ConcurrentHashMap<>();

    public long nextId() {
        return nextId.getAndIncrement();
    }

    public Card newCard(Store.User user, String bankNo, String mobile, String bankName, String certifyId) {
        Card card = new Card(nextId(), user.id, bankNo, mobile, bankName, certifyId);
        cards.put(card.id, card);
        return card;
    }

    /** Records a trade for the user and keeps it under its tradeNo. */
    public Trade record(Store.User user, Trade trade) {
        trade.id = nextId();
        trade.tradeNo = trade.tradeNo == null ? String.format("T%d%06d", trade.time, trade.id) : trade.tradeNo;
        user.wallet.trades.add(trade);
        trades.put(trade.tradeNo, trade);
        return trade;
    }
}
