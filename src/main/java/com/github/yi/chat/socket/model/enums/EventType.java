/*
 * Maps the integer event codes of the chat socket protocol to named constants, each carrying a
 * description and, where given, a protobuf response class, a compensate flag and push-notice
 * templates. Codes are grouped by range: 0–10 connection, 100s login, 150–192 trade, 200–221
 * messages, 231–234 red packets, 300s user, 400s friends, 500s groups, 600s circle and 700s other.
 * All constructors chain down to the two-argument one, so every constant has a type and msg, and
 * fields a constructor does not set stay null or false. The static maps table, filled once at
 * class initialisation, lets findType and both check methods turn a wire integer back into a
 * constant.
 */
package com.github.yi.chat.socket.model.enums;

import com.sq.chat.socket.model.protobuf.ProtobufCircle;
import com.sq.chat.socket.model.protobuf.ProtobufCommon;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufPayment;
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket;
import com.sq.chat.socket.model.protobuf.ProtobufUser;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件类型
 **/
public enum EventType {
    /****************************连接类型********************************/
    Handshake(0, ProtobufPacket.Handshake.class, "Handshake"),
    Ping(1, ProtobufPacket.PingInfo.class, "Ping"),
    Connect(2, ProtobufPacket.ConnectInfo.class, "Connect"),
    Close(3, ProtobufPacket.CloseInfo.class, "Close"),
    Disconnect(4, ProtobufPacket.DisconnectInfo.class, "Disconnect"),
    Ack(5, ProtobufPacket.Ack.class, "ACK"),
    Upgrade(7, ProtobufPacket.UpgradeInfo.class, "Upgrade"),
    /**
     * Error, Heartbeat and DataSign use the two-argument constructor, so getReturnClass returns
     * null for them; code 6 is not assigned, so findType(6) returns null.
     */
    Error(8, "Error"),
    Heartbeat(9, "心跳"),
    DataSign(10, "数据验签"),

    /**************************** 登陆类型********************************/
    Login(100, "登陆"),
    Logout(101, "登出"),
    OffLineMsgList(102, ProtobufMessage.OffLineMsgListRsp.class, "拉取离线列表"),
    PullOffLineInfo(103, ProtobufMessage.MessageLiteListRsp.class, "拉取离线消息"),

    /**************************** 交易类型********************************/
    UserPaymentList(150, ProtobufPayment.UserPaymentListRsp.class, "支付方式列表"),
    UserPayPwd(151, "修改用户支付密码"),
    UserWalletAmount(152, ProtobufUser.UserWalletAmountRsp.class, "用户钱包余额"),
    BankCardList(153, ProtobufPayment.BankCardListRsp.class, "银行卡列表"),
    BankCardInfo(154, ProtobufPayment.BankCardInfoRsp.class, "银行卡信息"),
    BindBankCard(155, "绑定银行卡"),
    UnbindBankCard(156, "解绑银行卡"),
    ReSendBindBankCardCaptcha(157, ProtobufPayment.ReSendBindBankCardCaptchaRsp.class, "重发绑定银行卡验证码"),
    FaceVerifyBankCard(158, ProtobufPayment.FaceVerifyBankCardRsp.class, "绑定银行卡人脸识别"),
    FaceVerifyBankCardConfirm(159, ProtobufPayment.FaceVerifyBankCardConfirmRsp.class, "确认银行卡人脸识别结果"),
    RealNameAuthInfo(160, ProtobufUser.RealNameAuthInfoRsp.class, "获取实名认证信息"),
    /**
     * Code 161 is skipped here, and the trade range also jumps to 170, 180 and 190, so the codes
     * are not contiguous.
     */
    FaceVerify(162, ProtobufUser.FaceVerifyRsp.class, "人脸认证"),
    DescribeFaceVerify(163, "查询认证结果"),
    TopUp(170, ProtobufPayment.TopUpRsp.class, "充值"),
    TopUpVerifyCode(171, ProtobufPayment.TopUpVerifyCodeRsp.class, "充值验证码"),
    Withdraw(180, ProtobufPayment.WithdrawRsp.class, "提现"),
    ConfirmWithdrawal(181, ProtobufPayment.ConfirmWithdrawalRsp.class, "确认提现"),
    TradeList(190, ProtobufPayment.TradeListRsp.class, "交易列表"),
    TradeBill(191, ProtobufPayment.TradeBillRsp.class, "交易账单"),
    TradeType(192, ProtobufPayment.TradeTypeListRsp.class, "交易类型"),

