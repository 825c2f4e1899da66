/*
 * Defines the numeric codes that tag events on the chat socket, and the lookups between each code
 * and its enum constant. EventType pairs each constant with an int number. getNumber gives the
 * number to write, and forNumber turns a number that has been read back into a constant. The
 * protobuf lite value map returned by internalGetValueMap just delegates to forNumber, so both
 * lookup paths always agree. The _VALUE int constants repeat each number for places that need a
 * compile-time constant, and nothing here holds mutable state.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Final with a private constructor, so it serves only as a namespace for the enum and the no-op
 * registration method and is never instantiated.
 */
public final class ProtobufEventType {
    /**
     * Private and empty, so no instance can be created from outside and every member is reached
     * statically.
     */
    private ProtobufEventType() {
    }

    /**
     * The body is empty, so the given registry is left untouched and even a null argument is
     * accepted without error. It can be called any number of times, in any order, with no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implements Internal.EnumLite so protobuf lite code can treat the event as an int through
     * getNumber and rebuild it through internalGetValueMap. Numbers come in blocks: 0–10, 100–103,
     * 150–192, 200–234, 300–323, 400–417, 500–531, 600–625, 630–632, 650–662 and 700–701, each
     * with gaps. Every number outside these blocks has no constant.
     */
    public enum EventType implements Internal.EnumLite {
        /**
         * The argument is what getNumber returns and what forNumber matches on. Changing a number
         * breaks the round trip unless its forNumber case and its _VALUE constant change with it.
         */
        HandShake(0),
        Ping(1),
        Connect(2),
        Close(3),
        Disconnect(4),
        /**
         * Number 6 has no constant, so forNumber(6) falls through to the default branch and
         * returns null.
         */
        AckType(5),
        Upgrade(7),
        Error(8),
        Heartbeat(9),
        DataSign(10),
        /**
         * Numbers 11 to 99 are unassigned, so the lowest number above the first block is 100.
         */
        Login(100),
        Logout(101),
        OffLineMsgList(102),
        PullOffLineInfo(103),
        /**
         * Numbers 104 to 149 are unassigned, so forNumber returns null for any of them.
         */
        UserPaymentList(150),
        UserPayPwd(151),
        UserWalletAmount(152),
        BankCardList(153),
        BankCardInfo(154),
        BindBankCard(155),
        UnbindBankCard(156),
        ReSendBindBankCardCaptcha(157),
        FaceVerifyBankCard(158),
        FaceVerifyBankCardConfirm(159),
        RealNameAuthInfo(160),
        /**
         * Number 161 is skipped between RealNameAuthInfo(160) and FaceVerify(162), so
         * forNumber(161) returns null.
         */
        FaceVerify(162),
        DescribeFaceVerify(163),
        TopUp(170),
        TopUpVerifyCode(171),
        Withdraw(180),
        ConfirmWithdrawal(181),
        TradeList(190),
        TradeBill(191),
        TradeType(192),
        /**
         * This block starts at 200 and has gaps at 217–219 and 222–230. A message-type number such
         * as 218 therefore resolves to null, not to a nearby constant.
         */
        RemindMsg(200),
        TextMsg(201),
        ImgMsg(202),
        VcMsg(203),
        GifMsg(204),
        ImgTextMsg(205),
        FileMsg(206),
        LbsMsg(207),
        SightMsg(208),
        RedPacketMsg(209),
        RefMsg(210),
        CombineMsg(211),
        ContactCardMsg(212),
        MuteNotice(213),
        StickyOnTop(214),
        MsgAlert(215),
        ChatBackground(216),
        ReadMsg(220),
        RecallMsg(221),
        SendRedPacket(231),
        SnatchRedPacket(232),
        DismantleRedPacket(233),
        RedPacketList(234),
        /**
         * Numbers 235 to 299 are unassigned, and this block also skips 317–319 before
         * SyncUserDevice(320).
         */
        UserInfo(300),
        UserHeadImg(301),
        UserMobile(302),
        UserNickName(303),
        UserSex(304),
        UserSign(305),
        HeadImgAndNickName(306),
        Sound(307),
        Vibrate(308),
        NotifySetup(309),
        AddMyWay(310),
        ModifyMyWayType(311),
        RegionLevelList(312),
        SubRegionList(313),
        UserRegion(314),
        VerifyCode(315),
        CheckVerifyCode(316),
        SyncUserDevice(320),
        UserDeviceList(321),
        DelUserDevice(322),
        UserDeviceName(323),
        UserFriendInfo(400),
        UserFriendInfoList(401),
        ApproveFriend(402),
        BlockFriend(403),
        DelFriend(404),
        DelFriendApply(405),
        StarFriend(406),
        FriendRemark(407),
        SearchFriends(408),
        AddFriendApply(409),
        FriendApplyInfo(410),
        ContactList(411),
        RejectFriendApply(412),
        FriendApply(413),
        ClearFriendApply(414),
        FriendBlockList(415),
        FriendApplyNum(416),
        UserFriendAuth(417),
        GroupInfo(500),
        GroupList(501),
        GroupUserInfo(502),
        GroupUserList(503),
        GroupHeadImg(504),
        GroupName(505),
        QuitGroup(506),
        DismissGroup(507),
        LimitFriendGroup(508),
        InviteGroup(509),
        GroupQrCode(510),
        /**
         * Number 511 sits between GroupQrCode(510) and TransferGroupLeader(512) with no constant,
         * so forNumber(511) returns null.
         */
        TransferGroupLeader(512),
        GroupUserNoSpeak(513),
        CreateGroup(514),
        JoinGroup(515),
        RemoveGroup(516),
        GroupDetail(517),
        GroupNotice(518),
        InviteApproval(519),
        GroupNickName(520),
        GroupUserNickName(521),
        ToContacts(522),
        NoSpeak(523),
        OpenGroup(524),
        JoinCircleGroup(525),
        GroupCategoryList(526),
        GroupRedPacketRights(527),
        GroupUserAudit(528),
        GroupUserAuditList(529),
        GroupUserAuditRemind(530),
        ClearGroupUserAudit(531),
        /**
         * Numbers 532 to 599 are unassigned, and within the 600s the list jumps from 603 to 620
         * and from 625 to 630.
         */
        CircleCategoryList(600),
        CircleGroupList(601),
        CircleGroupInfo(602),
        SearchCircleGroup(603),
        PublishDynamic(620),
        DynamicList(621),
        DelDynamic(622),
        DynamicLike(623),
        DynamicLikeList(624),
        DynamicInfo(625),
        DynamicComment(630),
        DynamicCommentList(631),
        DelDynamicComment(632),
        TopicCategoryList(650),
        TopCategoryList(651),
        SquareDynamicList(652),
        SquareDynamic(653),
        DelSquareDynamic(654),
        SquareDynamicLike(655),
        SquareSpeakComment(660),
        SquareCommentList(661),
        DelSquareComment(662),
        ReportSceneList(700),
        SubmitReport(701),
        /**
         * UNRECOGNIZED carries -1 but has no case in forNumber, so forNumber(-1) yields null
         * rather than this constant, while UNRECOGNIZED.getNumber() returns -1. A caller that
         * wants a non-null result for an unknown number must substitute UNRECOGNIZED itself.
         */
        UNRECOGNIZED(-1);

