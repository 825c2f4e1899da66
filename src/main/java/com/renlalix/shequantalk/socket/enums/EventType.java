/*
 * Defines the socket protocol's event catalogue. Each constant ties an integer wire code to a
 * display label and, where given, a protobuf class, a compensate flag and one or two push texts.
 * Eight constructors chain down to the two-argument one, so any attribute a constant leaves out
 * keeps its Java default of null or false. A static map, built from values() once every constant
 * exists, turns an incoming integer code back into its constant. findType and both check overloads
 * are lookups against that map. Codes are grouped by feature: 0–10 transport and control, 100s
 * session, 150–192 payment, 200s messages, red packets and transfers, 300s user, 400s friends,
 * 500s groups, 600s circle, 700s reports.
 */
package com.renlalix.shequantalk.socket.enums;

import com.sq.chat.socket.model.protobuf.ProtobufBankCard;
import com.sq.chat.socket.model.protobuf.ProtobufCircle;
import com.sq.chat.socket.model.protobuf.ProtobufCommon;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufPayment;
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket;
import com.sq.chat.socket.model.protobuf.ProtobufTransfer;
import com.sq.chat.socket.model.protobuf.ProtobufUser;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName EventType
 * @Description 协议事件枚举
 */
public enum EventType {
	/**
	 * The next six constants use zero-prefixed Java literals, which are octal, but 01 through 07
	 * equal the decimal values 1 to 7, so Ping is 1 and Upgrade is 7. No constant takes code 6.
	 */
	Handshake(0, ProtobufPacket.Handshake.class, "Handshake"),
	Ping(01, ProtobufPacket.PingInfo.class, "Ping"),
	Connect(02, ProtobufPacket.ConnectInfo.class, "Connect"),
	Close(03, ProtobufPacket.CloseInfo.class, "Close"),
	Disconnect(04, ProtobufPacket.DisconnectInfo.class, "Disconnect"),
	Ack(05, ProtobufPacket.Ack.class, "ACK"),
	Upgrade(07, ProtobufPacket.UpgradeInfo.class, "Upgrade"),
	/**错误*/
	Error(8, "Error"),
	/**心跳*/
	Heartbeat(9, "心跳"),
	/**数据验签*/
	DataSign(10, "数据验签"),

	/**登陆*/
	Login(100, "登陆"),
	/**登出*/
	Logout(101, "登出"),
	/**拉取离线列表*/
	OffLineMsgList((int) 102, ProtobufMessage.OffLineMsgListRsp.class, "拉取离线列表"),
	/**拉取离线消息*/
	PullOffLineInfo((int) 103, ProtobufMessage.MessageLiteListRsp.class, "拉取离线消息"),
	/**确认离线拉取*/
	ConfirmOffLinePull((int) 104, "确认离线拉取"),
	/**注销账号*/
	Logoff((int) 105, "注销账号"),
	/**离线消息*/
	OffLineNotice((int) 106, ProtobufMessage.OffLineNoticeInfoRsp.class, "离线消息"),

	/**支付方式列表*/
	UserPaymentList((int) 150, ProtobufPayment.UserPaymentListRsp.class, "支付方式列表"),
	/**修改用户支付密码*/
	UserPayPwd((int) 151, "修改用户支付密码"),
	/**用户钱包余额*/
	UserWalletAmount((int) 152, ProtobufUser.UserWalletAmountRsp.class, "用户钱包余额"),
	/**银行卡列表*/
	BankCardList((int) 153, ProtobufBankCard.BankCardListRsp.class, "银行卡列表"),
	/**银行卡信息*/
	BankCardInfo((int) 154, ProtobufBankCard.BankCardInfoRsp.class, "银行卡信息"),
	/**绑定银行卡*/
	BindBankCard((int) 155, "绑定银行卡"),
	/**解绑银行卡*/
	UnbindBankCard((int) 156, "解绑银行卡"),
	/**重发绑定银行卡验证码*/
	ReSendBindBankCardCaptcha((int) 157, ProtobufBankCard.ReSendBindBankCardCaptchaRsp.class, "重发绑定银行卡验证码"),
	/**绑定银行卡人脸识别*/
	FaceVerifyBankCard((int) 158, ProtobufBankCard.FaceVerifyBankCardRsp.class, "绑定银行卡人脸识别"),
	/**确认银行卡人脸识别结果*/
	FaceVerifyBankCardConfirm((int) 159, ProtobufBankCard.FaceVerifyBankCardConfirmRsp.class, "确认银行卡人脸识别结果"),