    /****************************消息类型********************************/
    RemindMsg(200, true, ProtobufMessage.MessageLiteReq.class, "提醒消息"),
    /**
     * The message kinds from 200 through 212 are the only constants built with compensate set to
     * true; every other constant keeps the default false.
     */
    TextMsg(201, true, ProtobufMessage.MessageLiteReq.class, "文字消息"),
    ImgMsg(202, true, ProtobufMessage.MessageLiteReq.class, "图片消息"),
    VcMsg(203, true, ProtobufMessage.MessageLiteReq.class, "语音消息"),
    GifMsg(204, true, ProtobufMessage.MessageLiteReq.class, "Gif 图片消息"),
    ImgTextMsg(205, true, ProtobufMessage.MessageLiteReq.class, "图文消息"),
    FileMsg(206, true, ProtobufMessage.MessageLiteReq.class, "文件消息"),
    LbsMsg(207, true, ProtobufMessage.MessageLiteReq.class, "位置消息"),
    SightMsg(208, true, ProtobufMessage.MessageLiteReq.class, "小视频消息"),
    RedPacketMsg(209, true, ProtobufMessage.MessageLiteReq.class, "红包消息"),
    /**
     * RefMsg and CombineMsg set compensate but no return class, so they use the (int, boolean,
     * String) constructor.
     */
    RefMsg(210, true, "引用消息"),
    CombineMsg(211, true, "合并转发消息"),
    ContactCardMsg(212, true, ProtobufMessage.MessageLiteReq.class, "个人名片信息"),
    /**
     * The 0/1 meaning appears only in the description text; the enum itself stores no toggle
     * value.
     */
    MuteNotice(213, "消息免打扰（0：关、1：开）"),
    StickyOnTop(214, "聊天置顶（0：关、1：开）"),
    MsgAlert(215, "提醒（0：关、1：开）"),
    ChatBackground(216, "聊天背景图"),
    ReadMsg(220, "已读消息"),
    RecallMsg(221, "撤回消息"),

    /***************************红包********************************/
    SendRedPacket(231, ProtobufRedPacket.SendRedPacketRsp.class, "发送红包"),
    SnatchRedPacket(232, ProtobufRedPacket.RedPacketRsp.class, "抢红包"),
    DismantleRedPacket(233, ProtobufRedPacket.RedPacketRsp.class, "拆红包"),
    RedPacketList(234, ProtobufRedPacket.RedPacketDetailInfoRsp.class, "红包列表"),

    /****************************用户********************************/
    UserInfo(300, ProtobufUser.UserInfoRsp.class, "用户信息"),
    UserHeadImg(301, "修改用户头像"),
    UserMobile(302, "修改用户手机号"),
    UserNickName(303, "修改用户昵称"),
    UserSex(304, "修改用户性别"),
    UserSign(305, "修改用户签名"),
    HeadImgAndNickName(306, "修改用户头像或昵称"),
    Sound(307, "声音（0：关、1：开）"),
    Vibrate(308, "振动（0：关、1：开）"),
    NotifySetup(309, ProtobufUser.NotifySetupRsp.class, "通知设置"),
    AddMyWay(310, ProtobufUser.UserPrivacyAddMyWayInfoRsp.class, "加我的方式"),
    ModifyMyWayType(311, "修改加我的方式类型"),
    RegionLevelList(312, ProtobufUser.RegionListRsp.class, "地区级别列表"),
    SubRegionList(313, ProtobufUser.RegionListRsp.class, "子地区列表"),
    UserRegion(314, "修改用户地区"),
    VerifyCode(315, ProtobufCommon.VerifyCodeRsp.class, "获取验证码"),
    CheckVerifyCode(316, ProtobufCommon.CheckVerifyCodeRsp.class, "校验验证码"),
    SyncUserDevice(320, "同步用户设备号"),
    UserDeviceList(321, ProtobufUser.UserDeviceListRsp.class, "用户设备列表"),
    DelUserDevice(322, "删除用户设备"),
    UserDeviceName(323, "修改设备名称"),

