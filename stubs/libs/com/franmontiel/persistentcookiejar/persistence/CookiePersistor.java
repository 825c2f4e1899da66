package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Stands in for PersistentCookieJar's CookiePersistor (com.github.franmontiel:PersistentCookieJar,
 * not served by Maven Central): where a jar keeps its persistent cookies.
 */
public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