	/**获取实名认证信息*/
	RealNameAuthInfo((int) 160, ProtobufUser.RealNameAuthInfoRsp.class, "获取实名认证信息"),
	/** 人脸认证*/
	FaceVerify((int) 162, ProtobufUser.FaceVerifyRsp.class, "人脸认证"),
	/**查询认证结果*/
	DescribeFaceVerify((int) 163, "查询认证结果"),
	/**获取支付渠道*/
	PayChannel((int) 164, ProtobufBankCard.PayChannelListRsp.class, "获取支付渠道"),
	/**银行卡激活验证码*/
	BankCardActiveCode((int) 165, ProtobufBankCard.BankCardActiveCodeReq.class, "银行卡激活验证码"),
	/**激活银行卡*/
	BankCardActive((int) 166, ProtobufBankCard.BankCardActiveReq.class, "激活银行卡"),
	/**删除银行卡*/
	DelBankCard((int) 167, ProtobufBankCard.DelBankCardReq.class, "删除银行卡"),

	/**充值*/
	TopUp((int) 170, ProtobufPayment.TopUpRsp.class, "充值"),
	/**充值验证码*/
	TopUpVerifyCode((int) 171, ProtobufPayment.TopUpVerifyCodeRsp.class, "充值验证码"),

	/**提现*/
	Withdraw((int) 180, ProtobufPayment.WithdrawRsp.class, "提现"),
	/**确认提现*/
	ConfirmWithdrawal((int) 181, ProtobufPayment.ConfirmWithdrawalRsp.class, "确认提现"),

	/**交易列表*/
	TradeList((int) 190, ProtobufPayment.TradeListRsp.class, "交易列表"),
	/**交易账单*/
	TradeBill((int) 191, ProtobufPayment.TradeBillRsp.class, "交易账单"),
	/**交易类型*/
	TradeType((int) 192, ProtobufPayment.TradeTypeListRsp.class, "交易类型"),

	/**提醒消息*/
	RemindMsg((int) 200, true, ProtobufMessage.MessageLiteReq.class, "提醒消息"),
	/**文字消息*/
	TextMsg((int) 201, true, ProtobufMessage.MessageLiteReq.class, "文字消息"),
	/**图片消息*/
	ImgMsg((int) 202, true, ProtobufMessage.MessageLiteReq.class, "图片消息"),
	/**语音消息*/
	VcMsg((int) 203, true, ProtobufMessage.MessageLiteReq.class, "语音消息"),
	/**Gif 图片消息*/
	GifMsg((int) 204, true, ProtobufMessage.MessageLiteReq.class, "Gif 图片消息"),
	/**图文消息*/
	ImgTextMsg((int) 205, true, ProtobufMessage.MessageLiteReq.class, "图文消息"),
	/**文件消息*/
	FileMsg((int) 206, true, ProtobufMessage.MessageLiteReq.class, "文件消息"),
	/**位置消息*/
	LbsMsg((int) 207, true, ProtobufMessage.MessageLiteReq.class, "位置消息"),
	/**小视频消息*/
	SightMsg((int) 208, true, ProtobufMessage.MessageLiteReq.class, "小视频消息"),
	/**红包消息*/
	RedPacketMsg((int) 209, true, ProtobufMessage.MessageLiteReq.class, "红包消息"),

