package com.renlalix.stub.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Discover;
import com.renlalix.stub.Store;
import com.sq.chat.socket.model.protobuf.ProtobufCircle;
import com.sq.chat.socket.model.protobuf.ProtobufCommon;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.LongStream;

/**
 * Stand-in for the app's chat server: the discover events. Moments are seen by their author and the author's
 * friends; a new or deleted moment is pushed to the friends who are connected, a like or comment (or a comment's
 * deletion) to the moment's author, to the user a comment replies to and to the one who made it. The square's articles are seen by everyone, the circles list the
 * groups opened to each category.
 */
class DiscoverArea implements ChatServer.Area {

    private static final int PAGE_SIZE = 20;
    private static final int MOMENT = 1, ARTICLE = 2;

    private final ChatServer server;
    private final Store store;
    private final Discover discover;

    DiscoverArea(ChatServer server, Store store) {
        this.server = server;
        this.store = store;
        this.discover = store.discover;
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data)
            throws InvalidProtocolBufferException, ChatServer.Refused {
        switch (event) {
            case CircleCategoryList:
                return circleCategories();
            case CircleGroupList: {
                ProtobufCircle.CircleGroupListReq req = ProtobufCircle.CircleGroupListReq.parseFrom(data);
                return ProtobufCircle.CircleGroupListRsp.newBuilder()
                        .addAllGroups(openGroups(req.getCategoryId(), null, req.getLastGroupId(), PAGE_SIZE)).build();
            }
            case SearchCircleGroup: {
                ProtobufCircle.SearchCircleGroupReq req = ProtobufCircle.SearchCircleGroupReq.parseFrom(data);
                return ProtobufCircle.SearchCircleGroupRsp.newBuilder()
                        .addAllGroups(openGroups(-1, req.getGroupName(), req.getLastGroupId(), PAGE_SIZE)).build();
            }
            case PublishDynamic:
                return publish(user, ProtobufCircle.PublishDynamicReq.parseFrom(data));
            case DynamicList:
                return momentList(user, ProtobufCircle.DynamicListReq.parseFrom(data).getLastTimeLineId());
            case DynamicInfo:
                return moment(user, visibleMoment(user, ProtobufCircle.DynamicInfoReq.parseFrom(data).getDynamicId()));
            case DelDynamic:
                return deleteMoment(user, ProtobufCircle.DelDynamicReq.parseFrom(data).getDynamicId());
            case DynamicLike: {
                ProtobufCircle.DynamicLikeReq req = ProtobufCircle.DynamicLikeReq.parseFrom(data);
                Discover.Post p = visibleMoment(user, req.getDynamicId());
                like(user, p, req.getLike());
                pushTo(EventType.DynamicLike, ProtobufCircle.DynamicLikeRsp.newBuilder().setDynamicId(p.id).build(), p.userId, user.id);
                return ProtobufPacket.Ack.newBuilder().build();
            }
            case DynamicComment:
                return commentMoment(user, ProtobufCircle.DynamicCommentReq.parseFrom(data));
            case DelDynamicComment: {
                ProtobufCircle.DelDynamicCommentReq req = ProtobufCircle.DelDynamicCommentReq.parseFrom(data);
                Discover.Post p = visibleMoment(user, req.getDynamicId());
                deleteComment(user, p, req.getCommentId());
                ProtobufCircle.DelDynamicCommentRsp rsp = ProtobufCircle.DelDynamicCommentRsp.newBuilder().setDynamicId(p.id).build();
                pushTo(EventType.DelDynamicComment, rsp, p.userId, user.id);
                return rsp;
            }
            case TopicCategoryList:
                return topics(false);
            case TopCategoryList:
                return topics(true);
            case SquareDynamicList: {
                ProtobufCircle.SquareDynamicListReq req = ProtobufCircle.SquareDynamicListReq.parseFrom(data);
                ProtobufCircle.SquareDynamicListRsp.Builder list = ProtobufCircle.SquareDynamicListRsp.newBuilder();
                for (Discover.Post p : discover.posts(ARTICLE, req.getLastDynamicId(), true)) {
                    if ((req.getCategoryId() == 0 || p.categoryIds.contains(req.getCategoryId())) && list.getDynamicsCount() < PAGE_SIZE) {
                        list.addDynamics(article(user, p));
                    }
                }
                return list.build();
            }
            case SquareDynamic:
                return article(user, article(ProtobufCircle.SquareDynamicReq.parseFrom(data).getDynamicId()));
            case SquareDynamicLike: {
                ProtobufCircle.SquareDynamicLikeReq req = ProtobufCircle.SquareDynamicLikeReq.parseFrom(data);
                like(user, article(req.getDynamicId()), req.getLike());
                return ProtobufCircle.SquareDynamicLikeRsp.newBuilder().setDynamicId(req.getDynamicId()).build();
            }
            case SquareSpeakComment: {
                ProtobufCircle.SquareSpeakCommentReq req = ProtobufCircle.SquareSpeakCommentReq.parseFrom(data);
                Discover.Post p = article(req.getDynamicId());
                p.comments.add(discover.comment(user.id, 0, req.getReplyCommentId(), nonEmpty(req.getComment()), store.tick()));
                return ProtobufCircle.SquareSpeakCommentRsp.newBuilder().setDynamicId(p.id).build();
            }
            case DelSquareComment: {
                ProtobufCircle.DelSquareCommentReq req = ProtobufCircle.DelSquareCommentReq.parseFrom(data);
                deleteComment(user, article(req.getDynamicId()), req.getCommentId());
                return ProtobufCircle.DelSquareCommentRsp.newBuilder().build();
            }
            case ReportSceneList: {
                ProtobufCommon.ReportSceneListRsp.Builder list = ProtobufCommon.ReportSceneListRsp.newBuilder();
                for (Discover.Category c : discover.reportScenes) {
                    list.addScenes(ProtobufCommon.ReportSceneInfoRsp.newBuilder().setReportId(c.id).setReportName(c.name));
                }
                return list.build();
            }
            case SubmitReport: {
                ProtobufCommon.SubmitReportReq req = ProtobufCommon.SubmitReportReq.parseFrom(data);
                if (Discover.find(discover.reportScenes, req.getReportId()) == null) {
                    throw new ChatServer.Refused("请选择举报原因", 0);
                }
                List<Discover.Media> images = new ArrayList<>();
                for (ProtobufCommon.ReportImageReq i : req.getImagesList()) {
                    images.add(new Discover.Media(i.getImgUrl(), i.getThumbUrl(), 0, 0));
                }
                discover.reports.add(new Discover.Report(user.id, req.getDynamicId(), req.getReportId(), req.getReportDesc(), images));
                return ProtobufPacket.Ack.newBuilder().build();
            }
            default:
                return null;
        }
    }