        /**
         * Each _VALUE constant equals the constructor argument of the constant with the same
         * prefix. As static final ints with literal initialisers, they can be used as case labels
         * in a switch over an int, which a call to getNumber() cannot. UNRECOGNIZED has no _VALUE
         * counterpart.
         */
        public static final int HandShake_VALUE = 0;
        public static final int Ping_VALUE = 1;
        public static final int Connect_VALUE = 2;
        public static final int Close_VALUE = 3;
        public static final int Disconnect_VALUE = 4;
        public static final int AckType_VALUE = 5;
        public static final int Upgrade_VALUE = 7;
        public static final int Error_VALUE = 8;
        public static final int Heartbeat_VALUE = 9;
        public static final int DataSign_VALUE = 10;
        /**
         * Login_VALUE is 100 and Login is constructed with 100. Nothing in the language links the
         * two, so an edit to either one must be repeated in the other and in forNumber.
         */
        public static final int Login_VALUE = 100;
        public static final int Logout_VALUE = 101;
        public static final int OffLineMsgList_VALUE = 102;
        public static final int PullOffLineInfo_VALUE = 103;
        public static final int UserPaymentList_VALUE = 150;
        public static final int UserPayPwd_VALUE = 151;
        public static final int UserWalletAmount_VALUE = 152;
        public static final int BankCardList_VALUE = 153;
        public static final int BankCardInfo_VALUE = 154;
        public static final int BindBankCard_VALUE = 155;
        public static final int UnbindBankCard_VALUE = 156;
        public static final int ReSendBindBankCardCaptcha_VALUE = 157;
        public static final int FaceVerifyBankCard_VALUE = 158;
        public static final int FaceVerifyBankCardConfirm_VALUE = 159;
        public static final int RealNameAuthInfo_VALUE = 160;
        public static final int FaceVerify_VALUE = 162;
        public static final int DescribeFaceVerify_VALUE = 163;
        public static final int TopUp_VALUE = 170;
        public static final int TopUpVerifyCode_VALUE = 171;
        public static final int Withdraw_VALUE = 180;
        public static final int ConfirmWithdrawal_VALUE = 181;
        public static final int TradeList_VALUE = 190;
        public static final int TradeBill_VALUE = 191;
        public static final int TradeType_VALUE = 192;
        public static final int RemindMsg_VALUE = 200;
        public static final int TextMsg_VALUE = 201;
        public static final int ImgMsg_VALUE = 202;
        public static final int VcMsg_VALUE = 203;
        public static final int GifMsg_VALUE = 204;
        public static final int ImgTextMsg_VALUE = 205;
        public static final int FileMsg_VALUE = 206;
        public static final int LbsMsg_VALUE = 207;
        public static final int SightMsg_VALUE = 208;
        public static final int RedPacketMsg_VALUE = 209;
        public static final int RefMsg_VALUE = 210;
        public static final int CombineMsg_VALUE = 211;
        public static final int ContactCardMsg_VALUE = 212;
        public static final int MuteNotice_VALUE = 213;
        public static final int StickyOnTop_VALUE = 214;
        public static final int MsgAlert_VALUE = 215;
        public static final int ChatBackground_VALUE = 216;
        public static final int ReadMsg_VALUE = 220;
        public static final int RecallMsg_VALUE = 221;
        public static final int SendRedPacket_VALUE = 231;
        public static final int SnatchRedPacket_VALUE = 232;
        public static final int DismantleRedPacket_VALUE = 233;
        public static final int RedPacketList_VALUE = 234;
        public static final int UserInfo_VALUE = 300;
        public static final int UserHeadImg_VALUE = 301;
        public static final int UserMobile_VALUE = 302;
        public static final int UserNickName_VALUE = 303;
        public static final int UserSex_VALUE = 304;
        public static final int UserSign_VALUE = 305;
        public static final int HeadImgAndNickName_VALUE = 306;
        public static final int Sound_VALUE = 307;
        public static final int Vibrate_VALUE = 308;
        public static final int NotifySetup_VALUE = 309;
        public static final int AddMyWay_VALUE = 310;
        public static final int ModifyMyWayType_VALUE = 311;
        public static final int RegionLevelList_VALUE = 312;
        public static final int SubRegionList_VALUE = 313;
        public static final int UserRegion_VALUE = 314;
        public static final int VerifyCode_VALUE = 315;
        public static final int CheckVerifyCode_VALUE = 316;
        public static final int SyncUserDevice_VALUE = 320;
        public static final int UserDeviceList_VALUE = 321;
        public static final int DelUserDevice_VALUE = 322;
        public static final int UserDeviceName_VALUE = 323;
        public static final int UserFriendInfo_VALUE = 400;
        public static final int UserFriendInfoList_VALUE = 401;
        public static final int ApproveFriend_VALUE = 402;
        public static final int BlockFriend_VALUE = 403;
        public static final int DelFriend_VALUE = 404;
        public static final int DelFriendApply_VALUE = 405;
        public static final int StarFriend_VALUE = 406;
        public static final int FriendRemark_VALUE = 407;
        public static final int SearchFriends_VALUE = 408;
        public static final int AddFriendApply_VALUE = 409;
        public static final int FriendApplyInfo_VALUE = 410;
        public static final int ContactList_VALUE = 411;
        public static final int RejectFriendApply_VALUE = 412;
        public static final int FriendApply_VALUE = 413;
        public static final int ClearFriendApply_VALUE = 414;
        public static final int FriendBlockList_VALUE = 415;
        public static final int FriendApplyNum_VALUE = 416;
        public static final int UserFriendAuth_VALUE = 417;
        public static final int GroupInfo_VALUE = 500;
        public static final int GroupList_VALUE = 501;
        public static final int GroupUserInfo_VALUE = 502;
        public static final int GroupUserList_VALUE = 503;
        public static final int GroupHeadImg_VALUE = 504;
        public static final int GroupName_VALUE = 505;
        public static final int QuitGroup_VALUE = 506;
        public static final int DismissGroup_VALUE = 507;
        public static final int LimitFriendGroup_VALUE = 508;
        public static final int InviteGroup_VALUE = 509;
        public static final int GroupQrCode_VALUE = 510;
        public static final int TransferGroupLeader_VALUE = 512;
        public static final int GroupUserNoSpeak_VALUE = 513;
        public static final int CreateGroup_VALUE = 514;
        public static final int JoinGroup_VALUE = 515;
        public static final int RemoveGroup_VALUE = 516;
        public static final int GroupDetail_VALUE = 517;
        public static final int GroupNotice_VALUE = 518;
        public static final int InviteApproval_VALUE = 519;
        public static final int GroupNickName_VALUE = 520;
        public static final int GroupUserNickName_VALUE = 521;
        public static final int ToContacts_VALUE = 522;
        public static final int NoSpeak_VALUE = 523;
        public static final int OpenGroup_VALUE = 524;
        public static final int JoinCircleGroup_VALUE = 525;
        public static final int GroupCategoryList_VALUE = 526;
        public static final int GroupRedPacketRights_VALUE = 527;
        public static final int GroupUserAudit_VALUE = 528;
        public static final int GroupUserAuditList_VALUE = 529;
        public static final int GroupUserAuditRemind_VALUE = 530;
        public static final int ClearGroupUserAudit_VALUE = 531;
        public static final int CircleCategoryList_VALUE = 600;
        public static final int CircleGroupList_VALUE = 601;
        public static final int CircleGroupInfo_VALUE = 602;
        public static final int SearchCircleGroup_VALUE = 603;
        public static final int PublishDynamic_VALUE = 620;
        public static final int DynamicList_VALUE = 621;
        public static final int DelDynamic_VALUE = 622;
        public static final int DynamicLike_VALUE = 623;
        public static final int DynamicLikeList_VALUE = 624;
        public static final int DynamicInfo_VALUE = 625;
        public static final int DynamicComment_VALUE = 630;
        public static final int DynamicCommentList_VALUE = 631;
        public static final int DelDynamicComment_VALUE = 632;
        public static final int TopicCategoryList_VALUE = 650;
        public static final int TopCategoryList_VALUE = 651;
        public static final int SquareDynamicList_VALUE = 652;
        public static final int SquareDynamic_VALUE = 653;
        public static final int DelSquareDynamic_VALUE = 654;
        public static final int SquareDynamicLike_VALUE = 655;
        public static final int SquareSpeakComment_VALUE = 660;
        public static final int SquareCommentList_VALUE = 661;
        public static final int DelSquareComment_VALUE = 662;
        public static final int ReportSceneList_VALUE = 700;
        public static final int SubmitReport_VALUE = 701;
        /**
         * Created once during enum class initialisation, after every constant already exists, and
         * shared by all callers of internalGetValueMap. The anonymous class holds no fields, so
         * the instance has no state of its own.
         */
        private static final Internal.EnumLiteMap<EventType> internalValueMap =
                new Internal.EnumLiteMap<EventType>() {
                    // This is the lookup the value map exposes. It has no logic of its own beyond
                    // the call below.
                    @Override
                    public EventType findValueByNumber(final int number) {
                        // Delegating keeps the map and forNumber from ever disagreeing. An unknown
                        // number, including -1, gives null here as well.
                        return EventType.forNumber(number);
                    }
                };
        /**
         * The number of this constant, fixed when the constant is built and read only through
         * getNumber.
         */
        private final int value;