	/**状态元素*/
	StatusElemReq((int) 219, true, ProtobufMessage.MessageLiteReq.class, "状态元素"),
	/**引用消息*/
	RefMsg((int) 210, true, "引用消息"),
	/**合并转发消息*/
	CombineMsg((int) 211, true, "合并转发消息"),
	/**个人名片信息*/
	ContactCardMsg((int) 212, true, ProtobufMessage.MessageLiteReq.class, "个人名片信息"),
	/**消息免打扰（0：关、1：开）*/
	MuteNotice((int) 213, "消息免打扰（0：关、1：开）"),
	/**聊天置顶（0：关、1：开）*/
	StickyOnTop((int) 214, "聊天置顶（0：关、1：开）"),
	/**提醒（0：关、1：开）*/
	MsgAlert((int) 215, "提醒（0：关、1：开）"),
	/**聊天背景图*/
	ChatBackground((int) 260, "聊天背景图"),
	/**转账消息*/
	TransferMsg((int) 217, true, ProtobufMessage.MessageLiteReq.class, "转账消息"),
	/**进群邀请消息*/
	GroupInviteElem((int) 218, true, ProtobufMessage.MessageLiteReq.class, "进群邀请消息"),
	/**通话元素***/
	CallElem((int) 216, true, ProtobufMessage.MessageLiteReq.class, "通话元素"),

	/**已读消息*/
	ReadMsg((int) 220, "已读消息"),
	/**撤回消息*/
	RecallMsg((int) 221, "撤回消息"),
	/**公告消息*/
	NoticeElem((int) 222, ProtobufMessage.MessageLiteReq.class, "公告消息"),
	/**客服消息*/
	CustomerServiceElem((int) 223, true, ProtobufMessage.MessageLiteReq.class, "客服消息"),

	/**发送红包*/
	SendRedPacket((int) 231, ProtobufRedPacket.SendRedPacketRsp.class, "发送红包"),
	/**抢红包*/
	SnatchRedPacket((int) 232, ProtobufRedPacket.RedPacketRsp.class, "抢红包"),
	/**拆红包*/
	DismantleRedPacket((int) 233, ProtobufRedPacket.RedPacketRsp.class, "拆红包"),
	/**红包列表*/
	RedPacketList((int) 234, ProtobufRedPacket.RedPacketDetailInfoRsp.class, "红包列表"),

	/**转账*/
	Transfer((int) 250, ProtobufTransfer.TransferInfoRsp.class, "转账"),
	/**收款*/
	AcceptTransfer((int) 251, "收款"),
	/**退还*/
	RejectTransfer((int) 252, "退还"),
	/**转账详情*/
	TransferDetail((int) 253, ProtobufTransfer.TransferDetailRsp.class, "转账详情"),

	/**用户信息*/
	UserInfo((int) 300, ProtobufUser.UserInfoRsp.class, "用户信息"),
	/**修改用户头像*/
	UserHeadImg((int) 301, "修改用户头像"),
	/**修改用户手机号*/
	UserMobile((int) 302, "修改用户手机号"),
	/**修改用户昵称*/
	UserNickName((int) 303, "修改用户昵称"),
	/**修改用户性别*/
	UserSex((int) 304, "修改用户性别"),
	/**修改用户签名*/
	UserSign((int) 305, "修改用户签名"),
	/**修改用户头像或昵称*/
	HeadImgAndNickName((int) 306, "修改用户头像或昵称"),
	/**声音（0：关、1：开）*/
	Sound((int) 307, "声音（0：关、1：开）"),
	/**振动（0：关、1：开）*/
	Vibrate((int) 308, "振动（0：关、1：开）"),
	/**通知设置*/
	NotifySetup((int) 309, ProtobufUser.NotifySetupRsp.class, "通知设置"),
	/**加我的方式*/
	AddMyWay((int) 310, ProtobufUser.UserPrivacyAddMyWayInfoRsp.class, "加我的方式"),
	/**修改加我的方式类型*/
	ModifyMyWayType((int) 311, "修改加我的方式类型"),
	/**地区级别列表*/
	RegionLevelList((int) 312, ProtobufUser.RegionListRsp.class, "地区级别列表"),
	/**子地区列表*/
	SubRegionList((int) 313, ProtobufUser.RegionListRsp.class, "子地区列表"),
	/**修改用户地区*/
	UserRegion((int) 314, "修改用户地区"),
	/**获取验证码*/
	VerifyCode((int) 315, ProtobufCommon.VerifyCodeRsp.class, "获取验证码"),
	/**校验验证码*/
	CheckVerifyCode((int) 316, ProtobufCommon.CheckVerifyCodeRsp.class, "校验验证码"),
	/**修改用户奢圈Id*/
	ModifyAccount((int) 317, ProtobufCommon.CheckVerifyCodeRsp.class, "修改用户奢圈Id"),
	/**同步用户设备号*/
	SyncUserDevice((int) 320, "同步用户设备号"),
	/**用户设备列表*/
	UserDeviceList((int) 321, ProtobufUser.UserDeviceListRsp.class, "用户设备列表"),
	/**删除用户设备*/
	DelUserDevice((int) 322, "删除用户设备"),
	/**修改设备名称*/
	UserDeviceName((int) 323, "修改设备名称"),

