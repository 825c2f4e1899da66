/*
 * Maps numeric event codes to named constants and back, in the shape of a protobuf lite enum. Each
 * EventType constant stores its number in a final field, and getNumber reads that field. forNumber
 * turns a number back into a constant through a switch and returns null for any number that has no
 * case. valueOf(int) and the EnumLiteMap returned by internalGetValueMap both hand their argument
 * to forNumber, so all lookups give the same answers. Each number is written in three places: the
 * constructor argument, the matching _VALUE constant and the switch case. All three must be
 * changed together, because nothing in the code checks that they agree.
 */
package com.sq.chat.socket.model.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * 事件/消息类型定义
 */
public final class ProtobufEventType {
    /**
     * Private, so the outer holder cannot be instantiated. Everything it offers is static or
     * nested.
     */
    private ProtobufEventType() {
    }

    /**
     * The body is empty, so this adds no extensions. The registry passed in comes back unchanged,
     * and calling it once, many times or never has the same effect. Its name and signature match
     * the static hook that generated protobuf outer classes carry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implements Internal.EnumLite, so protobuf lite code can read a constant's number through
     * getNumber. Declaration order sets ordinal(), which drifts from the number once a number is
     * skipped. Upgrade is the seventh constant and so has ordinal 6, but its number is 7. Any code
     * that stores or sends these values must therefore use getNumber and not ordinal(). values()
     * lists every constant in declaration order, ending with UNRECOGNIZED.
     */
    public enum EventType implements Internal.EnumLite {
        /**
         * Numbers 0 to 10 form the lowest band. No constant has the number 6, so forNumber(6)
         * returns null.
         */
        HandShake(0),
        Ping(1),
        Connect(2),
        Close(3),
        Disconnect(4),
        AckType(5),
        Upgrade(7),
        Error(8),
        Heartbeat(9),
        DataSign(10),
        /**
         * This band runs from 100 to 106 without gaps. Numbers 11 to 99 have no constant.
         */
        Login(100),
        Logout(101),
        OffLineMsgList(102),
        PullOffLineInfo(103),
        ConfirmOffLinePull(104),
        Logoff(105),
        OffLineNotice(106),
        /**
         * The band from 150 to 192 has holes at 157, 159, 161, 168 to 169, 172 to 179 and 182 to
         * 189. Each of those numbers resolves to null in forNumber.
         */
        UserPaymentList(150),
        UserPayPwd(151),
        UserWalletAmount(152),
        BankCardList(153),
        BankCardInfo(154),
        BindBankCard(155),
        UnbindBankCard(156),
        FaceVerifyBankCard(158),
        RealNameAuthInfo(160),
        FaceVerify(162),
        DescribeFaceVerify(163),
        PayChannelList(164),
        BankCardActiveCode(165),
        BankCardActive(166),
        DelBankCard(167),
        TopUp(170),
        TopUpVerifyCode(171),
        Withdraw(180),
        ConfirmWithdrawal(181),
        TradeList(190),
        TradeBill(191),
        TradeType(192),
        /**
         * The band from 200 to 223 is contiguous. Numbers 224 to 230 that follow it have no
         * constant.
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
        CallElem(216),
        TransferMsg(217),
        GroupInviteElem(218),
        StatusElem(219),
        ReadMsg(220),
        RecallMsg(221),
        NoticeElem(222),
        CustomerServiceElem(223),
        /**
         * The constants here cover 231 to 234, then 250 to 253 and the single 260. The numbers
         * between these runs are unused.
         */
        SendRedPacket(231),
        SnatchRedPacket(232),
        DismantleRedPacket(233),
        RedPacketList(234),
        Transfer(250),
        AcceptTransfer(251),
        RejectTransfer(252),
        TransferDetail(253),
        ChatBackground(260),
        /**
         * 300 to 317 is contiguous. 318 and 319 are skipped before the run from 320 to 323.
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
        ModifyAccount(317),
        SyncUserDevice(320),
        UserDeviceList(321),
        DelUserDevice(322),
        UserDeviceName(323),
        /**
         * The band from 400 to 417 has no gaps. Numbers 418 to 499 are unused.
         */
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
        /**
         * The band runs from 500 to 543 with only 511 unused. TransferGroupLeader at 512 follows
         * GroupQrCode at 510 directly.
         */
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
        GroupAdminList(532),
        JoinGroupAdmin(533),
        RemoveGroupAdmin(534),
        GroupWhiteList(535),
        JoinWhiteList(536),
        RemoveWhiteList(537),
        NoUserSpeak(538),
        RemoveUserSpeak(539),
        SpeakUserList(540),
        QRCodeGroup(541),
        GroupInviteRule(542),
        GroupInviteDetail(543),
        /**
         * Numbers from 600 split into three runs: 600 to 603, 620 to 625 and 630 to 632. The
         * numbers between the runs have no constant.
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
        /**
         * Two short runs follow: 650 to 655 and 660 to 662.
         */
        TopicCategoryList(650),
        TopCategoryList(651),
        SquareDynamicList(652),
        SquareDynamic(653),
        DelSquareDynamic(654),
        SquareDynamicLike(655),
        SquareSpeakComment(660),
        SquareCommentList(661),
        DelSquareComment(662),
        /**
         * 700 and 701 are the highest numbers that forNumber knows. Any larger number returns
         * null.
         */
        ReportSceneList(700),
        SubmitReport(701),
        /**
         * Sentinel with the number -1. It has no _VALUE constant and no case in forNumber, so
         * forNumber(-1) returns null rather than this constant. UNRECOGNIZED.getNumber() returns
         * -1 from the stored field. A round trip through getNumber and then forNumber gives back
         * the same constant for every other entry, but not for this one.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time int copies of each constant's number. They can appear in switch labels and
         * annotation values, where a getNumber() call cannot. Each must equal the constructor
         * argument of the matching constant above. Nothing enforces this, so a renumbered constant
         * needs its copy here edited as well.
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
         * The copies follow the same bands as the constants, starting here with 100 to 106.
         */
        public static final int Login_VALUE = 100;
        public static final int Logout_VALUE = 101;
        public static final int OffLineMsgList_VALUE = 102;
        public static final int PullOffLineInfo_VALUE = 103;
        public static final int ConfirmOffLinePull_VALUE = 104;
        public static final int Logoff_VALUE = 105;
        public static final int OffLineNotice_VALUE = 106;