        /**
         * Runs once per constant during class initialisation, storing the number written in the
         * constant list. No check rejects a duplicate number, so keeping numbers unique depends on
         * the list itself.
         */
        EventType(final int value) {
            this.value = value;
        }

        /**
         * An overload keyed on the number, separate from the implicit valueOf(String) that every
         * enum has for lookup by name. It only forwards to forNumber, so an unknown number gives
         * null instead of the IllegalArgumentException the String version throws for an unknown
         * name.
         */
        @Deprecated
        public static EventType valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * For example, forNumber(201) returns TextMsg, and TextMsg.getNumber() returns 201 again,
         * so the round trip holds for each listed number. forNumber(6), forNumber(1000) and
         * forNumber(-1) all return null, so callers must check the result before using it.
         */
        public static EventType forNumber(final int value) {
            // A switch expression with arrow cases, so there is no fall-through between cases and
            // each branch yields exactly one constant.
            return switch (value) {
                // Each case label must match the constructor argument of the constant it returns.
                // A mismatch would make getNumber and forNumber disagree without any compile
                // error.
                case 0 -> HandShake;
                case 1 -> Ping;
                case 2 -> Connect;
                case 3 -> Close;
                case 4 -> Disconnect;
                case 5 -> AckType;
                case 7 -> Upgrade;
                case 8 -> Error;
                case 9 -> Heartbeat;
                case 10 -> DataSign;
                case 100 -> Login;
                case 101 -> Logout;
                case 102 -> OffLineMsgList;
                case 103 -> PullOffLineInfo;
                case 150 -> UserPaymentList;
                case 151 -> UserPayPwd;
                case 152 -> UserWalletAmount;
                case 153 -> BankCardList;
                case 154 -> BankCardInfo;
                case 155 -> BindBankCard;
                case 156 -> UnbindBankCard;
                case 157 -> ReSendBindBankCardCaptcha;
                case 158 -> FaceVerifyBankCard;
                case 159 -> FaceVerifyBankCardConfirm;
                case 160 -> RealNameAuthInfo;
                case 162 -> FaceVerify;
                case 163 -> DescribeFaceVerify;
                case 170 -> TopUp;
                case 171 -> TopUpVerifyCode;
                case 180 -> Withdraw;
                case 181 -> ConfirmWithdrawal;
                case 190 -> TradeList;
                case 191 -> TradeBill;
                case 192 -> TradeType;
                case 200 -> RemindMsg;
                case 201 -> TextMsg;
                case 202 -> ImgMsg;
                case 203 -> VcMsg;
                case 204 -> GifMsg;
                case 205 -> ImgTextMsg;
                case 206 -> FileMsg;
                case 207 -> LbsMsg;
                case 208 -> SightMsg;
                case 209 -> RedPacketMsg;
                case 210 -> RefMsg;
                case 211 -> CombineMsg;
                case 212 -> ContactCardMsg;
                case 213 -> MuteNotice;
                case 214 -> StickyOnTop;
                case 215 -> MsgAlert;
                case 216 -> ChatBackground;
                case 220 -> ReadMsg;
                case 221 -> RecallMsg;
                case 231 -> SendRedPacket;
                case 232 -> SnatchRedPacket;
                case 233 -> DismantleRedPacket;
                case 234 -> RedPacketList;
                case 300 -> UserInfo;
                case 301 -> UserHeadImg;
                case 302 -> UserMobile;
                case 303 -> UserNickName;
                case 304 -> UserSex;
                case 305 -> UserSign;
                case 306 -> HeadImgAndNickName;
                case 307 -> Sound;
                case 308 -> Vibrate;
                case 309 -> NotifySetup;
                case 310 -> AddMyWay;
                case 311 -> ModifyMyWayType;
                case 312 -> RegionLevelList;
                case 313 -> SubRegionList;
                case 314 -> UserRegion;
                case 315 -> VerifyCode;
                case 316 -> CheckVerifyCode;
                case 320 -> SyncUserDevice;
                case 321 -> UserDeviceList;
                case 322 -> DelUserDevice;
                case 323 -> UserDeviceName;
                case 400 -> UserFriendInfo;
                case 401 -> UserFriendInfoList;
                case 402 -> ApproveFriend;
                case 403 -> BlockFriend;
                case 404 -> DelFriend;
                case 405 -> DelFriendApply;
                case 406 -> StarFriend;
                case 407 -> FriendRemark;
                case 408 -> SearchFriends;
                case 409 -> AddFriendApply;
                case 410 -> FriendApplyInfo;
                case 411 -> ContactList;
                case 412 -> RejectFriendApply;
                case 413 -> FriendApply;
                case 414 -> ClearFriendApply;
                case 415 -> FriendBlockList;
                case 416 -> FriendApplyNum;
                case 417 -> UserFriendAuth;
                case 500 -> GroupInfo;
                case 501 -> GroupList;
                case 502 -> GroupUserInfo;
                case 503 -> GroupUserList;
                case 504 -> GroupHeadImg;
                case 505 -> GroupName;
                case 506 -> QuitGroup;
                case 507 -> DismissGroup;
                case 508 -> LimitFriendGroup;
                case 509 -> InviteGroup;
                case 510 -> GroupQrCode;
                case 512 -> TransferGroupLeader;
                case 513 -> GroupUserNoSpeak;
                case 514 -> CreateGroup;
                case 515 -> JoinGroup;
                case 516 -> RemoveGroup;
                case 517 -> GroupDetail;
                case 518 -> GroupNotice;
                case 519 -> InviteApproval;
                case 520 -> GroupNickName;
                case 521 -> GroupUserNickName;
                case 522 -> ToContacts;
                case 523 -> NoSpeak;
                case 524 -> OpenGroup;
                case 525 -> JoinCircleGroup;
                case 526 -> GroupCategoryList;
                case 527 -> GroupRedPacketRights;
                case 528 -> GroupUserAudit;
                case 529 -> GroupUserAuditList;
                case 530 -> GroupUserAuditRemind;
                case 531 -> ClearGroupUserAudit;
                case 600 -> CircleCategoryList;
                case 601 -> CircleGroupList;
                case 602 -> CircleGroupInfo;
                case 603 -> SearchCircleGroup;
                case 620 -> PublishDynamic;
                case 621 -> DynamicList;
                case 622 -> DelDynamic;
                case 623 -> DynamicLike;
                case 624 -> DynamicLikeList;
                case 625 -> DynamicInfo;
                case 630 -> DynamicComment;
                case 631 -> DynamicCommentList;
                case 632 -> DelDynamicComment;
                case 650 -> TopicCategoryList;
                case 651 -> TopCategoryList;
                case 652 -> SquareDynamicList;
                case 653 -> SquareDynamic;
                case 654 -> DelSquareDynamic;
                case 655 -> SquareDynamicLike;
                case 660 -> SquareSpeakComment;
                case 661 -> SquareCommentList;
                case 662 -> DelSquareComment;
                case 700 -> ReportSceneList;
                // 701 is the highest assigned number, so any larger value reaches the default
                // branch.
                case 701 -> SubmitReport;
                // Covers every number without a case: the gaps inside blocks, everything beyond
                // 701, all negative numbers and the -1 that UNRECOGNIZED carries.
                default -> null;
            };
        }

        /**
         * Returns the single map built at class initialisation, the same instance on every call.
         * Its lookups all go through forNumber.
         */
        public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the stored number for each constant, including -1 for UNRECOGNIZED. The method
         * is final, so no constant body can change the number that is written.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }
}