	/**用户好友信息*/
	UserFriendInfo((int) 400, ProtobufFriend.UserFriendInfoRsp.class, "用户好友信息"),
	/**用户好友列表*/
	UserFriendInfoList((int) 401, ProtobufFriend.UserFriendListRsp.class, "用户好友列表"),
	/**同意好友申请*/
	ApproveFriend((int) 402, ProtobufFriend.UserFriendInfoRsp.class, "我通过了你的朋友验证请求，现在我们可以开始聊天了", "同意好友申请"),
	/**拉黑好友*/
	BlockFriend((int) 403, "拉黑好友"),
	/**删除好友*/
	DelFriend((int) 404, "删除好友"),
	/**删除好友申请*/
	DelFriendApply((int) 405, "删除好友申请"),
	/**星标好友*/
	StarFriend((int) 406, "星标好友"),
	/**好友备注*/
	FriendRemark((int) 407, "好友备注"),
	/**搜索好友*/
	SearchFriends((int) 408, ProtobufFriend.UserFriendListRsp.class, "搜索好友"),
	/**添加好友申请*/
	AddFriendApply((int) 409, "添加好友申请"),
	/**获取好友申请详细信息*/
	FriendApplyInfo((int) 410, ProtobufFriend.FriendApplyInfoRsp.class, "获取好友申请详细信息"),
	/**通讯录列表*/
	ContactList((int) 411, ProtobufFriend.UserFriendListRsp.class, "通讯录列表"),
	/**拒绝好友申请*/
	RejectFriendApply((int) 412, "拒绝好友申请"),
	/**好友申请列表*/
	FriendApply((int) 413, ProtobufFriend.FriendApplyListRsp.class, "好友申请列表"),
	/**清空好友请求列表*/
	ClearFriendApply((int) 414, "清空好友请求列表"),
	/**获取黑名单的列表*/
	FriendBlockList((int) 415, ProtobufFriend.UserFriendListRsp.class, "获取黑名单的列表"),
	/**好友申请数*/
	FriendApplyNum((int) 416, ProtobufFriend.FriendApplyNumRsp.class, "好友申请数"),
	/**用户好友鉴权*/
	UserFriendAuth((int) 417, "用户好友鉴权"),