        /**
         * For example, BankCardActive_VALUE is 166, which matches BankCardActive(166) and case 166
         * in forNumber.
         */
        public static final int UserPaymentList_VALUE = 150;
        public static final int UserPayPwd_VALUE = 151;
        public static final int UserWalletAmount_VALUE = 152;
        public static final int BankCardList_VALUE = 153;
        public static final int BankCardInfo_VALUE = 154;
        public static final int BindBankCard_VALUE = 155;
        public static final int UnbindBankCard_VALUE = 156;
        public static final int FaceVerifyBankCard_VALUE = 158;
        public static final int RealNameAuthInfo_VALUE = 160;
        public static final int FaceVerify_VALUE = 162;
        public static final int DescribeFaceVerify_VALUE = 163;
        public static final int PayChannelList_VALUE = 164;
        public static final int BankCardActiveCode_VALUE = 165;
        public static final int BankCardActive_VALUE = 166;
        public static final int DelBankCard_VALUE = 167;
        public static final int TopUp_VALUE = 170;
        public static final int TopUpVerifyCode_VALUE = 171;
        public static final int Withdraw_VALUE = 180;
        public static final int ConfirmWithdrawal_VALUE = 181;
        public static final int TradeList_VALUE = 190;
        public static final int TradeBill_VALUE = 191;
        public static final int TradeType_VALUE = 192;


        /**
         * TextMsg_VALUE is 201, the same number that forNumber(201) maps back to TextMsg.
         */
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
        public static final int CallElem_VALUE = 216;
        public static final int TransferMsg_VALUE = 217;
        public static final int GroupInviteElem_VALUE = 218;
        public static final int StatusElem_VALUE = 219;
        public static final int ReadMsg_VALUE = 220;
        public static final int RecallMsg_VALUE = 221;
        public static final int NoticeElem_VALUE = 222;
        public static final int CustomerServiceElem_VALUE = 223;