    // The circles: the groups open to a category.

    private ProtobufCircle.CircleCategoryListRsp circleCategories() {
        ProtobufCircle.CircleCategoryListRsp.Builder list = ProtobufCircle.CircleCategoryListRsp.newBuilder();
        for (Discover.Category c : discover.circleCategories) {
            list.addCategorys(ProtobufCircle.CircleCategoryInfoRsp.newBuilder().setCategoryId(c.id).setCategoryName(c.name)
                    .addAllGroups(openGroups(c.id, null, 0, PAGE_SIZE)));
        }
        return list.build();
    }

    /** Up to max open groups after lastGroupId, by id: of the category (-1: any) whose name holds name (null: any). */
    private List<ProtobufCircle.CircleGroupInfoRsp> openGroups(long categoryId, String name, long lastGroupId, int max) {
        List<Store.Group> groups = new ArrayList<>();
        for (Store.Group g : store.groups.values()) {
            if (g.openGroup && (categoryId < 0 || g.categoryId == categoryId) && (name == null || g.name.contains(name))
                    && g.id > lastGroupId) {
                groups.add(g);
            }
        }
        groups.sort((a, b) -> Long.compare(a.id, b.id));
        List<ProtobufCircle.CircleGroupInfoRsp> found = new ArrayList<>();
        for (Store.Group g : groups.subList(0, Math.min(max, groups.size()))) {
            found.add(ProtobufCircle.CircleGroupInfoRsp.newBuilder().setGroupId(g.id).setGroupName(g.name).setGroupHeadImg(g.headImg)
                    .setGroupIntroduction(g.management.introduction).build());
        }
        return found;
    }

    // Moments and articles.

