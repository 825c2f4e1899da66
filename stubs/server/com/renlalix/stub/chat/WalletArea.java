/*
 * Answers the chat clients' wallet events from the Store's and Wallets' in-memory state, refusing
 * bad requests with a ChatServer.Refused message. Multi-step flows (face check then SMS code for
 * cards, code then top-up, fee quote then withdrawal) hand back an id that the next request must
 * repeat. Red packets are split at random as each member opens one, and transfers wait for the
 * receiver to accept or return them. Every balance change in this file goes through credit, which
 * also pushes the new amount to the user.
 */
package com.renlalix.stub.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Store;
import com.renlalix.stub.Wallets;
import com.renlalix.stub.http.Outbox;
import com.sq.chat.socket.model.protobuf.ProtobufBankCard;
import com.sq.chat.socket.model.protobuf.ProtobufCommon;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufPayment;
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket;
import com.sq.chat.socket.model.protobuf.ProtobufTransfer;
import com.sq.chat.socket.model.protobuf.ProtobufUser;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's chat server, its wallet events: the balance, real-name and face verification (the name and
 * ID number decide: 18 characters with a valid GB 11643 check digit), the SMS check and the pay password, bank cards
 * (bound after a face check and an SMS code), top-up and withdrawal, the trade records and bills, payment methods, red
 * packets and transfers. Every SMS code lands in the Store's Outbox. A user whose balance changes gets a
 * UserWalletAmount push.
 */
class WalletArea implements ChatServer.Area {