	/**群组信息*/
	GroupInfo((int) 500, ProtobufGroup.GroupInfoRsp.class, "群组信息"),
	/**群组列表信息*/
	GroupList((int) 501, ProtobufGroup.GroupListRsp.class, "群组列表信息"),
	/**群成员信息*/
	GroupUserInfo((int) 502, ProtobufGroup.GroupUserInfoRsp.class, "群成员信息"),
	/**群成员列表信息*/
	GroupUserList((int) 503, ProtobufGroup.GroupUserListRsp.class, "群成员列表信息"),
	/**群聊头像*/
	GroupHeadImg((int) 504, "群聊头像"),
	/**群聊名称*/
	GroupName((int) 505, "“%s”修改群名为“%s”", "群聊名称"),
	/**退出群聊*/
	QuitGroup((int) 506, "“%s”退出了群聊", "退出群聊"),
	/** 解散群聊*/
	DismissGroup((int) 507, "“%s”已解散群聊", "解散群聊"),
	/** 限制私加群好友*/
	LimitFriendGroup((int) 508, "已限制私加群好友", "已解除私加群好友", "限制私加群好友"),
	/** 通过群二维码邀请加群*/
	InviteGroup((int) 509, ProtobufGroup.GroupInfoRsp.class, "“%s”通过群二维码加入群聊", "邀请好友入群"),
	/** 群聊二维码*/
	GroupQrCode((int) 510, ProtobufGroup.GroupQrCodeRsp.class, "群聊二维码"),
	/** 转让群主*/
	TransferGroupLeader((int) 512, "你已成为新群主", "转让群主"),
	/** 群成员禁止发言*/
	GroupUserNoSpeak((int) 513, "群成员禁止发言"),
	/** 创建聊天群*/
	CreateGroup((int) 514, ProtobufGroup.GroupInfoRsp.class, "%s 邀请“%s”加入群聊", "创建聊天群"),
	/** 加入群聊*/
	JoinGroup((int) 515, ProtobufGroup.GroupInfoRsp.class, "%s 邀请“%s”加入群聊", "加入群聊"),
	/** 移除群聊*/
	RemoveGroup((int) 516, "你将“%s”移出了群聊", "你被群主移出群聊", "移除群聊"),
	/** 群聊详情*/
	GroupDetail((int) 517, "群聊详情"),
	/** 发布新的群公告*/
	GroupNotice((int) 518, "发布新的群公告", "群公告"),
	/** 进群确认*/
	InviteApproval((int) 519, "已启用“进群确认”,群成员邀请好友进群需审核", "已恢复默认进群方式", "进群确认"),
	/** 本群昵称*/
	GroupNickName((int) 520, "本群昵称"),
	/** 显示群成员昵称*/
	GroupUserNickName((int) 521, "显示群成员昵称"),
	/** 保存到通讯录*/
	ToContacts((int) 522, "保存到通讯录"),
	/** 全员禁言*/
	NoSpeak((int) 523, "已启用“全员禁言”，全员禁言中", "已解除“全员禁言”", "全员禁止发言"),
	/** 开放群*/
	OpenGroup((int) 524, "是否开放群（0：关：1：开）"),
	/** 圈子 加入圈子群聊*/
	JoinCircleGroup((int) 525, ProtobufGroup.GroupInfoRsp.class, "“%s”通过圈子加入群聊", "圈子-加入圈子群聊"),
	/** 群分类列表*/
	GroupCategoryList((int) 526, ProtobufGroup.GroupCategoryListRsp.class, "群分类列表"),
	/** 红包权限（0：关：1：开）*/
	GroupRedPacketRights((int) 527, ProtobufGroup.GroupCategoryListRsp.class, "已启用“红包权限”，全员不可抢红包", "已解除“红包权限”", "红包权限（0：关：1：开）"),
	/** 群成员审核*/
	GroupUserAudit((int) 528, "“%s”邀请了“%s”加入了群聊", "群成员审核"),
	/** 群成员审核列表*/
	GroupUserAuditList((int) 529, ProtobufGroup.GroupUserAuditListRsp.class, "群成员审核列表"),
	/** 群成员审核提醒*/
	GroupUserAuditRemind((int) 530, ProtobufGroup.GroupUserAuditRemindRsp.class, "群成员审核提醒"),
	/** 清空群成员审核列表*/
	ClearGroupUserAudit((int) 531, "清空群成员审核列表"),
	/** 群管理员列表*/
	GroupAdminList((int) 532, ProtobufGroup.GroupAdminUserInfoRsp.class, "群管理员列表"),
	/** 添加群管理员*/
	JoinGroupAdmin((int) 533, "添加群管理员"),
	/** 移除群管理员*/
	RemoveGroupAdmin((int) 534, "移除群管理员"),
	/** 白名单用户列表*/
	GroupWhiteList((int) 535, ProtobufGroup.GroupWhiteUserListRsp.class, "白名单用户列表"),
	/** 添加白名单*/
	JoinWhiteList((int) 536, "添加白名单"),
	/** 移除白名单*/
	RemoveWhiteList((int) 537, "移除白名单"),
	/** 禁止发言*/
	NoUserSpeak((int) 538, "禁止发言"),
	/** 移除禁言*/
	RemoveUserSpeak((int) 539, "移除禁言"),
	/** 禁言用户列表*/
	SpeakUserList((int) 540, ProtobufGroup.SpeakUserListRsp.class, "禁言用户列表"),
	/** 通过二维码邀请加群*/
	QRCodeGroup((int) 541, ProtobufGroup.GroupInfoRsp.class, "%s 通过群二维码加入群聊", "二维码邀请入群"),
	/** 群邀请规则*/
	GroupInviteRule((int) 542, ProtobufGroup.GroupInviteRuleRsp.class, "群邀请规则"),
	/** 群邀请详情*/
	GroupInviteDetail((int) 543, ProtobufGroup.GroupInviteDetailRsp.class, "群邀请详情"),