        /**
         * 231 to 234, with no copies for 224 to 230, just as the enum has no constants there.
         */
        public static final int SendRedPacket_VALUE = 231;
        public static final int SnatchRedPacket_VALUE = 232;
        public static final int DismantleRedPacket_VALUE = 233;
        public static final int RedPacketList_VALUE = 234;

        /**
         * 250 to 253 and then 260, keeping the same gaps as the constants.
         */
        public static final int Transfer_VALUE = 250;
        public static final int AcceptTransfer_VALUE = 251;
        public static final int RejectTransfer_VALUE = 252;
        public static final int TransferDetail_VALUE = 253;
        public static final int ChatBackground_VALUE = 260;

        /**
         * 300 to 317, then 320 to 323; 318 and 319 have no copy.
         */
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
        public static final int ModifyAccount_VALUE = 317;
        public static final int SyncUserDevice_VALUE = 320;
        public static final int UserDeviceList_VALUE = 321;
        public static final int DelUserDevice_VALUE = 322;
        public static final int UserDeviceName_VALUE = 323;

        /**
         * 400 to 417, contiguous like the enum band.
         */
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


        /**
         * No copy exists for 511, so this list jumps from 510 to 512, as the enum does.
         */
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
        public static final int GroupAdminList_VALUE = 532;
        public static final int JoinGroupAdmin_VALUE = 533;
        public static final int RemoveGroupAdmin_VALUE = 534;
        public static final int GroupWhiteList_VALUE = 535;
        public static final int JoinWhiteList_VALUE = 536;
        public static final int RemoveWhiteList_VALUE = 537;
        public static final int NoUserSpeak_VALUE = 538;
        public static final int RemoveUserSpeak_VALUE = 539;
        public static final int SpeakUserList_VALUE = 540;
        public static final int QRCodeGroup_VALUE = 541;
        public static final int GroupInviteRule_VALUE = 542;
        public static final int GroupInviteDetail_VALUE = 543;


