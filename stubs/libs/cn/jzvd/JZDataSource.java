package cn.jzvd;

/**
 * Stands in for JiaoZiVideoPlayer's JZDataSource (the served cn.jzvd:jiaozivideoplayer lacks the
 * members this app's fork adds): what a player plays.
 */
public class JZDataSource {
    final String url;
    final String title;
    public boolean looping;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