	/** 圈子类目列表*/
	CircleCategoryList((int) 600, ProtobufCircle.CircleCategoryListRsp.class, "圈子类目列表"),
	/** 圈子群列表*/
	CircleGroupList((int) 601, ProtobufCircle.CircleGroupListRsp.class, "圈子群列表"),
	/** 圈子群*/
	CircleGroupInfo((int) 602, ProtobufCircle.CircleGroupInfoRsp.class, "圈子群"),
	/** 搜索圈子群*/
	SearchCircleGroup((int) 603, ProtobufCircle.SearchCircleGroupRsp.class, "搜索圈子群"),

	/** 圈子-发布动态（动态、广场）*/
	PublishDynamic((int) 620, ProtobufCircle.DynamicInfoRsp.class, "圈子-发布动态（动态、广场）"),
	/** 圈子-动态列表*/
	DynamicList((int) 621, ProtobufCircle.DynamicListRsp.class, "圈子-动态列表"),
	/** 圈子-删除动态*/
	DelDynamic((int) 622, ProtobufCircle.DelDynamicRsp.class, "圈子-删除动态"),
	/** 圈子-动态点赞*/
	DynamicLike((int) 623, ProtobufCircle.DynamicLikeRsp.class, "圈子-动态点赞"),
	/** 圈子-动态点赞用户列表*/
	DynamicLikeList((int) 624, ProtobufCircle.DynamicLikeListRsp.class, "圈子-动态点赞用户列表"),
	/** 圈子-动态详情信息*/
	DynamicInfo((int) 625, ProtobufCircle.DynamicInfoRsp.class, "圈子-动态详情信息"),

	/** 圈子-发表评论*/
	DynamicComment((int) 630, ProtobufCircle.DynamicCommentRsp.class, "圈子-发表评论"),
	/** 圈子-动态评论列表*/
	DynamicCommentList((int) 631, ProtobufCircle.DynamicCommentListRsp.class, "圈子-动态评论列表"),
	/** 圈子-删除动态评论*/
	DelDynamicComment((int) 632, ProtobufCircle.DelDynamicCommentRsp.class, "圈子-删除动态评论"),