    /****************************好友********************************/
    UserFriendInfo(400, ProtobufFriend.UserFriendInfoRsp.class, "用户好友信息"),
    UserFriendInfoList(401, ProtobufFriend.UserFriendListRsp.class, "用户好友列表"),
    /**
     * The (int, Class, String, String) constructor applies here: the third argument becomes
     * pushMsg and the fourth becomes the description msg.
     */
    ApproveFriend(402, ProtobufFriend.UserFriendInfoRsp.class, "我通过了你的朋友验证请求，现在我们可以开始聊天了", "同意好友申请"),
    BlockFriend(403, "拉黑好友"),
    DelFriend(404, "删除好友"),
    DelFriendApply(405, "删除好友申请"),
    StarFriend(406, "星标好友"),
    FriendRemark(407, "好友备注"),
    SearchFriends(408, ProtobufFriend.UserFriendListRsp.class, "搜索好友"),
    AddFriendApply(409, "添加好友申请"),
    FriendApplyInfo(410, ProtobufFriend.FriendApplyInfoRsp.class, "获取好友申请详细信息"),
    ContactList(411, ProtobufFriend.UserFriendListRsp.class, "通讯录列表"),
    RejectFriendApply(412, "拒绝好友申请"),
    FriendApply(413, ProtobufFriend.FriendApplyListRsp.class, "好友申请列表"),
    ClearFriendApply(414, "清空好友请求列表"),
    FriendBlockList(415, ProtobufFriend.UserFriendListRsp.class, "获取黑名单的列表"),
    FriendApplyNum(416, ProtobufFriend.FriendApplyNumRsp.class, "好友申请数"),
    UserFriendAuth(417, "用户好友鉴权"),

    /*****************************群********************************/
    GroupInfo(500, ProtobufGroup.GroupInfoRsp.class, "群组信息"),
    GroupList(501, ProtobufGroup.GroupListRsp.class, "群组列表信息"),
    GroupUserInfo(502, ProtobufGroup.GroupUserInfoRsp.class, "群成员信息"),
    GroupUserList(503, ProtobufGroup.GroupUserListRsp.class, "群成员列表信息"),
    GroupHeadImg(504, "群聊头像"),
    /**
     * The push template holds two %s slots; the enum stores it unformatted, so whoever reads
     * getPushMsg must supply both values.
     */
    GroupName(505, "“%s”修改群名为“%s”", "群聊名称"),
    QuitGroup(506, "“%s”退出了群聊。", "退出群聊"),
    DismissGroup(507, "“%s”已解散群聊。", "解散群聊"),
    /**
     * With three strings after the code, the first becomes pushMsg, the second defPushMsg and the
     * last msg, so the two opposite notices sit in separate fields.
     */
    LimitFriendGroup(508, "群主已限制私加群好友", "群主已解除私加群好友", "限制私加群好友"),
    InviteGroup(509, ProtobufGroup.GroupInfoRsp.class, "“%s”通过群二维码加入群聊", "邀请好友入群"),
    GroupQrCode(510, ProtobufGroup.GroupQrCodeRsp.class, "群聊二维码"),
    /**
     * Unlike the templates above, this pushMsg has no %s slot and can be used as it stands.
     */
    TransferGroupLeader(512, "你已成为新群主。", "转让群主"),
    GroupUserNoSpeak(513, "群成员禁止发言"),
    CreateGroup(514, ProtobufGroup.GroupInfoRsp.class, "%s 邀请“%s”加入群聊", "创建聊天群"),
    JoinGroup(515, ProtobufGroup.GroupInfoRsp.class, "%s 邀请“%s”加入群聊", "加入群聊"),
    RemoveGroup(516, "你被群主移出群聊。", "移除群聊"),
    GroupDetail(517, "群聊详情"),
    GroupNotice(518, "群主发布新的群公告", "群公告"),
    InviteApproval(519, "群主已启用“进群确认”,群成员邀请好友进群需审核", "群主已恢复默认进群方式", "进群确认"),
    GroupNickName(520, "本群昵称"),
    GroupUserNickName(521, "显示群成员昵称"),
    ToContacts(522, "保存到通讯录"),
    NoSpeak(523, "群主已启用“全员禁言”，全员禁言中", "群主已解除“全员禁言”", "全员禁止发言"),
    OpenGroup(524, "是否开放群（0：关：1：开）"),
    JoinCircleGroup(525, ProtobufGroup.GroupInfoRsp.class, "“%s”通过圈子加入群聊", "圈子-加入圈子群聊"),
    GroupCategoryList(526, ProtobufGroup.GroupCategoryListRsp.class, "群分类列表"),
    /**
     * The only constant built with the five-argument constructor, it carries a return class plus
     * both push strings.
     */
    GroupRedPacketRights(527, ProtobufGroup.GroupCategoryListRsp.class, "群主已启用“红包权限”，全员不可抢红包", "群主已解除“红包权限”", "红包权限（0：关：1：开）"),
    GroupUserAudit(528, "%s以通过群主审核，加入了群聊。", "群成员审核"),
    GroupUserAuditList(529, ProtobufGroup.GroupUserAuditListRsp.class, "群成员审核列表"),
    GroupUserAuditRemind(530, ProtobufGroup.GroupUserAuditRemindRsp.class, "群成员审核提醒"),
    ClearGroupUserAudit(531, "清空群成员审核列表"),