        /**
         * 600 to 603, then 620 to 625, 630 to 632, 650 to 655, 660 to 662 and 700 to 701, the same
         * runs as the constants.
         */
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
         * Returns the number fixed at construction without any lookup; for example,
         * ImgMsg.getNumber() is 202. It has no special case, so for UNRECOGNIZED it yields -1.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {#forNumber(int)} instead.
         */
        @Deprecated
        public static EventType valueOf(int value) {
            // An alias that forwards its argument unchanged, so it returns null for an unknown
            // number just as forNumber does. This overload takes an int. It sits beside the enum's
            // built-in valueOf(String), which looks up a constant by name instead and throws for
            // an unknown name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static EventType forNumber(int value) {
            // Maps a number back with a switch over int literals rather than over the _VALUE
            // constants. These literals are therefore the third place each number is written.
            // Example: forNumber(515) hits case 515 and returns JoinGroup. Negative numbers,
            // including -1, and every unlisted number fall through to the default branch.
            switch (value) {
                case 0:
                    return HandShake;
                case 1:
                    return Ping;
                case 2:
                    return Connect;
                case 3:
                    return Close;
                case 4:
                    return Disconnect;
                case 5:
                    return AckType;
                // There is no case 6, so 6 reaches the default branch, matching the gap between
                // AckType and Upgrade.
                case 7:
                    return Upgrade;
                case 8:
                    return Error;
                case 9:
                    return Heartbeat;
                case 10:
                    return DataSign;
                case 100:
                    return Login;
                case 101:
                    return Logout;
                case 102:
                    return OffLineMsgList;
                case 103:
                    return PullOffLineInfo;
                case 104:
                    return ConfirmOffLinePull;
                case 105:
                    return Logoff;
                case 106:
                    return OffLineNotice;
                case 150:
                    return UserPaymentList;
                case 151:
                    return UserPayPwd;
                case 152:
                    return UserWalletAmount;
                case 153:
                    return BankCardList;
                case 154:
                    return BankCardInfo;
                case 155:
                    return BindBankCard;
                case 156:
                    return UnbindBankCard;
                // No case for 157, 159 or 161 appears in this stretch, so those numbers also reach
                // the default branch and return null.
                case 158:
                    return FaceVerifyBankCard;
                case 160:
                    return RealNameAuthInfo;
                case 162:
                    return FaceVerify;
                case 163:
                    return DescribeFaceVerify;
                case 164:
                    return PayChannelList;
                case 165:
                    return BankCardActiveCode;
                case 166:
                    return BankCardActive;
                case 167:
                    return DelBankCard;
                case 170:
                    return TopUp;
                case 171:
                    return TopUpVerifyCode;
                case 180:
                    return Withdraw;
                case 181:
                    return ConfirmWithdrawal;
                case 190:
                    return TradeList;
                case 191:
                    return TradeBill;
                case 192:
                    return TradeType;
                // This is the start of the 200 to 223 band, where every number from 200 through
                // 223 has a case.
                case 200:
                    return RemindMsg;
                case 201:
                    return TextMsg;
                case 202:
                    return ImgMsg;
                case 203:
                    return VcMsg;
                case 204:
                    return GifMsg;
                case 205:
                    return ImgTextMsg;
                case 206:
                    return FileMsg;
                case 207:
                    return LbsMsg;
                case 208:
                    return SightMsg;
                case 209:
                    return RedPacketMsg;
                case 210:
                    return RefMsg;
                case 211:
                    return CombineMsg;
                case 212:
                    return ContactCardMsg;
                case 213:
                    return MuteNotice;
                case 214:
                    return StickyOnTop;
                case 215:
                    return MsgAlert;
                case 216:
                    return CallElem;
                case 217:
                    return TransferMsg;
                case 218:
                    return GroupInviteElem;
                case 219:
                    return StatusElem;
                case 220:
                    return ReadMsg;
                case 221:
                    return RecallMsg;
                case 222:
                    return NoticeElem;
                case 223:
                    return CustomerServiceElem;
                case 231:
                    return SendRedPacket;
                case 232:
                    return SnatchRedPacket;
                case 233:
                    return DismantleRedPacket;
                case 234:
                    return RedPacketList;
                case 250:
                    return Transfer;
                case 251:
                    return AcceptTransfer;
                case 252:
                    return RejectTransfer;
                case 253:
                    return TransferDetail;
                case 260:
                    return ChatBackground;
                case 300:
                    return UserInfo;
                case 301:
                    return UserHeadImg;
                case 302:
                    return UserMobile;
                case 303:
                    return UserNickName;
                case 304:
                    return UserSex;
                case 305:
                    return UserSign;
                case 306:
                    return HeadImgAndNickName;
                case 307:
                    return Sound;
                case 308:
                    return Vibrate;
                case 309:
                    return NotifySetup;
                case 310:
                    return AddMyWay;
                case 311:
                    return ModifyMyWayType;
                case 312:
                    return RegionLevelList;
                case 313:
                    return SubRegionList;
                case 314:
                    return UserRegion;
                case 315:
                    return VerifyCode;
                case 316:
                    return CheckVerifyCode;
                case 317:
                    return ModifyAccount;
                case 320:
                    return SyncUserDevice;
                case 321:
                    return UserDeviceList;
                case 322:
                    return DelUserDevice;
                case 323:
                    return UserDeviceName;
                case 400:
                    return UserFriendInfo;
                case 401:
                    return UserFriendInfoList;
                case 402:
                    return ApproveFriend;
                case 403:
                    return BlockFriend;
                case 404:
                    return DelFriend;
                case 405:
                    return DelFriendApply;
                case 406:
                    return StarFriend;
                case 407:
                    return FriendRemark;
                case 408:
                    return SearchFriends;
                case 409:
                    return AddFriendApply;
                case 410:
                    return FriendApplyInfo;
                case 411:
                    return ContactList;
                case 412:
                    return RejectFriendApply;
                case 413:
                    return FriendApply;
                case 414:
                    return ClearFriendApply;
                case 415:
                    return FriendBlockList;
                case 416:
                    return FriendApplyNum;
                case 417:
                    return UserFriendAuth;
                case 500:
                    return GroupInfo;
                case 501:
                    return GroupList;
                case 502:
                    return GroupUserInfo;
                case 503:
                    return GroupUserList;
                case 504:
                    return GroupHeadImg;
                case 505:
                    return GroupName;
                case 506:
                    return QuitGroup;
                case 507:
                    return DismissGroup;
                case 508:
                    return LimitFriendGroup;
                case 509:
                    return InviteGroup;
                case 510:
                    return GroupQrCode;
                // There is no case 511, so 511 falls to the default branch and yields null.
                case 512:
                    return TransferGroupLeader;
                case 513:
                    return GroupUserNoSpeak;
                case 514:
                    return CreateGroup;
                case 515:
                    return JoinGroup;
                case 516:
                    return RemoveGroup;
                case 517:
                    return GroupDetail;
                case 518:
                    return GroupNotice;
                case 519:
                    return InviteApproval;
                case 520:
                    return GroupNickName;
                case 521:
                    return GroupUserNickName;
                case 522:
                    return ToContacts;
                case 523:
                    return NoSpeak;
                case 524:
                    return OpenGroup;
                case 525:
                    return JoinCircleGroup;
                case 526:
                    return GroupCategoryList;
                case 527:
                    return GroupRedPacketRights;
                case 528:
                    return GroupUserAudit;
                case 529:
                    return GroupUserAuditList;
                case 530:
                    return GroupUserAuditRemind;
                case 531:
                    return ClearGroupUserAudit;
                case 532:
                    return GroupAdminList;
                case 533:
                    return JoinGroupAdmin;
                case 534:
                    return RemoveGroupAdmin;
                case 535:
                    return GroupWhiteList;
                case 536:
                    return JoinWhiteList;
                case 537:
                    return RemoveWhiteList;
                case 538:
                    return NoUserSpeak;
                case 539:
                    return RemoveUserSpeak;
                case 540:
                    return SpeakUserList;
                case 541:
                    return QRCodeGroup;
                case 542:
                    return GroupInviteRule;
                case 543:
                    return GroupInviteDetail;
                case 600:
                    return CircleCategoryList;
                case 601:
                    return CircleGroupList;
                case 602:
                    return CircleGroupInfo;
                case 603:
                    return SearchCircleGroup;
                case 620:
                    return PublishDynamic;
                case 621:
                    return DynamicList;
                case 622:
                    return DelDynamic;
                case 623:
                    return DynamicLike;
                case 624:
                    return DynamicLikeList;
                case 625:
                    return DynamicInfo;
                case 630:
                    return DynamicComment;
                case 631:
                    return DynamicCommentList;
                case 632:
                    return DelDynamicComment;
                case 650:
                    return TopicCategoryList;
                case 651:
                    return TopCategoryList;
                case 652:
                    return SquareDynamicList;
                case 653:
                    return SquareDynamic;
                case 654:
                    return DelSquareDynamic;
                case 655:
                    return SquareDynamicLike;
                case 660:
                    return SquareSpeakComment;
                case 661:
                    return SquareCommentList;
                case 662:
                    return DelSquareComment;
                case 700:
                    return ReportSceneList;
                case 701:
                    return SubmitReport;
                // Returns null rather than throwing or returning UNRECOGNIZED. Callers must check
                // the result for null before using it, as with forNumber(999) or forNumber(6).
                default:
                    return null;
            }
        }

        /**
         * Exposes the shared lookup map. Every call returns the same static instance, so callers
         * can keep it or compare it by reference.
         */
        public static Internal.EnumLiteMap<EventType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A static final map built once during class initialisation, after all constants exist,
         * since enum constants are initialised first. Its only method hands each number to
         * forNumber. Protobuf lite code that resolves numbers through an EnumLiteMap therefore
         * gets the same answers, including null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                EventType> internalValueMap =
                new Internal.EnumLiteMap<EventType>() {
                    // Pure delegation with no table or cache of its own, so any change to
                    // forNumber applies here as well.
                    @Override
                    public EventType findValueByNumber(int number) {
                        return EventType.forNumber(number);
                    }
                };

        /**
         * The number for each constant, set once by the constructor and never changed afterwards.
         * It is the value that getNumber returns.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private. This one runs exactly once per constant during
         * class initialisation, taking the number written in the constant list. The number is not
         * checked against the _VALUE constants or the switch in forNumber.
         */
        private EventType(int value) {
            this.value = value;
        }

    }


}