	/** 圈子-广场话题类目列表*/
	TopicCategoryList((int) 650, ProtobufCircle.TopicCategoryListRsp.class, "圈子-广场话题类目列表"),
	/** 圈子-广场置顶类目列表（广场顶部类目）*/
	TopCategoryList((int) 651, ProtobufCircle.TopicCategoryListRsp.class, "圈子-广场置顶类目列表（广场顶部类目）"),
	/** 圈子-广场动态列表*/
	SquareDynamicList((int) 652, ProtobufCircle.SquareDynamicListRsp.class, "圈子-广场动态列表"),
	/** 圈子-广场动态信息*/
	SquareDynamic((int) 653, ProtobufCircle.SquareDynamicInfoRsp.class, "圈子-广场动态信息"),
	/** 圈子-广场删除动态*/
	DelSquareDynamic((int) 654, "圈子-广场删除动态"),
	/** 圈子-广场点赞*/
	SquareDynamicLike((int) 655, ProtobufCircle.SquareDynamicLikeRsp.class, "圈子-广场点赞"),

	/** 圈子-广场发言评论*/
	SquareSpeakComment((int) 660, ProtobufCircle.SquareSpeakCommentRsp.class, "圈子-广场发言评论"),
	/** 圈子-广场评论列表*/
	SquareCommentList((int) 661, ProtobufCircle.SquareCommentListRsp.class, "圈子-广场评论列表"),
	/** 圈子-广场删除评论*/
	DelSquareComment((int) 662, ProtobufCircle.DelSquareCommentRsp.class, "圈子-广场删除评论"),

	/**举报场景列表*/
	ReportSceneList((int) 700, ProtobufCommon.ReportSceneListRsp.class, "举报场景列表"),
	/**提交举报*/
	SubmitReport((int) 701, "提交举报");

	/**
	 * Integer wire code, used as the key in maps. It should be distinct per constant, because maps
	 * keeps only the last constant put for a repeated code.
	 */
	private int type;
	/**
	 * True only for constants built with the boolean set to true, which are the chat-content
	 * events from RemindMsg through CustomerServiceElem. ReadMsg, RecallMsg, NoticeElem and the
	 * toggle events such as MuteNotice are built without it and stay false.
	 */
	private boolean compensate;
	/**
	 * Protobuf class paired with the event, or null when the constant was built without one, as
	 * with Login or RefMsg. For chat messages and a few bank-card events it is a request type such
	 * as MessageLiteReq rather than a response type.
	 */
	private Class<?> returnClass;
	/**
	 * pushMsg is set only by the four constructors that take push text, and defPushMsg only by the
	 * two that take two texts. For NoSpeak, pushMsg holds the enabling wording and defPushMsg the
	 * lifting wording. For RemoveGroup, pushMsg has one %s placeholder and defPushMsg none.
	 * Templates such as GroupName's carry two %s placeholders.
	 */
	private String pushMsg, defPushMsg;
	/**
	 * Human-readable label, taken from the last constructor argument. Every constructor chain ends
	 * in the two-argument form, so no shown constant leaves it null.
	 */
	private String msg;

	/**
	 * Base constructor that every other overload reaches through this(...), which guarantees type
	 * and msg are always assigned. Everything else starts at its default.
	 */
	EventType(int type, String msg) {
		this.type = type;
		this.msg = msg;
	}

	/**
	 * Selected when the second argument is a class literal, as for OffLineMsgList (102).
	 */
	EventType(int type, Class<?> returnClass, String msg) {
		this(type, msg);
		this.returnClass = returnClass;
	}

	/**
	 * Used by RefMsg and CombineMsg, which set the compensate flag but have no class.
	 */
	EventType(int type, boolean compensate, String msg) {
		this(type, msg);
		this.compensate = compensate;
	}

	/**
	 * Chains through the compensate constructor first and then adds the class; TextMsg (201) is
	 * built this way.
	 */
	EventType(int type, boolean compensate, Class<?> returnClass, String msg) {
		this(type, compensate, msg);
		this.returnClass = returnClass;
	}

	/**
	 * With three arguments in the form (int, String, String), the middle string becomes pushMsg
	 * and the last becomes the label. For example, GroupName (505) stores its two-placeholder
	 * rename template as pushMsg and "群聊名称" as msg.
	 */
	EventType(int type, String pushMsg, String msg) {
		this(type, msg);
		this.pushMsg = pushMsg;
	}