    /**************************** 圈子********************************/
    CircleCategoryList(600, ProtobufCircle.CircleCategoryListRsp.class, "圈子类目列表"),
    CircleGroupList(601, ProtobufCircle.CircleGroupListRsp.class, "圈子群列表"),
    CircleGroupInfo(602, ProtobufCircle.CircleGroupInfoRsp.class, "圈子群"),
    SearchCircleGroup(603, ProtobufCircle.SearchCircleGroupRsp.class, "搜索圈子群"),
    PublishDynamic(620, ProtobufCircle.DynamicInfoRsp.class, "圈子-发布动态（动态、广场）"),
    DynamicList(621, ProtobufCircle.DynamicListRsp.class, "圈子-动态列表"),
    DelDynamic(622, ProtobufCircle.DelDynamicRsp.class, "圈子-删除动态"),
    DynamicLike(623, ProtobufCircle.DynamicLikeRsp.class, "圈子-动态点赞"),
    DynamicLikeList(624, ProtobufCircle.DynamicLikeListRsp.class, "圈子-动态点赞用户列表"),
    DynamicInfo(625, ProtobufCircle.DynamicInfoRsp.class, "圈子-动态详情信息"),
    DynamicComment(630, ProtobufCircle.DynamicCommentRsp.class, "圈子-发表评论"),
    DynamicCommentList(631, ProtobufCircle.DynamicCommentListRsp.class, "圈子-动态评论列表"),
    DelDynamicComment(632, ProtobufCircle.DelDynamicCommentRsp.class, "圈子-删除动态评论"),
    TopicCategoryList(650, ProtobufCircle.TopicCategoryListRsp.class, "圈子-广场话题类目列表"),
    TopCategoryList(651, ProtobufCircle.TopicCategoryListRsp.class, "圈子-广场置顶类目列表（广场顶部类目）"),
    SquareDynamicList(652, ProtobufCircle.SquareDynamicListRsp.class, "圈子-广场动态列表"),
    SquareDynamic(653, ProtobufCircle.SquareDynamicInfoRsp.class, "圈子-广场动态信息"),
    DelSquareDynamic(654, "圈子-广场删除动态"),
    SquareDynamicLike(655, ProtobufCircle.SquareDynamicLikeRsp.class, "圈子-广场点赞"),
    SquareSpeakComment(660, ProtobufCircle.SquareSpeakCommentRsp.class, "圈子-广场发言评论"),
    SquareCommentList(661, ProtobufCircle.SquareCommentListRsp.class, "圈子-广场评论列表"),
    DelSquareComment(662, ProtobufCircle.DelSquareCommentRsp.class, "圈子-广场删除评论"),

    /**************************** 其他********************************/
    ReportSceneList(700, ProtobufCommon.ReportSceneListRsp.class, "举报场景列表"),
    /**
     * The semicolon ends the constant list; fields and constructors may only follow it.
     */
    SubmitReport(701, "提交举报");