    private MessageLite publish(Store.User user, ProtobufCircle.PublishDynamicReq req) throws ChatServer.Refused {
        if (req.getCircleType() != MOMENT && req.getCircleType() != ARTICLE) {
            throw new ChatServer.Refused("Unknown circle type", 0);
        }
        if (req.getContent().trim().isEmpty() && req.getImagesCount() == 0 && req.getSmallVideo().getSightUrl().isEmpty()) {
            throw new ChatServer.Refused("内容不能为空", 0);
        }
        List<Discover.Media> images = new ArrayList<>();
        for (ProtobufCircle.DynamicImageReq i : req.getImagesList()) {
            images.add(new Discover.Media(i.getImgUrl(), i.getThumbUrl(), i.getWidth(), i.getHeight()));
        }
        ProtobufCircle.DynamicSmallVideoReq v = req.getSmallVideo();
        Discover.Media video = v.getSightUrl().isEmpty() ? null
                : new Discover.Media(v.getSightUrl(), v.getSnapshotUrl(), v.getWidth(), v.getHeight());
        List<Integer> categories = new ArrayList<>();
        for (int id : req.getCategoryIdsList()) {
            if (Discover.find(discover.topics, id) != null) {
                categories.add(id);
            }
        }
        Discover.Post p = new Discover.Post(discover.nextPostId(), user.id, req.getCircleType(),
                images.isEmpty() ? video == null ? 1 : 3 : 2, req.getTitle(), req.getContent(), req.getLatitude(),
                req.getLongitude(), store.tick(), images, video, categories);
        discover.posts.put(p.id, p);
        if (p.circleType == ARTICLE) {
            return ProtobufPacket.Ack.newBuilder().setMsg("发布成功").build();
        }
        for (Long friend : friends(user)) {
            server.push(friend, EventType.PublishDynamic, moment(store.users.get(friend), p));
        }
        return moment(user, p);
    }

    private ProtobufCircle.DynamicListRsp momentList(Store.User user, long lastTimeLineId) {
        ProtobufCircle.DynamicListRsp.Builder list = ProtobufCircle.DynamicListRsp.newBuilder();
        for (Discover.Post p : discover.posts(MOMENT, lastTimeLineId, false)) {
            if (sees(user, p) && list.getDynamicsCount() < PAGE_SIZE) {
                list.addDynamics(moment(user, p));
            }
        }
        return list.build();
    }

    private ProtobufPacket.Ack deleteMoment(Store.User user, long id) throws ChatServer.Refused {
        Discover.Post p = visibleMoment(user, id);
        if (p.userId != user.id) {
            throw new ChatServer.Refused("只能删除自己的动态", 0);
        }
        discover.posts.remove(p.id);
        for (Long friend : friends(user)) {
            server.push(friend, EventType.DelDynamic, ProtobufCircle.DelDynamicRsp.newBuilder().setDynamicId(p.id).build());
        }
        return ProtobufPacket.Ack.newBuilder().build();
    }

    private ProtobufPacket.Ack commentMoment(Store.User user, ProtobufCircle.DynamicCommentReq req) throws ChatServer.Refused {
        Discover.Post p = visibleMoment(user, req.getDynamicId());
        Discover.Comment c = discover.comment(user.id, req.getReplyUserId(), 0, nonEmpty(req.getComment()), store.tick());
        p.comments.add(c);
        ProtobufCircle.DynamicCommentRsp rsp = comment(p, c);
        pushTo(EventType.DynamicComment, rsp, p.userId, c.replyUserId, user.id);
        return ProtobufPacket.Ack.newBuilder().build();
    }

    private void like(Store.User user, Discover.Post p, boolean like) {
        if (like) {
            p.likes.add(user.id);
        } else {
            p.likes.remove(user.id);
        }
    }

    /** Takes the comment off the post: the comment's writer or the post's author may. */
    private void deleteComment(Store.User user, Discover.Post p, long commentId) throws ChatServer.Refused {
        for (Discover.Comment c : p.comments) {
            if (c.id == commentId) {
                if (c.userId != user.id && p.userId != user.id) {
                    throw new ChatServer.Refused("只能删除自己的评论", 0);
                }
                p.comments.remove(c);
                return;
            }
        }
        throw new ChatServer.Refused("评论不存在", 3);
    }

    private Set<Long> friends(Store.User user) {
        return store.friends.getOrDefault(user.id, Set.of());
    }

    /** Whether the user sees the moment: the author and the author's friends do. */
    private boolean sees(Store.User user, Discover.Post p) {
        return p.userId == user.id || store.friends.getOrDefault(p.userId, Set.of()).contains(user.id);
    }

    private Discover.Post visibleMoment(Store.User user, long id) throws ChatServer.Refused {
        Discover.Post p = discover.posts.get(id);
        if (p == null || p.circleType != MOMENT || !sees(user, p)) {
            throw new ChatServer.Refused("动态不存在", 3);
        }
        return p;
    }

    private Discover.Post article(long id) throws ChatServer.Refused {
        Discover.Post p = discover.posts.get(id);
        if (p == null || p.circleType != ARTICLE) {
            throw new ChatServer.Refused("文章不存在", 3);
        }
        return p;
    }