	/**
	 * Four plain strings map in order to type, pushMsg, defPushMsg and msg. LimitFriendGroup,
	 * InviteApproval, NoSpeak and RemoveGroup use this overload.
	 */
	EventType(int type, String pushMsg, String defPushMsg, String msg) {
		this(type, pushMsg, msg);
		this.defPushMsg = defPushMsg;
	}

	/**
	 * Used when a constant has both a class and one push text, such as ApproveFriend (402) or
	 * InviteGroup (509). It chains through the push-text constructor before setting the class.
	 */
	EventType(int type, Class<?> returnClass, String pushMsg, String msg) {
		this(type, pushMsg, msg);
		this.returnClass = returnClass;
	}

	/**
	 * Among the shown constants, only GroupRedPacketRights (527) passes a class plus three strings
	 * and so reaches this overload. It stacks all optional attributes through the chain.
	 */
	EventType(int type, Class<?> returnClass, String pushMsg, String defPushMsg, String msg) {
		this(type, returnClass, pushMsg, msg);
		this.defPushMsg = defPushMsg;
	}

	public int getType() {
		return this.type;
	}

	/**
	 * Returns false for every constant that was not built with the boolean set to true.
	 */
	public boolean isCompensate() {
		return this.compensate;
	}

	/**
	 * May return null, so callers must handle constants built without a class.
	 */
	public Class<?> getReturnClass() {
		return this.returnClass;
	}

	/**
	 * Returns null unless the constant was built with push text. When present, the text may
	 * contain %s placeholders.
	 */
	public String getPushMsg() {
		return this.pushMsg;
	}

	/**
	 * Non-null only for the five constants built with two push texts, such as LimitFriendGroup or
	 * GroupRedPacketRights.
	 */
	public String getDefPushMsg() {
		return this.defPushMsg;
	}

	public String getMsg() {
		return this.msg;
	}

	/**
	 * Returns null both for a null code and for an unmapped one. For example, findType(201) gives
	 * TextMsg, while findType(6) gives null because no constant has code 6.
	 */
	public static EventType findType(Integer type) {
		if (type == null || !maps.containsKey(type)) {
			return null;
		}
		return maps.get(type);
	}

	/**
	 * Reports whether the code is known. A null code is rejected before the map lookup.
	 */
	public static boolean check(Integer type) {
		if (type == null) {
			return false;
		}
		return maps.containsKey(type);
	}

	/**
	 * Checks whether the code belongs to one of the given constants. HashMap.get(null) returns
	 * null and no null key is stored, so a null type falls into the false branch. A null or empty
	 * list of eventTypes also returns false. Matching compares enum identity. For example,
	 * check(202, TextMsg, ImgMsg) gives true because 202 maps to ImgMsg, and check(202) with no
	 * types gives false.
	 */
	public static boolean check(Integer type, EventType... eventTypes) {
		EventType eventType = maps.get(type);
		if (eventType == null||eventTypes==null||eventTypes.length<=0) {
			return false;
		}
		for (EventType et: eventTypes) {
			if (et==eventType) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Code-to-constant index shared by findType and both check overloads. Enum constants are
	 * created before this static field initializer runs, so values() already holds every constant
	 * when the initializer block fills the map. The constructors never read maps, so no constant
	 * observes it while it is unset.
	 */
	public static final Map<Integer, EventType> maps = new HashMap<Integer, EventType>() {
		// Declared because the anonymous HashMap subclass inherits Serializable from HashMap.
		private static final long serialVersionUID = -8986866330615001847L;

		{
			// Iterates in declaration order, keyed by getType(). If two constants ever shared a
			// code, the later one would overwrite the earlier one, and that earlier constant could
			// no longer be found.
			for (EventType enu : EventType.values()) {
				put(enu.getType(), enu);
			}
		}
	};
}
