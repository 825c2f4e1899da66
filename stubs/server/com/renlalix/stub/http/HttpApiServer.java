/*
 * Serves the app's HTTP API from memory: handle sends each request, by path, to an uploaded file,
 * a user's QR code PNG, a small HTML page, or a JSON handler. A handler's result, or the message
 * of the Refused it throws, goes back inside a status/msg/data object with HTTP code 200. Handlers
 * in the open map run without a token. Handlers in withUser get NEED_LOGIN instead when the token
 * header names no user. Favorites and feedback live only in this object's maps, keyed by user id,
 * and take their ids from one shared counter, so they are gone once the server object is.
 */
package com.renlalix.stub.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlalix.stub.Store;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's HTTP API server (api/ApiService.kt). Every path the app calls is answered from the shared
 * Store and the request, in the app's BaseResult shape {status, msg, data}: 200 is success; 201 says the token is
 * missing or unknown, which sends the app to login (BaseViewModel); 400 is a request the rules refuse, with the
 * message the app shows. Uploaded files are served back under /yichat/files/, and the pages the system config links
 * to under /yichat/page/.
 */
public class HttpApiServer {

    public static final int OK = 200, NEED_LOGIN = 201, REFUSED = 400;
    private static final String API = "/yichat/api/";
    private static final int PAGE_SIZE = 20;

    /** A request the rules refuse, answered with REFUSED and this message. */
    static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    /** One request as a path's handler sees it. */
    static class Call {
        final HttpExchange exchange;
        final byte[] body;
        final Store.User user;

        Call(HttpExchange exchange, byte[] body, Store.User user) {
            this.exchange = exchange;
            this.body = body;
            this.user = user;
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** This server as the caller reached it, the root of the URLs it hands out. */
        String base() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }

        List<Uploads.Upload> parts() {
            return Uploads.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        }
    }

    interface Handler {
        Object answer(Call call) throws Refused;
    }

    /** A message the user saved to favorites. */
    static class Favorite {
        long favId;
        int favType;
        int msgType;
        String favSource;
        long favTime;
        JsonObject fav;
    }

    /** A piece of feedback the user sent; the operator's reply, if any. */
    static class Feedback {
        long feedbackId;
        String feedback;
        String feedbackTime;
        List<String> imgs = new ArrayList<>();
        Map<String, String> reply;
    }