    /** Pushes the event once to each user concerned (0: no one), the one who acted included: its app shows the change from it. */
    private void pushTo(EventType event, MessageLite message, long... userIds) {
        LongStream.of(userIds).filter(id -> id > 0).distinct().forEach(id -> server.push(id, event, message));
    }

    private static String nonEmpty(String comment) throws ChatServer.Refused {
        if (comment.trim().isEmpty()) {
            throw new ChatServer.Refused("评论不能为空", 0);
        }
        return comment;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    /** The moment as the viewer sees it: whether the viewer likes it, the likes and comments of those the viewer sees. */
    private ProtobufCircle.DynamicInfoRsp moment(Store.User viewer, Discover.Post p) {
        ProtobufCircle.DynamicInfoRsp.Builder m = ProtobufCircle.DynamicInfoRsp.newBuilder().setDynamicId(p.id)
                .setTimeLineId(p.id).setUserId(p.userId).setPublishType(p.publishType).setContent(p.content)
                .setLatitude(p.latitude).setLongitude(p.longitude).setPublishTime(time(p.time))
                .setLike(p.likes.contains(viewer.id));
        synchronized (p.likes) {
            m.addAllLikeUserIds(p.likes);
        }
        for (Discover.Comment c : p.comments) {
            m.addComments(comment(p, c));
        }
        for (Discover.Media i : p.images) {
            m.addImages(ProtobufCircle.DynamicImageRsp.newBuilder().setImgUrl(i.url).setThumbUrl(i.thumbUrl)
                    .setWidth(i.width).setHeight(i.height));
        }
        if (p.video != null) {
            m.setSmallVideo(ProtobufCircle.DynamicSmallVideoRsp.newBuilder().setSightUrl(p.video.url)
                    .setSnapshotUrl(p.video.thumbUrl).setWidth(p.video.width).setHeight(p.video.height));
        }
        return m.build();
    }

    private ProtobufCircle.DynamicCommentRsp comment(Discover.Post p, Discover.Comment c) {
        return ProtobufCircle.DynamicCommentRsp.newBuilder().setDynamicId(p.id).setCommentId(c.id)
                .setReplyCommentId(c.replyCommentId).setUserId(c.userId).setReplyUserId(c.replyUserId)
                .setComment(c.text).setCommentTime(time(c.time)).build();
    }

    private ProtobufCircle.SquareDynamicInfoRsp article(Store.User viewer, Discover.Post p) {
        Store.User author = store.users.get(p.userId);
        ProtobufCircle.SquareDynamicInfoRsp.Builder a = ProtobufCircle.SquareDynamicInfoRsp.newBuilder().setDynamicId(p.id)
                .setTitle(p.title).setContent(p.content).setNickName(author == null ? "" : author.nickname)
                .setFaceUrl(author == null ? "" : author.headImg).setLike(p.likes.contains(viewer.id))
                .setLikeCount(p.likes.size()).setCommentCount(p.comments.size());
        for (Discover.Comment c : p.comments) {
            Store.User u = store.users.get(c.userId);
            a.addComments(ProtobufCircle.SquareCommentRsp.newBuilder().setCommentId(c.id).setUserId(c.userId)
                    .setNickName(u == null ? "" : u.nickname).setFaceUrl(u == null ? "" : u.headImg).setComment(c.text));
        }
        for (Discover.Media i : p.images) {
            a.addImages(ProtobufCircle.DynamicImageRsp.newBuilder().setImgUrl(i.url).setThumbUrl(i.thumbUrl)
                    .setWidth(i.width).setHeight(i.height));
        }
        for (int id : p.categoryIds) {
            a.addCategorys(topic(Discover.find(discover.topics, id)));
        }
        return a.build();
    }

    private static ProtobufCircle.TopicCategoryInfoRsp topic(Discover.Category c) {
        return ProtobufCircle.TopicCategoryInfoRsp.newBuilder().setCategoryId(c.id).setCategoryName(c.name).build();
    }

    /** The square's topics; at the top of the square, first the page of all articles (category 0). */
    private ProtobufCircle.TopicCategoryListRsp topics(boolean top) {
        ProtobufCircle.TopicCategoryListRsp.Builder list = ProtobufCircle.TopicCategoryListRsp.newBuilder();
        if (top) {
            list.addCategorys(ProtobufCircle.TopicCategoryInfoRsp.newBuilder().setCategoryId(0).setCategoryName("推荐"));
        }
        for (Discover.Category c : discover.topics) {
            list.addCategorys(topic(c));
        }
        return list.build();
    }
}