    /**
     * A static field declared after the constants is initialised only once all of them exist, so
     * values() is complete when the instance initialiser runs. Each key is a constant's type code,
     * and if two constants shared a code the later one would overwrite the earlier; the codes
     * shown are all distinct.
     */
    public static final Map<Integer, EventType> maps = new HashMap<Integer, EventType>() {
        // The anonymous HashMap subclass inherits Serializable, so it declares its own serial
        // version id.
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (EventType enu : EventType.values()) {
                put(enu.getType(), enu);
            }
        }
    };
    /**
     * The wire code, which also serves as the key in maps.
     */
    private int type;
    /**
     * Stays false unless one of the two boolean constructors set it.
     */
    private boolean compensate;
    /**
     * 返回类
     */
    private Class<?> returnClass;
    /**
     * 推送消息
     */
    private String pushMsg;
    /**
     * 默认推送消息
     */
    private String defPushMsg;
    /**
     * 描述信息
     */
    private String msg;

    /**
     * Base constructor; every other constructor ends up here, so type and msg are always set.
     */
    EventType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    /**
     * Adds the response class on top of the base constructor.
     */
    EventType(int type, Class<?> returnClass, String msg) {
        this(type, msg);
        this.returnClass = returnClass;
    }

    /**
     * Adds only the compensate flag; the return class stays null.
     */
    EventType(int type, boolean compensate, String msg) {
        this(type, msg);
        this.compensate = compensate;
    }

    /**
     * Chains through the boolean constructor first, then sets the return class.
     */
    EventType(int type, boolean compensate, Class<?> returnClass, String msg) {
        this(type, compensate, msg);
        this.returnClass = returnClass;
    }

    /**
     * Overload resolution tells this apart from (int, Class, String) by the type of the second
     * argument: a String literal here means a push template.
     */
    EventType(int type, String pushMsg, String msg) {
        this(type, msg);
        this.pushMsg = pushMsg;
    }

    /**
     * Chains through the three-argument push constructor, so pushMsg is set before defPushMsg.
     */
    EventType(int type, String pushMsg, String defPushMsg, String msg) {
        this(type, pushMsg, msg);
        this.defPushMsg = defPushMsg;
    }

    /**
     * Sets pushMsg through the three-argument String constructor, then adds the return class.
     */
    EventType(int type, Class<?> returnClass, String pushMsg, String msg) {
        this(type, pushMsg, msg);
        this.returnClass = returnClass;
    }

    /**
     * Builds on the four-argument class-and-push constructor and adds defPushMsg last.
     */
    EventType(int type, Class<?> returnClass, String pushMsg, String defPushMsg, String msg) {
        this(type, returnClass, pushMsg, msg);
        this.defPushMsg = defPushMsg;
    }

    public int getType() {
        return type;
    }

    public boolean isCompensate() {
        return compensate;
    }

    /**
     * Null for any constant built without a class, for example Login or SubmitReport.
     */
    public Class<?> getReturnClass() {
        return returnClass;
    }

    /**
     * Null unless a push string was passed; some values contain %s slots that stay unfilled.
     */
    public String getPushMsg() {
        return pushMsg;
    }

    /**
     * Set only for LimitFriendGroup, InviteApproval, NoSpeak and GroupRedPacketRights; null for
     * all other constants.
     */
    public String getDefPushMsg() {
        return defPushMsg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 查找事件类型
     */
    public static EventType findType(Integer type) {
        // Returns the constant for a known code and null for a null or unknown code: findType(201)
        // gives TextMsg, while findType(6) gives null. The null check comes first so that
        // containsKey is never asked about null.
        if (type != null && maps.containsKey(type)) {
            return maps.get(type);
        }
        return null;
    }

    /**
     * 判断类型是否存在
     */
    public static boolean check(Integer type) {
        // A null code counts as absent rather than being passed to containsKey.
        if (type == null) {
            return false;
        }
        return maps.containsKey(type);
    }

    /**
     * 判断类型
     */
    public static boolean check(Integer type, EventType... eventTypes) {
        // HashMap allows a null key, so get(null) returns null here and a null type then yields
        // false through the next condition.
        EventType eventType = maps.get(type);
        // An empty or null list of candidates always gives false, even for a valid code.
        if (eventType == null || eventTypes == null || eventTypes.length <= 0) {
            return false;
        }
        // Enum constants are singletons, so == is enough to compare them. For example, check(201,
        // TextMsg, ImgMsg) finds TextMsg on the first pass and returns true, while check(202,
        // TextMsg) returns false.
        boolean flag = false;
        for (EventType et : eventTypes) {
            if (et == eventType) {
                flag = true;
                break;
            }
        }
        return flag;
    }

}