    /** The trade types, as the records' filter lists them. */
    static final int TOP_UP = 100, WITHDRAW = 200, RED_PACKET = 300, TRANSFER = 400, REFUND = 500;
    private static final String[][] TRADE_TYPES = {{"0", "全部"}, {"100", "充值"}, {"200", "提现"}, {"300", "红包"},
            {"400", "转账"}, {"500", "退款"}};
    /** The payment method of the balance; the cards' are their ids. */
    static final long BALANCE = 1;
    private static final int PAGE_SIZE = 20;
    private static final int SINGLE = 1;
    private static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("622202", "工商银行");
        BANKS.put("621700", "建设银行");
        BANKS.put("622848", "农业银行");
        BANKS.put("621483", "招商银行");
    }

    private final ChatServer server;
    private final Store store;
    private final Wallets wallets;
    private final SecureRandom random = new SecureRandom();

    WalletArea(ChatServer server, Store store) {
        this.server = server;
        this.store = store;
        this.wallets = store.wallets;
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data)
            throws InvalidProtocolBufferException, ChatServer.Refused {
        Wallets.Wallet wallet = user.wallet;
        switch (event) {
            case UserWalletAmount:
                return amount(user);
            case RealNameAuthInfo:
                return ProtobufUser.RealNameAuthInfoRsp.newBuilder().setAuthStatus(wallet.authStatus)
                        .setUserName(wallet.realName).setCertNo(wallet.certNo).build();
            case FaceVerify: {
                ProtobufUser.FaceVerifyReq req = ProtobufUser.FaceVerifyReq.parseFrom(data);
                String certifyId = UUID.randomUUID().toString();
                wallets.faceChecks.put(certifyId, new String[]{String.valueOf(user.id), req.getUserName(), req.getCertNo()});
                return ProtobufUser.FaceVerifyRsp.newBuilder().setCertifyId(certifyId).build();
            }
            case DescribeFaceVerify: {
                String[] check = wallets.faceChecks.remove(ProtobufUser.DescribeFaceVerifyReq.parseFrom(data).getCertifyId());
                if (check == null || !check[0].equals(String.valueOf(user.id))) {
                    throw new ChatServer.Refused("认证已失效，请重新认证", 0);
                }
                if (check[1].trim().isEmpty() || !validIdNumber(check[2])) {
                    throw new ChatServer.Refused("姓名或身份证号码有误", 0);
                }
                wallet.realName = check[1].trim();
                wallet.certNo = check[2].toUpperCase();
                wallet.authStatus = 2;
                return ack();
            }
            case VerifyCode: {
                Outbox.Code code = store.outbox.send(user.phone, ProtobufCommon.VerifyCodeReq.parseFrom(data).getVerifyType());
                return ProtobufCommon.VerifyCodeRsp.newBuilder().setAuthId(String.valueOf(user.id))
                        .setVerifyId(code.validId).build();
            }
            case CheckVerifyCode: {
                ProtobufCommon.CheckVerifyCodeReq req = ProtobufCommon.CheckVerifyCodeReq.parseFrom(data);
                if (!store.outbox.use(req.getVerifyId(), user.phone, req.getVerifyCode())) {
                    throw new ChatServer.Refused("验证码错误", 0);
                }
                String certifyId = UUID.randomUUID().toString();
                wallets.payPwdPermits.put(certifyId, user.id);
                return ProtobufCommon.CheckVerifyCodeRsp.newBuilder().setCertifyId(certifyId).build();
            }
            case UserPayPwd: {
                ProtobufUser.ModifyPayPwdReq req = ProtobufUser.ModifyPayPwdReq.parseFrom(data);
                if (!Long.valueOf(user.id).equals(wallets.payPwdPermits.get(req.getCertifyId()))) {
                    throw new ChatServer.Refused("请先完成短信验证", 0);
                }
                if (!req.getPayPwd().matches("\\d{6}")) {
                    throw new ChatServer.Refused("支付密码为6位数字", 0);
                }
                wallets.payPwdPermits.remove(req.getCertifyId());
                wallet.payPwd = req.getPayPwd();
                return ack();
            }
            case BankCardList: {
                ProtobufBankCard.BankCardListRsp.Builder list = ProtobufBankCard.BankCardListRsp.newBuilder();
                for (Wallets.Card card : cards(user)) {
                    list.addBankCards(cardInfo(card));
                }
                return list.build();
            }
            case BankCardInfo:
                return cardInfo(card(user, ProtobufBankCard.BankCardInfoReq.parseFrom(data).getCardId()));
            case UnbindBankCard:
                wallets.cards.remove(card(user, ProtobufBankCard.UnbindBankCardReq.parseFrom(data).getCardId()).id);
                return ack();
            case FaceVerifyBankCard:
                return faceVerifyCard(user, ProtobufBankCard.FaceVerifyBankCardReq.parseFrom(data));
            case FaceVerifyBankCardConfirm: {
                ProtobufBankCard.FaceVerifyBankCardConfirmReq req = ProtobufBankCard.FaceVerifyBankCardConfirmReq.parseFrom(data);
                Wallets.Card card = pendingCard(user, req.getCardId(), req.getCertifyId());
                card.validId = store.outbox.send(card.mobile, 0).validId;
                card.authOrderId = UUID.randomUUID().toString();
                return ProtobufBankCard.FaceVerifyBankCardConfirmRsp.newBuilder().setCardId(card.id)
                        .setAuthOrderId(card.authOrderId).build();
            }
            case ReSendBindBankCardCaptcha: {
                ProtobufBankCard.ReSendBindBankCardCaptchaReq req = ProtobufBankCard.ReSendBindBankCardCaptchaReq.parseFrom(data);
                Wallets.Card card = pendingCard(user, req.getCardId(), req.getCertifyId());
                if (card.authOrderId.isEmpty()) {
                    throw new ChatServer.Refused("请先完成人脸认证", 0);
                }
                card.validId = store.outbox.send(card.mobile, 0).validId;
                return ProtobufBankCard.ReSendBindBankCardCaptchaRsp.getDefaultInstance();
            }
            case BindBankCard: {
                ProtobufBankCard.BindBankCardReq req = ProtobufBankCard.BindBankCardReq.parseFrom(data);
                Wallets.Card card = wallets.cards.get(req.getCardId());
                if (card == null || card.userId != user.id || card.authOrderId.isEmpty()
                        || !card.authOrderId.equals(req.getAuthOrderId())) {
                    throw new ChatServer.Refused("请先完成人脸认证", 0);
                }
                if (!store.outbox.use(card.validId, card.mobile, req.getVerifyCode())) {
                    throw new ChatServer.Refused("验证码错误", 0);
                }
                card.active = true;
                return ack();
            }
            case UserPaymentList: {
                ProtobufPayment.UserPaymentListRsp.Builder list = ProtobufPayment.UserPaymentListRsp.newBuilder()
                        .addPayments(ProtobufPayment.UserPaymentInfoRsp.newBuilder().setPayId(BALANCE).setPayName("零钱"));
                for (Wallets.Card card : cards(user)) {
                    list.addPayments(ProtobufPayment.UserPaymentInfoRsp.newBuilder().setPayId(card.id).setPayName(tips(card)));
                }
                return list.build();
            }
            case TopUpVerifyCode: {
                ProtobufPayment.TopUpVerifyCodeReq req = ProtobufPayment.TopUpVerifyCodeReq.parseFrom(data);
                Wallets.Card card = card(user, req.getCardId());
                if (req.getAmount() <= 0) {
                    throw new ChatServer.Refused("请输入正确的金额", 0);
                }
                String tradeNo = String.format("TU%d%06d", System.currentTimeMillis(), wallets.nextId());
                String validId = store.outbox.send(card.mobile, 0).validId;
                wallets.pending.put(tradeNo + "/" + validId, new long[]{card.id, req.getAmount() * 100L});
                return ProtobufPayment.TopUpVerifyCodeRsp.newBuilder().setTradeNo(tradeNo).setValidId(validId).build();
            }
            case TopUp:
                return topUp(user, ProtobufPayment.TopUpReq.parseFrom(data));
            case ConfirmWithdrawal: {
                ProtobufPayment.ConfirmWithdrawalReq req = ProtobufPayment.ConfirmWithdrawalReq.parseFrom(data);
                Wallets.Card card = card(user, req.getCardId());
                long amount = fen(req.getAmount());
                long fee = Math.max(10, (amount + 999) / 1000);
                if (amount <= 0) {
                    throw new ChatServer.Refused("请输入正确的金额", 0);
                }
                if (wallet.balance < amount + fee) {
                    throw new ChatServer.Refused("余额不足", 0);
                }
                String tokenId = UUID.randomUUID().toString();
                wallets.pending.put(tokenId, new long[]{card.id, amount, fee});
                return ProtobufPayment.ConfirmWithdrawalRsp.newBuilder().setTokenId(tokenId).setServiceFee(yuan(fee)).build();
            }
            case Withdraw:
                return withdraw(user, ProtobufPayment.WithdrawReq.parseFrom(data));
            case TradeType: {
                ProtobufPayment.TradeTypeListRsp.Builder list = ProtobufPayment.TradeTypeListRsp.newBuilder();
                for (String[] t : TRADE_TYPES) {
                    list.addTradeTypes(ProtobufPayment.TradeTypeInfoRsp.newBuilder().setTradeType(Integer.parseInt(t[0]))
                            .setTradeTypeName(t[1]));
                }
                return list.build();
            }
            case TradeList:
                return tradeList(user, ProtobufPayment.TradeListReq.parseFrom(data));
            case TradeBill:
                return bill(user, ProtobufPayment.TradeBillReq.parseFrom(data).getTradeNo());
            case SendRedPacket:
                return sendRedPacket(user, ProtobufRedPacket.SendRedPacketReq.parseFrom(data));
            case SnatchRedPacket:
                return snatch(user, redPacket(user, ProtobufRedPacket.SnatchRedPacketReq.parseFrom(data).getRedPacketId()));
            case DismantleRedPacket:
                return dismantle(user, ProtobufRedPacket.DismantleRedPacketReq.parseFrom(data));
            case RedPacketList:
                return redPacketDetail(redPacket(user, ProtobufRedPacket.RedPacketListReq.parseFrom(data).getRedPacketId()));
            case Transfer:
                return transfer(user, ProtobufTransfer.TransferInfoReq.parseFrom(data));
            case TransferDetail:
                return transferDetail(transfer(user, ProtobufTransfer.TransferDetailReq.parseFrom(data).getTransferId()));
            case AcceptTransfer:
            case RejectTransfer:
                return closeTransfer(user, event == EventType.AcceptTransfer,
                        transfer(user, ProtobufTransfer.AcceptTransferReq.parseFrom(data).getTransferId()));
            default:
                return null;
        }
    }

    private static ProtobufPacket.Ack ack() {
        return ProtobufPacket.Ack.newBuilder().build();
    }

    private static ProtobufUser.UserWalletAmountRsp amount(Store.User user) {
        return ProtobufUser.UserWalletAmountRsp.newBuilder().setAmount(user.wallet.balance / 100f).build();
    }

    /** Changes the user's balance and tells the user's devices the new one. */
    private void credit(Store.User user, long amount) {
        synchronized (user.wallet) {
            user.wallet.balance += amount;
        }
        server.push(user.id, EventType.UserWalletAmount, amount(user));
    }

    static long fen(float yuan) {
        return Math.round(yuan * 100.0);
    }

    static String yuan(long fen) {
        return String.format("%s%d.%02d", fen < 0 ? "-" : "", Math.abs(fen) / 100, Math.abs(fen) % 100);
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** An ID number of GB 11643: 17 digits and a check character computed from them. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A card number: 16 to 19 digits whose Luhn check sum is a multiple of ten. */
    static boolean validCardNumber(String no) {
        if (no == null || !no.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return sum % 10 == 0;
    }

    private List<Wallets.Card> cards(Store.User user) {
        List<Wallets.Card> list = new ArrayList<>();
        for (Wallets.Card card : wallets.cards.values()) {
            if (card.userId == user.id && card.active) {
                list.add(card);
            }
        }
        list.sort((a, b) -> Long.compare(a.id, b.id));
        return list;
    }

    /** The user's bound card. */
    private Wallets.Card card(Store.User user, long cardId) throws ChatServer.Refused {
        Wallets.Card card = wallets.cards.get(cardId);
        if (card == null || card.userId != user.id || !card.active) {
            throw new ChatServer.Refused("银行卡不存在", 0);
        }
        return card;
    }

    /** The user's card being bound under this face check. */
    private Wallets.Card pendingCard(Store.User user, long cardId, String certifyId) throws ChatServer.Refused {
        Wallets.Card card = wallets.cards.get(cardId);
        if (card == null || card.userId != user.id || card.active || !card.certifyId.equals(certifyId)) {
            throw new ChatServer.Refused("人脸认证已失效，请重新绑定", 0);
        }
        return card;
    }

    /** The bank's name and the card number's last five digits, as the app labels a card. */
    private static String tips(Wallets.Card card) {
        return card.bankName + "(" + card.bankNo.substring(card.bankNo.length() - 5) + ")";
    }

    private static ProtobufBankCard.BankCardInfoRsp cardInfo(Wallets.Card card) {
        return ProtobufBankCard.BankCardInfoRsp.newBuilder().setCardId(card.id).setBankName(card.bankName)
                .setBankNo(card.bankNo).setCardName("储蓄卡").setCardType(5).setActiveStatus(1).build();
    }

    /** A card to bind for a real-name verified user: the card's number and its phone are checked. */
    private ProtobufBankCard.FaceVerifyBankCardRsp faceVerifyCard(Store.User user, ProtobufBankCard.FaceVerifyBankCardReq req)
            throws ChatServer.Refused {
        if (user.wallet.authStatus != 2) {
            throw new ChatServer.Refused("请先完成实名认证", 0);
        }
        if (!validCardNumber(req.getBankNo())) {
            throw new ChatServer.Refused("银行卡号有误", 0);
        }
        if (!req.getMobile().matches("1\\d{10}")) {
            throw new ChatServer.Refused("请输入正确的手机号", 0);
        }
        String bankName = "银行卡";
        for (Map.Entry<String, String> bank : BANKS.entrySet()) {
            if (req.getBankNo().startsWith(bank.getKey())) {
                bankName = bank.getValue();
            }
        }
        Wallets.Card card = wallets.newCard(user, req.getBankNo(), req.getMobile(), bankName, UUID.randomUUID().toString());
        return ProtobufBankCard.FaceVerifyBankCardRsp.newBuilder().setCardId(card.id).setCertifyId(card.certifyId).build();
    }

    private ProtobufPayment.TopUpRsp topUp(Store.User user, ProtobufPayment.TopUpReq req) throws ChatServer.Refused {
        Wallets.Card card = card(user, req.getCardId());
        long[] pending = wallets.pending.get(req.getTradeNo() + "/" + req.getValidId());
        if (pending == null || pending[0] != card.id || pending[1] != req.getAmount() * 100L) {
            throw new ChatServer.Refused("请先获取验证码", 0);
        }
        if (!store.outbox.use(req.getValidId(), card.mobile, req.getVerifyCode())) {
            throw new ChatServer.Refused("验证码错误", 0);
        }
        wallets.pending.remove(req.getTradeNo() + "/" + req.getValidId());
        Wallets.Trade trade = new Wallets.Trade();
        trade.tradeNo = req.getTradeNo();
        trade.type = TOP_UP;
        trade.amount = pending[1];
        trade.time = System.currentTimeMillis();
        trade.name = "充值";
        trade.desc = "零钱充值";
        trade.status = "充值成功";
        trade.payType = tips(card);
        trade.account = tips(card);
        wallets.record(user, trade);
        credit(user, pending[1]);
        return ProtobufPayment.TopUpRsp.newBuilder().setTradeNo(trade.tradeNo).build();
    }

    /** Checks the pay password: refused with ackType 2 (the app opens the pay password's setting) where none is set. */
    private static void checkPayPwd(Store.User user, String payPwd) throws ChatServer.Refused {
        if (user.wallet.payPwd == null) {
            throw new ChatServer.Refused("请先设置支付密码", 2);
        }
        if (!user.wallet.payPwd.equals(payPwd)) {
            throw new ChatServer.Refused("支付密码错误", 0);
        }
    }

    private ProtobufPayment.WithdrawRsp withdraw(Store.User user, ProtobufPayment.WithdrawReq req) throws ChatServer.Refused {
        Wallets.Card card = card(user, req.getCardId());
        long[] pending = wallets.pending.get(req.getTokenId());
        if (pending == null || pending.length != 3 || pending[0] != card.id || pending[1] != fen(req.getAmount())) {
            throw new ChatServer.Refused("提现已失效，请重新提交", 0);
        }
        checkPayPwd(user, req.getPayPwd());
        if (user.wallet.balance < pending[1] + pending[2]) {
            throw new ChatServer.Refused("余额不足", 0);
        }
        wallets.pending.remove(req.getTokenId());
        Wallets.Trade trade = new Wallets.Trade();
        trade.type = WITHDRAW;
        trade.amount = -pending[1];
        trade.fee = pending[2];
        trade.time = System.currentTimeMillis();
        trade.name = "提现";
        trade.desc = "零钱提现";
        trade.status = "处理中";
        trade.payType = "零钱";
        trade.account = tips(card);
        wallets.record(user, trade);
        credit(user, -(pending[1] + pending[2]));
        return ProtobufPayment.WithdrawRsp.newBuilder().setTradeNo(trade.tradeNo).build();
    }

    /** The user's trades of the type (0: all) and month (0: all) before lastTradeId, newest first, one page by month. */
    private ProtobufPayment.TradeListRsp tradeList(Store.User user, ProtobufPayment.TradeListReq req) {
        Map<String, ProtobufPayment.TradeGroupInfoRsp.Builder> months = new LinkedHashMap<>();
        List<Wallets.Trade> trades = user.wallet.trades;
        int count = 0;
        Calendar c = Calendar.getInstance();
        for (int i = trades.size() - 1; i >= 0 && count < PAGE_SIZE; i--) {
            Wallets.Trade t = trades.get(i);
            c.setTimeInMillis(t.time);
            if ((req.getLastTradeId() > 0 && t.id >= req.getLastTradeId())
                    || (req.getTradeType() != 0 && t.type != req.getTradeType())
                    || (req.getYear() != 0 && c.get(Calendar.YEAR) != req.getYear())
                    || (req.getMonth() != 0 && c.get(Calendar.MONTH) + 1 != req.getMonth())) {
                continue;
            }
            count++;
            String month = new SimpleDateFormat("yyyy年MM月").format(new Date(t.time));
            months.computeIfAbsent(month, m -> ProtobufPayment.TradeGroupInfoRsp.newBuilder().setMonth(m))
                    .addTrades(ProtobufPayment.TradeInfoRsp.newBuilder().setTradeId(t.id).setTradeNo(t.tradeNo)
                            .setFaceUrl(t.other == null ? "" : t.other.headImg).setTradeName(t.name).setTradeType(t.type)
                            .setAmount((t.amount > 0 ? "+" : "") + yuan(t.amount)).setTradeTime(time(t.time))
                            .setTradeStatus(t.status).setRemarks(t.remarks));
        }
        ProtobufPayment.TradeListRsp.Builder list = ProtobufPayment.TradeListRsp.newBuilder();
        for (ProtobufPayment.TradeGroupInfoRsp.Builder month : months.values()) {
            list.addTradeGroups(month);
        }
        return list.build();
    }

    /** One of the user's trades in full: a withdrawal with its steps, a red packet or transfer with the other user. */
    private ProtobufPayment.TradeBillRsp bill(Store.User user, String tradeNo) throws ChatServer.Refused {
        Wallets.Trade t = wallets.trades.get(tradeNo);
        if (t == null || !user.wallet.trades.contains(t)) {
            throw new ChatServer.Refused("交易不存在", 0);
        }
        ProtobufPayment.TradePartyRsp.Builder other = ProtobufPayment.TradePartyRsp.newBuilder().setPayType(t.payType);
        if (t.other != null) {
            other.setUserName(t.other.nickname).setFaceUrl(t.other.headImg).setMerchantNo(t.tradeNo);
        }
        ProtobufPayment.TradeBillRsp.Builder bill = ProtobufPayment.TradeBillRsp.newBuilder().setTradeNo(t.tradeNo)
                .setAmount((t.amount > 0 ? "+" : "") + yuan(t.amount)).setTradeStatus(t.status).setTradeTime(time(t.time))
                .setRemarks(t.remarks).setTradeName(t.name).setTradeDesc(t.desc).setTradeType(t.type).setPayType(t.payType)
                .setIncome(other).setExpense(other);
        if (t.type == RED_PACKET) {
            bill.setRedPacket(ProtobufPayment.TradeRedPacketRsp.newBuilder().setPayAccount(t.payType).setRedPacketId(t.redPacketId));
        } else if (t.type == TRANSFER) {
            bill.setTransfer(ProtobufPayment.TradeTransferRsp.newBuilder().setPayAccount(t.payType));
        } else if (t.type == WITHDRAW) {
            long arrival = t.time + 2 * 60 * 60 * 1000L;
            bill.setWithdraw(ProtobufPayment.WithdrawDetailsRsp.newBuilder().setWithdrawAccount(t.account)
                    .setServiceFee(t.fee / 100f).setWithdrawType("普通提现").setWithdrawAmount(yuan(-t.amount))
                    .setReceiptTime(time(arrival)));
            bill.addFlowStatus(ProtobufPayment.TradeFlowStatusRsp.newBuilder().setProgress(1).setRemarks("发起提现")
                    .setTradeTime(time(t.time)));
            bill.addFlowStatus(ProtobufPayment.TradeFlowStatusRsp.newBuilder().setProgress(1).setRemarks("银行处理中")
                    .setTradeTime(time(t.time)));
            bill.addFlowStatus(ProtobufPayment.TradeFlowStatusRsp.newBuilder().setProgress(0).setRemarks("预计到账")
                    .setTradeTime(time(arrival)));
        }
        return bill.build();
    }

    /** Pays from the balance or a card, with the pay password; the payer's trade is recorded. */
    private Wallets.Trade pay(Store.User user, long payId, String payPwd, long amount) throws ChatServer.Refused {
        checkPayPwd(user, payPwd);
        Wallets.Trade trade = new Wallets.Trade();
        if (payId == BALANCE) {
            if (user.wallet.balance < amount) {
                throw new ChatServer.Refused("余额不足", 0);
            }
            trade.payType = "零钱";
        } else {
            trade.payType = tips(card(user, payId));
        }
        trade.amount = -amount;
        trade.time = System.currentTimeMillis();
        trade.status = "支付成功";
        if (payId == BALANCE) {
            credit(user, -amount);
        }
        return trade;
    }

    /** A red packet to the chat's other user or to the group's members, paid now. */
    private ProtobufRedPacket.SendRedPacketRsp sendRedPacket(Store.User user, ProtobufRedPacket.SendRedPacketReq req)
            throws ChatServer.Refused {
        if (req.getTargetType() == SINGLE ? !store.users.containsKey(req.getTargetId())
                : !store.groups.containsKey(req.getTargetId())) {
            throw new ChatServer.Refused("No such target", 3);
        }
        if (req.getTargetType() != SINGLE) {
            server.group(user, req.getTargetId(), 0);
        }
        long amount = fen(req.getAmount());
        int quantity = req.getTargetType() == SINGLE ? 1 : req.getQuantity();
        if (quantity < 1 || amount < quantity) {
            throw new ChatServer.Refused("单个红包金额不可低于0.01元", 0);
        }
        Wallets.Trade trade = pay(user, req.getPayId(), req.getPayPwd(), amount);
        Wallets.RedPacket packet = new Wallets.RedPacket();
        packet.id = wallets.nextId();
        packet.sender = user;
        packet.targetId = req.getTargetId();
        packet.targetType = req.getTargetType();
        packet.amount = amount;
        packet.quantity = quantity;
        packet.bestWishes = req.getBestWishes();
        packet.time = trade.time;
        wallets.redPackets.put(packet.id, packet);
        trade.type = RED_PACKET;
        trade.name = "发红包";
        trade.desc = packet.bestWishes;
        trade.redPacketId = packet.id;
        trade.other = req.getTargetType() == SINGLE ? store.users.get(req.getTargetId()) : null;
        wallets.record(user, trade);
        return ProtobufRedPacket.SendRedPacketRsp.newBuilder().setRedPacketId(packet.id)
                .setBestWishes(packet.bestWishes).build();
    }

    /** A red packet the user may see: the sender's, the chat's other user's, or the group's members'. */
    private Wallets.RedPacket redPacket(Store.User user, long id) throws ChatServer.Refused {
        Wallets.RedPacket packet = wallets.redPackets.get(id);
        if (packet == null) {
            throw new ChatServer.Refused("红包不存在", 0);
        }
        if (packet.sender != user) {
            if (packet.targetType == SINGLE && packet.targetId != user.id) {
                throw new ChatServer.Refused("红包不存在", 0);
            } else if (packet.targetType != SINGLE) {
                server.group(user, packet.targetId, 0);
            }
        }
        return packet;
    }

    private static Wallets.Claim claimOf(Wallets.RedPacket packet, Store.User user) {
        for (Wallets.Claim claim : packet.claims) {
            if (claim.user == user) {
                return claim;
            }
        }
        return null;
    }

    /**
     * What the user's tap on a red packet shows: the details, where the user sent it into a single chat or opened it
     * already (claimStatus 1); "all taken" (2); or the packet to open (0), with the authId and time the opening names.
     */
    private ProtobufRedPacket.RedPacketRsp snatch(Store.User user, Wallets.RedPacket packet) {
        ProtobufRedPacket.RedPacketRsp.Builder rsp = ProtobufRedPacket.RedPacketRsp.newBuilder().setRedPacketId(packet.id)
                .setHeadImg(packet.sender.headImg).setRedPacketTitle(packet.sender.nickname + "的红包")
                .setCopywriting(packet.bestWishes).setTimeStamp(packet.time)
                .setAuthId(packet.authIds.computeIfAbsent(user.id, k -> UUID.randomUUID().toString()));
        if (claimOf(packet, user) != null) {
            return rsp.setClaimStatus(1).setJumpDetailPage(true).build();
        }
        if (packet.sender == user && packet.targetType == SINGLE) {
            return rsp.setClaimStatus(0).setJumpDetailPage(true).build();
        }
        if (packet.claims.size() >= packet.quantity) {
            return rsp.setClaimStatus(2).setCopywriting("手慢了，红包派完了").build();
        }
        return rsp.setClaimStatus(0).build();
    }

    /** Opens the packet for the user: a random share of what is left goes to the user's balance. */
    private ProtobufRedPacket.RedPacketRsp dismantle(Store.User user, ProtobufRedPacket.DismantleRedPacketReq req)
            throws ChatServer.Refused {
        Wallets.RedPacket packet = redPacket(user, req.getRedPacketId());
        if (!req.getAuthId().equals(packet.authIds.get(user.id))) {
            throw new ChatServer.Refused("红包已失效", 0);
        }
        if (packet.sender == user && packet.targetType == SINGLE) {
            throw new ChatServer.Refused("不能领取自己发的红包", 0);
        }
        long share;
        synchronized (packet) {
            if (claimOf(packet, user) != null || packet.claims.size() >= packet.quantity) {
                return snatch(user, packet);
            }
            long left = packet.amount;
            for (Wallets.Claim claim : packet.claims) {
                left -= claim.amount;
            }
            int n = packet.quantity - packet.claims.size();
            share = n == 1 ? left : 1 + (long) (random.nextDouble() * (left / n * 2 - 1));
            share = Math.min(share, left - (n - 1));
            packet.claims.add(new Wallets.Claim(user, share, System.currentTimeMillis()));
        }
        Wallets.Trade trade = new Wallets.Trade();
        trade.type = RED_PACKET;
        trade.amount = share;
        trade.time = System.currentTimeMillis();
        trade.name = "红包-来自" + packet.sender.nickname;
        trade.desc = packet.bestWishes;
        trade.status = "已存入零钱";
        trade.payType = "零钱";
        trade.other = packet.sender;
        trade.redPacketId = packet.id;
        wallets.record(user, trade);
        credit(user, share);
        return snatch(user, packet).toBuilder().setJumpDetailPage(false).build();
    }

    private ProtobufRedPacket.RedPacketDetailInfoRsp redPacketDetail(Wallets.RedPacket packet) {
        long claimed = 0, best = -1;
        for (Wallets.Claim claim : packet.claims) {
            claimed += claim.amount;
            best = Math.max(best, claim.amount);
        }
        boolean finished = packet.claims.size() >= packet.quantity;
        ProtobufRedPacket.RedPacketDetailInfoRsp.Builder detail = ProtobufRedPacket.RedPacketDetailInfoRsp.newBuilder()
                .setRedPacket(ProtobufRedPacket.RedPacketMsgInfo.newBuilder().setHeadImg(packet.sender.headImg)
                        .setRedPacketTitle(packet.sender.nickname + "的红包")
                        .setShowProgress(String.format("已领取%d/%d个，共%s/%s元", packet.claims.size(), packet.quantity,
                                yuan(claimed), yuan(packet.amount))));
        for (Wallets.Claim claim : packet.claims) {
            detail.addUserRedPackets(ProtobufRedPacket.UserRedPacketRsp.newBuilder().setNickName(claim.user.nickname)
                    .setHeadImg(claim.user.headImg).setClaimAmount(claim.amount / 100f).setClaimTime(time(claim.time))
                    .setBest(finished && packet.quantity > 1 && claim.amount == best));
        }
        return detail.build();
    }

    /** A transfer to a friend, paid now and waiting for the friend to accept it. */
    private ProtobufTransfer.TransferInfoRsp transfer(Store.User user, ProtobufTransfer.TransferInfoReq req)
            throws ChatServer.Refused {
        if (!store.users.containsKey(req.getTargetId()) || req.getTargetId() == user.id) {
            throw new ChatServer.Refused("No such user", 3);
        }
        long amount = fen(req.getAmount());
        if (amount <= 0) {
            throw new ChatServer.Refused("请输入正确的金额", 0);
        }
        Wallets.Trade trade = pay(user, req.getPayId(), req.getPayPwd(), amount);
        Wallets.Transfer transfer = new Wallets.Transfer();
        transfer.id = wallets.nextId();
        transfer.from = user;
        transfer.toUserId = req.getTargetId();
        transfer.amount = amount;
        transfer.desc = req.getTransferDesc();
        transfer.time = trade.time;
        wallets.transfers.put(transfer.id, transfer);
        trade.type = TRANSFER;
        trade.name = "转账";
        trade.desc = transfer.desc;
        trade.other = store.users.get(transfer.toUserId);
        wallets.record(user, trade);
        return ProtobufTransfer.TransferInfoRsp.newBuilder().setTransferId(transfer.id).setAmount(amount / 100f)
                .setTransferDesc(transfer.desc).build();
    }

    /** A transfer the user sent or received. */
    private Wallets.Transfer transfer(Store.User user, long id) throws ChatServer.Refused {
        Wallets.Transfer transfer = wallets.transfers.get(id);
        if (transfer == null || (transfer.from != user && transfer.toUserId != user.id)) {
            throw new ChatServer.Refused("转账不存在", 0);
        }
        return transfer;
    }

    private static ProtobufTransfer.TransferDetailRsp transferDetail(Wallets.Transfer transfer) {
        long expire = transfer.time + 24 * 60 * 60 * 1000L;
        return ProtobufTransfer.TransferDetailRsp.newBuilder().setTransferId(transfer.id)
                .setTransferStatus(transfer.status).setUserId(transfer.from.id).setAmount(transfer.amount / 100f)
                .setTransferTime(time(transfer.time)).setExpireTime(time(expire))
                .setReceiptTime(transfer.status == 2 ? time(transfer.doneTime) : "")
                .setRefundTime(transfer.status == 3 ? time(transfer.doneTime) : "")
                .setRemainingTime(Math.max(0, expire - System.currentTimeMillis())).build();
    }

    /** The receiver accepts the transfer (its balance gets the amount) or returns it (the sender's balance does). */
    private ProtobufPacket.Ack closeTransfer(Store.User user, boolean accept, Wallets.Transfer transfer)
            throws ChatServer.Refused {
        synchronized (transfer) {
            if (transfer.toUserId != user.id || transfer.status != 1) {
                throw new ChatServer.Refused("转账已处理", 0);
            }
            transfer.status = accept ? 2 : 3;
            transfer.doneTime = System.currentTimeMillis();
        }
        Store.User to = accept ? user : transfer.from;
        Wallets.Trade trade = new Wallets.Trade();
        trade.type = accept ? TRANSFER : REFUND;
        trade.amount = transfer.amount;
        trade.time = transfer.doneTime;
        trade.name = accept ? "转账-来自" + transfer.from.nickname : "转账退还";
        trade.desc = transfer.desc;
        trade.status = "已存入零钱";
        trade.payType = "零钱";
        trade.other = accept ? transfer.from : user;
        wallets.record(to, trade);
        credit(to, transfer.amount);
        return ack();
    }
}
