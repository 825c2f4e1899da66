package com.renlalix.stub.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Profile;
import com.renlalix.stub.Store;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufUser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's chat server, its profile and settings events: the user's avatar, nickname, sex, signature,
 * region (from the regions of the app's own list, which it also answers by level and by parent) and mobile, the devices
 * the user logged in on, the ways others may add the user, and the new message alerts.
 * A change to what friends see of the user is pushed to them as UserFriendInfo; a change to the alerts goes to the
 * user's connected devices as NotifySetup, which the app stores.
 */
class ProfileArea implements ChatServer.Area {

    private final ChatServer server;
    private final Store store;
    /** The names the app shows for each region of its region list (src/main/assets/region.json), by regionId. */
    private final Map<Integer, String> regionNames = new HashMap<>();
    /** The regions of that list, each before its children, with their regionLevel (1 countries, 2 provinces, 3 cities). */
    private final List<JsonObject> regions = new ArrayList<>();

    ProfileArea(ChatServer server, Store store) {
        this.server = server;
        this.store = store;
        try {
            String json = new String(Files.readAllBytes(Paths.get("src/main/assets/region.json")), StandardCharsets.UTF_8);
            for (JsonElement r : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("regions")) {
                addRegion(r.getAsJsonObject(), "");
            }
        } catch (IOException e) {
            System.err.println("[stub] no region list: " + e);
        }
        regionNames.put(0, ""); // region 0 is none of the list (the region picker's located row): the region is unknown
    }

    /** A region's name is its own below the country the app lists first (id 1), else its parents' and its own. */
    private void addRegion(JsonObject region, String parents) {
        regions.add(region);
        int id = region.get("regionId").getAsInt();
        String name = (parents.isEmpty() ? "" : parents + " ") + region.get("regionName").getAsString();
        regionNames.put(id, name);
        for (JsonElement child : region.getAsJsonArray("childNodes")) {
            addRegion(child.getAsJsonObject(), id == 1 ? "" : name);
        }
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data) throws InvalidProtocolBufferException, ChatServer.Refused {
        Profile profile = user.profile;
        switch (event) {
            case UserHeadImg:
                user.headImg = ProtobufUser.ModifyUserHeadImgReq.parseFrom(data).getHeadImg();
                return toFriends(user);
            case UserNickName:
                String nickName = ProtobufUser.ModifyUserNickNameReq.parseFrom(data).getNickName().trim();
                if (nickName.isEmpty()) {
                    throw new ChatServer.Refused("昵称不能为空", 0);
                }
                user.nickname = nickName;
                return toFriends(user);
            case UserSex:
                user.sex = ProtobufUser.ModifyUserSexReq.parseFrom(data).getSex();
                return toFriends(user);
            case UserSign:
                user.sign = ProtobufUser.ModifyUserSignReq.parseFrom(data).getSign();
                return toFriends(user);
            case UserRegion:
                String region = regionNames.get(ProtobufUser.ModifyUserRegionReq.parseFrom(data).getRegionId());
                if (region == null) {
                    throw new ChatServer.Refused("地区不存在", 0);
                }
                user.regionName = region;
                return toFriends(user);
            case RegionLevelList:
                return regions(ProtobufUser.RegionLevelListReq.parseFrom(data).getRegionLevel(), null);
            case SubRegionList:
                ProtobufUser.SubRegionListReq sub = ProtobufUser.SubRegionListReq.parseFrom(data);
                return regions(sub.getRegionLevel(), sub.getRegionId());
            case UserMobile:
                return changeMobile(user, ProtobufUser.ModifyUserMobileReq.parseFrom(data));
            case SyncUserDevice:
                ProtobufUser.SyncUserDeviceReq sync = ProtobufUser.SyncUserDeviceReq.parseFrom(data);
                Profile.Device device = profile.devices.stream().filter(d -> d.serialNum.equals(sync.getSerialNum()))
                        .findFirst().orElseGet(() -> {
                            Profile.Device d = new Profile.Device(store.tick(), sync.getSerialNum());
                            profile.devices.add(d);
                            return d;
                        });
                device.name = sync.getDeviceName();
                device.type = sync.getDeviceType();
                device.lastLoginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                return ProtobufPacket.Ack.newBuilder().build();
            case UserDeviceList:
                ProtobufUser.UserDeviceListRsp.Builder devices = ProtobufUser.UserDeviceListRsp.newBuilder();
                for (Profile.Device d : profile.devices) {
                    devices.addDevices(ProtobufUser.UserDeviceInfoRsp.newBuilder().setDeviceId(d.id).setDeviceName(d.name)
                            .setDeviceType(d.type).setLastLoginTime(d.lastLoginTime));
                }
                return devices.build();
            case DelUserDevice:
                long deviceId = ProtobufUser.DelUserDeviceReq.parseFrom(data).getDeviceId();
                if (!profile.devices.removeIf(d -> d.id == deviceId)) {
                    throw new ChatServer.Refused("设备不存在", 3);
                }
                return ProtobufPacket.Ack.newBuilder().build();
            case AddMyWay:
                int[] way = profile.addMyWay;
                return ProtobufUser.UserPrivacyAddMyWayInfoRsp.newBuilder().setMobile(way[1]).setExtCircleId(way[2])
                        .setContactCard(way[3]).setQrCode(way[4]).setNearby(way[5]).build();
            case ModifyMyWayType:
                ProtobufUser.ModifyMyWayTypeReq modify = ProtobufUser.ModifyMyWayTypeReq.parseFrom(data);
                if (modify.getMyWayType() < 1 || modify.getMyWayType() >= profile.addMyWay.length) {
                    throw new ChatServer.Refused("设置项不存在", 0);
                }
                profile.addMyWay[modify.getMyWayType()] = modify.getTypeVal() == 1 ? 1 : 0;
                return ProtobufPacket.Ack.newBuilder().build();
            case NotifySetup:
                return notifySetup(user);
            case Sound:
                profile.sound = ProtobufUser.UserSoundReq.parseFrom(data).getSound() == 1 ? 1 : 0;
                notifySetup(user);
                return ProtobufPacket.Ack.newBuilder().build();
            case Vibrate:
                profile.vibrate = ProtobufUser.UserVibrateReq.parseFrom(data).getVibrate() == 1 ? 1 : 0;
                notifySetup(user);
                return ProtobufPacket.Ack.newBuilder().build();
            default:
                return null;
        }
    }

    /** The regions of the list at that level, those under the given parent where one is given. */
    private ProtobufUser.RegionListRsp regions(int level, Integer parentId) {
        ProtobufUser.RegionListRsp.Builder rsp = ProtobufUser.RegionListRsp.newBuilder();
        for (JsonObject r : regions) {
            if (r.get("regionLevel").getAsInt() == level && (parentId == null || r.get("regionParentId").getAsInt() == parentId)) {
                rsp.addRegions(ProtobufUser.RegionInfoRsp.newBuilder().setRegionId(r.get("regionId").getAsInt())
                        .setRegionName(r.get("regionName").getAsString()).setRegionLevel(level));
            }
        }
        return rsp.build();
    }

    /** Tells the user's friends of the change (UserFriendInfo as each of them sees the user); the reply is an Ack. */
    private ProtobufPacket.Ack toFriends(Store.User user) throws ChatServer.Refused {
        for (Long friendId : store.friends.getOrDefault(user.id, Set.of())) {
            Store.User friend = store.users.get(friendId);
            if (friend != null) {
                server.push(friendId, EventType.UserFriendInfo, server.friendInfo(friend, user));
            }
        }
        return ProtobufPacket.Ack.newBuilder().build();
    }

    /** The user's alert settings, which also go to each of the user's connected devices as NotifySetup. */
    private ProtobufUser.NotifySetupRsp notifySetup(Store.User user) {
        ProtobufUser.NotifySetupRsp rsp = ProtobufUser.NotifySetupRsp.newBuilder().setSound(user.profile.sound)
                .setVibrate(user.profile.vibrate).build();
        server.push(user.id, EventType.NotifySetup, rsp);
        return rsp;
    }

    /** A new mobile, with the code the SMS stand-in sent to it: the user is known by it from now on. */
    private ProtobufPacket.Ack changeMobile(Store.User user, ProtobufUser.ModifyUserMobileReq req) throws ChatServer.Refused {
        String mobile = req.getMobile();
        if (!store.outbox.use(req.getValidId(), mobile, req.getVerifCode())) {
            throw new ChatServer.Refused("验证码错误", 0);
        }
        if (store.usersByPhone.putIfAbsent(mobile, user) != null) {
            throw new ChatServer.Refused("该手机号已被使用", 0);
        }
        store.usersByPhone.remove(user.phone, user);
        user.phone = mobile;
        return ProtobufPacket.Ack.newBuilder().build();
    }
}
