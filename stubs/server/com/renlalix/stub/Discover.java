package com.renlalix.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's servers: the discover side of the Store. Moments (circleType 1) and the square's articles
 * (circleType 2) with their pictures, video, likes and comments; the square's topics, the circle categories that
 * groups open to, the report scenes and the reports users submitted. The categories, topics and scenes are the
 * server's own settings, listed here.
 */
public class Discover {

    /** A category of the square (a topic) or of the circles. */
    public static class Category {
        public final int id;
        public final String name;

        Category(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The square's topics, which an article is tagged with. */
    public final List<Category> topics = List.of(new Category(1, "生活"), new Category(2, "美食"),
            new Category(3, "旅行"), new Category(4, "运动"));
    /** The circle categories a group opens to. */
    public final List<Category> circleCategories = List.of(new Category(1, "兴趣"), new Category(2, "同城"),
            new Category(3, "行业"));
    /** The reasons a user may give for a report. */
    public final List<Category> reportScenes = List.of(new Category(1, "色情低俗"), new Category(2, "欺诈骗钱"),
            new Category(3, "违法犯罪"), new Category(4, "其他"));

    /** A picture (thumbUrl and size as sent) or, with a snapshot, a video of a post. */
    public static class Media {
        public final String url;
        public final String thumbUrl;
        public final int width;
        public final int height;

        public Media(String url, String thumbUrl, int width, int height) {
            this.url = url;
            this.thumbUrl = thumbUrl;
            this.width = width;
            this.height = height;
        }
    }

    /** A comment on a post, perhaps replying to a user or to another comment. */
    public static class Comment {
        public final long id;
        public final long userId;
        public final long replyUserId;
        public final long replyCommentId;
        public final String text;
        public final long time;

        Comment(long id, long userId, long replyUserId, long replyCommentId, String text, long time) {
            this.id = id;
            this.userId = userId;
            this.replyUserId = replyUserId;
            this.replyCommentId = replyCommentId;
            this.text = text;
            this.time = time;
        }
    }

    /** A moment or an article; its id also stands for its place on the time line. */
    public static class Post {
        public final long id;
        public final long userId;
        public final int circleType;
        public final int publishType;
        public final String title;
        public final String content;
        public final double latitude;
        public final double longitude;
        public final long time;
        public final List<Media> images;
        /** The video (its url, its snapshot as thumbUrl), or null. */
        public final Media video;
        public final List<Integer> categoryIds;
        /** The users who like it, in order. */
        public final Set<Long> likes = Collections.synchronizedSet(new LinkedHashSet<>());
        public final List<Comment> comments = new CopyOnWriteArrayList<>();

        public Post(long id, long userId, int circleType, int publishType, String title, String content, double latitude,
                    double longitude, long time, List<Media> images, Media video, List<Integer> categoryIds) {
            this.id = id;
            this.userId = userId;
            this.circleType = circleType;
            this.publishType = publishType;
            this.title = title;
            this.content = content;
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
            this.images = images;
            this.video = video;
            this.categoryIds = categoryIds;
        }
    }

    /** A report a user submitted: the scene, the text and the pictures. */
    public static class Report {
        public final long userId, dynamicId;
        public final int sceneId;
        public final String text;
        public final List<Media> images;

        public Report(long userId, long dynamicId, int sceneId, String text, List<Media> images) {
            this.userId = userId;
            this.dynamicId = dynamicId;
            this.sceneId = sceneId;
            this.text = text;
            this.images = images;
        }
    }

    private final AtomicLong nextPostId = new AtomicLong(1);
    private final AtomicLong nextCommentId = new AtomicLong(1);
    /** Every post by id, oldest first. */
    public final Map<Long, Post> posts = new ConcurrentSkipListMap<>();
    public final List<Report> reports = new CopyOnWriteArrayList<>();

    public long nextPostId() {
        return nextPostId.getAndIncrement();
    }

    public Comment comment(long userId, long replyUserId, long replyCommentId, String text, long time) {
        return new Comment(nextCommentId.getAndIncrement(), userId, replyUserId, replyCommentId, text, time);
    }

    /** The category of the list with this id, or null. */
    public static Category find(List<Category> list, long id) {
        for (Category c : list) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** The posts of circleType after (or, older, before) the id, oldest first or newest first. */
    public List<Post> posts(int circleType, long afterId, boolean newestFirst) {
        List<Post> found = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.circleType == circleType && (newestFirst ? afterId <= 0 || p.id < afterId : p.id > afterId)) {
                found.add(newestFirst ? 0 : found.size(), p);
            }
        }
        return found;
    }
}
