package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * Stands in for PersistentCookieJar's CookieCache (com.github.franmontiel:PersistentCookieJar, not
 * served by Maven Central): the cookies a jar holds in memory.
 */
public interface CookieCache extends Iterable<Cookie> {
    /** A cookie replaces the one of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
