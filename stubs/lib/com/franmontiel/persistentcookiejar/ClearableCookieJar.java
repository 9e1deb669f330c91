// Replacement for the PersistentCookieJar library, which no registry serves.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Declares neither clearSession nor clear, unlike the library's interface.
 */
public interface ClearableCookieJar extends CookieJar {
}