    /** Kinds of favorites (MsgUtils.filterMsgType) with their names. */
    private static final String[][] FAV_TYPES = {{"1", "聊天", "文字、语音和其他消息"}, {"2", "图片与视频", "图片和视频"}, {"3", "文件", "文件"}};
    /** Pages the system config links to: feature types (HttpUrl's list) and the mall's order tabs (MineFragment). */
    private static final String[][] FEATURES = {{"100", "用户协议"}, {"101", "隐私政策"}, {"200", "注册说明"}, {"201", "交易规则说明"}};
    private static final String[] ORDER_TABS = {"全部订单", "待付款", "待发货", "待收货", "退货"};
    /** The official accounts that send system notices and customer service messages. */
    private static final String[][] OFFICIAL_ACCOUNTS = {{"1", "系统通知"}, {"2", "客服中心"}};
    /** The titles of the pages under /yichat/page/, by the rest of their path. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        for (String[] f : FEATURES) PAGES.put("feature/" + f[0], f[1]);
        for (String[] a : OFFICIAL_ACCOUNTS) PAGES.put("official/" + a[0], a[1]);
        for (int i = 0; i < ORDER_TABS.length; i++) PAGES.put("order/" + i, ORDER_TABS[i]);
        PAGES.put("mall", "商城");
        PAGES.put("agreements/", FEATURES[0][1] + "与" + FEATURES[1][1]);
    }

    private final Store store;
    public final Outbox outbox;
    public final Uploads uploads = new Uploads();
    private final Map<Long, List<Favorite>> favorites = new ConcurrentHashMap<>();
    private final Map<Long, List<Feedback>> feedbacks = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> withUser = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public HttpApiServer(Store store) {
        this.store = store;
        this.outbox = store.outbox;
        open.put("captcha/getVerificationCode", c -> {
            JsonObject j = c.json();
            String mobile = text(j, "mobile");
            if (mobile.isEmpty()) throw new Refused("请输入手机号！");
            return Map.of("validId", outbox.send(mobile, j.has("bizType") ? j.get("bizType").getAsInt() : 0).validId);
        });
        open.put("login/login", c -> {
            JsonObject j = c.json();
            String mobile = text(j, "mobile");
            if (!outbox.use(text(j, "validId"), mobile, text(j, "verifCode"))) throw new Refused("验证码错误");
            Store.User user = store.userByPhone(mobile);
            return Map.of("token", store.issueToken(user), "noAvatar", user.headImg.isEmpty());
        });
        // The one-tap token can only be turned into a phone number by the carrier, which isn't here.
        open.put("login/oneTouchLogin", c -> {
            throw new Refused("一键登录不可用，请使用验证码登录");
        });
        open.put("system/getSysConfigInfo", this::sysConfig);
        open.put("article/listproject", c -> Map.of()); // the demo list: the stub has no articles

        withUser.put("user/getUserInfo", c -> userInfo(c.user));
        withUser.put("user/modifyHeadImgAndNickName", c -> {
            JsonObject j = c.json();
            if (j.has("headImg")) c.user.headImg = text(j, "headImg");
            if (j.has("nickName")) c.user.nickname = text(j, "nickName");
            return userInfo(c.user);
        });
        withUser.put("user/getCityData", c -> List.of()); // regions come from the app's own region list
        withUser.put("feature/getFeatureInfo", c -> {
            String type = text(c.json(), "featureType");
            for (String[] f : FEATURES) {
                if (f[0].equals(type)) return feature(c, f);
            }
            throw new Refused("功能不存在");
        });
        withUser.put("upload/uploadFile", c -> {
            for (Uploads.Upload part : c.parts()) {
                if (part.field.equals("file")) return uploaded(c, part);
            }
            throw new Refused("请选择文件");
        });
        withUser.put("upload/batchUpload", c -> {
            List<Object> files = new ArrayList<>();
            for (Uploads.Upload part : c.parts()) {
                if (part.field.equals("files")) files.add(uploaded(c, part));
            }
            if (files.isEmpty()) throw new Refused("请选择文件");
            return files;
        });
        withUser.put("fav/getFavTypeList", c -> {
            List<Object> groups = new ArrayList<>();
            for (String[] t : FAV_TYPES) {
                long count = favoritesOf(c.user).stream().filter(f -> f.favType == Integer.parseInt(t[0])).count();
                groups.add(Map.of("favType", Integer.parseInt(t[0]), "favName", t[1], "favDesc", t[2], "favIcon", "",
                        "favCount", count));
            }
            return groups;
        });
        withUser.put("fav/getFavInfoList", c -> {
            JsonObject j = c.json();
            int favType = j.has("favType") ? j.get("favType").getAsInt() : 0;
            long lastFavId = j.has("lastFavId") ? j.get("lastFavId").getAsLong() : 0;
            String keyWords = text(j, "keyWords");
            List<Object> page = new ArrayList<>();
            List<Favorite> all = favoritesOf(c.user);
            for (int i = all.size() - 1; i >= 0 && page.size() < PAGE_SIZE; i--) { // newest first
                Favorite f = all.get(i);
                if ((favType <= 0 || f.favType == favType) && (lastFavId <= 0 || f.favId < lastFavId)
                        && (keyWords.isEmpty() || (text(f.fav, "content") + text(f.fav, "name")).contains(keyWords))) {
                    page.add(Map.of("favId", f.favId, "fav", f.fav, "favSource", f.favSource, "favTime", f.favTime,
                            "msgType", f.msgType, "favName", f.favSource));
                }
            }
            return page;
        });
        withUser.put("fav/favorite", c -> {
            JsonObject j = c.json();
            if (!j.has("fav") || !j.get("fav").isJsonObject()) throw new Refused("收藏内容为空");
            Favorite f = new Favorite();
            f.favId = nextId.getAndIncrement();
            f.favType = j.has("favType") ? j.get("favType").getAsInt() : 1;
            f.msgType = j.has("msgType") ? j.get("msgType").getAsInt() : 0;
            f.favSource = text(j, "favSource");
            f.favTime = System.currentTimeMillis();
            f.fav = j.getAsJsonObject("fav");
            favoritesOf(c.user).add(f);
            return "收藏成功";
        });
        withUser.put("fav/delUserFavStatus", c -> {
            long favId = c.json().get("favId").getAsLong();
            if (!favoritesOf(c.user).removeIf(f -> f.favId == favId)) throw new Refused("收藏不存在");
            return "删除成功";
        });
        withUser.put("friends/agreeApply", c -> {
            Store.FriendApply apply = store.friendApplies.get(c.json().get("recordId").getAsLong());
            if (apply == null || apply.to != c.user) throw new Refused("好友申请不存在");
            store.agree(apply);
            return "操作成功";
        });
        withUser.put("officialAccount/getOfficialAccountInfo", c -> {
            String id = text(c.json(), "officialAccountId");
            for (String[] a : OFFICIAL_ACCOUNTS) {
                if (a[0].equals(id)) {
                    return Map.of("officialAccountId", Long.parseLong(a[0]), "accountId", a[0], "accountName", a[1],
                            "faceUrl", "", "linkUrl", c.base() + "/yichat/page/official/" + a[0]);
                }
            }
            throw new Refused("公众号不存在");
        });
        withUser.put("feedback/submitFeedback", c -> {
            JsonObject j = c.json();
            Feedback f = new Feedback();
            f.feedback = text(j, "feedback");
            if (f.feedback.isEmpty()) throw new Refused("请输入反馈内容");
            f.feedbackId = nextId.getAndIncrement();
            f.feedbackTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            if (j.has("imgs")) j.getAsJsonArray("imgs").forEach(e -> f.imgs.add(e.getAsString()));
            feedbacks.computeIfAbsent(c.user.id, k -> new CopyOnWriteArrayList<>()).add(f);
            return "提交成功";
        });
        withUser.put("feedback/getFeedbackList", c -> {
            List<Object> list = new ArrayList<>();
            for (Feedback f : feedbacks.getOrDefault(c.user.id, List.of())) {
                list.add(0, Map.of("feedbackId", f.feedbackId, "feedback", f.feedback, "feedbackTime", f.feedbackTime,
                        "reply", f.reply != null));
            }
            return list;
        });
        withUser.put("feedback/getFeedbackDetailInfo", c -> {
            long id = c.json().get("feedbackId").getAsLong();
            for (Feedback f : feedbacks.getOrDefault(c.user.id, List.of())) {
                if (f.feedbackId == id) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("feedback", f.feedback);
                    detail.put("feedbackTime", f.feedbackTime);
                    detail.put("imgs", f.imgs);
                    detail.put("reply", f.reply);
                    return detail;
                }
            }
            throw new Refused("反馈不存在");
        });
    }

    /** Listens on this machine's address (the shequantalk.host setting) at port; 0 takes a free port. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(System.getProperty("shequantalk.host", "127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/yichat/files/")) {
                serveFile(exchange, path);
                return;
            }
            if (path.matches("/yichat/qrcode/\\d+\\.png") && store.users.containsKey(Long.parseLong(path.replaceAll("\\D", "")))) {
                send(exchange, 200, "image/png", QrCodePng.ofUser(Long.parseLong(path.replaceAll("\\D", ""))));
                return;
            }
            if (path.startsWith("/yichat/page/") || path.equals("/agreements/")) {
                servePage(exchange, path);
                return;
            }
            String name = path.startsWith(API) ? path.substring(API.length())
                    : path.startsWith("/article/listproject/") ? "article/listproject" : path;
            Handler handler = open.get(name);
            boolean needsUser = handler == null;
            if (needsUser) handler = withUser.get(name);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Store.User user = store.userByToken(exchange.getRequestHeaders().getFirst("token"));
            Map<String, Object> result = new LinkedHashMap<>();
            if (needsUser && user == null) {
                result.put("status", NEED_LOGIN);
                result.put("msg", "登录已失效，请重新登录");
            } else {
                try {
                    Object data = handler.answer(new Call(exchange, body, user));
                    result.put("status", OK);
                    result.put("msg", "success");
                    result.put("data", data);
                } catch (Refused r) {
                    result.put("status", REFUSED);
                    result.put("msg", r.getMessage());
                }
            }
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object sysConfig(Call c) {
        List<Object> features = new ArrayList<>();
        for (String[] f : FEATURES) features.add(feature(c, f));
        List<Object> tabs = new ArrayList<>();
        for (int i = 0; i < ORDER_TABS.length; i++) {
            tabs.add(Map.of("tabId", i, "linkUrl", c.base() + "/yichat/page/order/" + i));
        }
        String socketPort = System.getProperty("shequantalk.socket.port", "28996");
        return Map.of("features", features, "orderTabs", tabs, "mallUrl", c.base() + "/yichat/page/mall", "socketAddress", List.of(Map.of(
                "inetAddress", System.getProperty("shequantalk.host", "127.0.0.1"), "port", Integer.parseInt(socketPort))));
    }

    private static Map<String, Object> feature(Call c, String[] f) {
        return Map.of("featureType", Integer.parseInt(f[0]), "featureName", f[1],
                "linkUrl", c.base() + "/yichat/page/feature/" + f[0]);
    }

    private static Map<String, Object> userInfo(Store.User user) {
        return Map.of("userId", user.id, "openId", String.valueOf(user.id), "mobile", user.phone,
                "nickName", user.nickname, "headImg", user.headImg, "sex", user.sex,
                "sexValue", com.renlalix.stub.Profile.sexValue(user.sex), "sign", user.sign, "regionName", user.regionName,
                "payPwd", user.wallet.payPwd != null);
    }

    private List<Favorite> favoritesOf(Store.User user) {
        return favorites.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>());
    }

    /** Stores an uploaded file and describes it as the app's NewUploadFileBean. */
    private Map<String, Object> uploaded(Call c, Uploads.Upload part) {
        uploads.store(part);
        String name = part.name == null || part.name.isEmpty() ? "file" : part.name;
        String url = c.base() + "/yichat/files/" + part.id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cloudUrl", url);
        bean.put("fileName", name);
        bean.put("fileType", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "");
        double size = part.bytes.length;
        String unit = "B";
        for (String u : new String[]{"KB", "MB"}) {
            if (size < 1024) break;
            size /= 1024;
            unit = u;
        }
        bean.put("size", Math.round(size * 100) / 100.0);
        bean.put("unit", unit);
        int[] wh = part.imageSize();
        if (wh != null) {
            bean.put("thumbUrl", url);
            bean.put("width", wh[0]);
            bean.put("height", wh[1]);
        }
        Object[] video = wh == null ? part.videoFrame() : null;
        if (video != null) {
            Map<String, Object> snapshot = uploaded(c, (Uploads.Upload) video[0]);
            bean.put("snapshotUrl", snapshot.get("cloudUrl"));
            bean.put("width", snapshot.get("width"));
            bean.put("height", snapshot.get("height"));
            bean.put("duration", video[1]);
        }
        return bean;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String[] segments = path.split("/"); // "", "yichat", "files", id, name
        Uploads.Upload file = segments.length > 3 && segments[3].matches("\\d+") ? uploads.get(Long.parseLong(segments[3])) : null;
        if (file == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, file.contentType, file.bytes);
        }
    }

    /** The pages the system config and official accounts link to, the mall, the agreements the privacy terms link to (one page, both titles); an order page shows the orders of the accessToken's user. */
    private void servePage(HttpExchange exchange, String path) throws IOException {
        String page = path.substring(path.startsWith("/agreements/") ? 1 : "/yichat/page/".length());
        String title = PAGES.get(page), text = "";
        if (page.startsWith("order/")) {
            String query = exchange.getRequestURI().getQuery();
            Store.User user = store.userByToken(query != null && query.startsWith("accessToken=") ? query.substring(12) : null);
            text = user == null ? "请先登录" : user.nickname + "：暂无订单";
        }
        if (title == null) {
            send(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        send(exchange, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static String text(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // The offline list over HTTP (HttpUtil.getOfflineList), from the store the chat server's offline list uses.
    {
        withUser.put("offline/getOfflineList", this::offlineList);
    }

    /**
     * The user's offline entries (a user or a group, by targetType 1 or 2), each with the id range and number of the
     * conversation's messages to the user: from the target user, or from the group's others.
     */
    private Object offlineList(Call c) {
        List<Object> list = new ArrayList<>();
        for (Store.OffLine o : store.offLinesAfter(c.user.id, 0)) {
            long min = 0, max = 0;
            int count = 0;
            for (com.sq.chat.socket.model.protobuf.ProtobufMessage.MessageLiteReq m : store.messages) {
                boolean mine = o.pullType == 2
                        ? m.getPushType() == 2 && m.getTargetId() == o.targetId && m.getFromUserId() != c.user.id
                        : m.getPushType() == 1 && m.getTargetId() == c.user.id && m.getFromUserId() == o.targetId;
                if (mine) {
                    if (count++ == 0) min = m.getMsgId();
                    max = m.getMsgId();
                }
            }
            list.add(Map.of("targetId", o.targetId, "targetType", o.pullType, "minMsgId", min, "maxMsgId", max,
                    "unReadCount", count));
        }
        return list;
    }
}
