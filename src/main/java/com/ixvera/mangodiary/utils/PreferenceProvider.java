/*
 * Keeps the user's session and cached screen data as strings in one private SharedPreferences file
 * named "mangodiary", each value under its own fixed key. Every getter goes through get(), so a
 * key that was never written, or was wiped by clear(), reads back as "". Writes use apply(): a
 * read in the same process right after a set sees the new value while the disk write may still be
 * pending.
 */
package com.ixvera.mangodiary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values: the logged-in user's session and the cached data the screens keep.
 */
public class PreferenceProvider {

    private final SharedPreferences mPreferences;

    public PreferenceProvider(Context context) {
        mPreferences = context.getSharedPreferences("mangodiary", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key gives "" rather than null, so callers can test values with
        // StringUtils.isEmpty and need no null checks.
        return mPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply() rather than commit(): the calling thread is not blocked, and the outcome of the
        // disk write is not reported.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getToken() { return get("token"); }
    public void setToken(String token) { set("token", token); }
    public String getUId() { return get("uid"); }
    public void setUId(String uid) { set("uid", uid); }
    public String getMobile() { return get("mobile"); }
    public void setMobile(String mobile) { set("mobile", mobile); }
    public String getUserName() { return get("userName"); }
    public void setUserName(String userName) { set("userName", userName); }
    public String getPhoto() { return get("photo"); }
    public void setPhoto(String photo) { set("photo", photo); }
    /**
     * Flags such as isPayPwd, isBindWx and realAuth are stored as the strings they are given;
     * nothing here turns them into booleans.
     */
    public String getIsPayPwd() { return get("isPayPwd"); }
    public void setIsPayPwd(String isPayPwd) { set("isPayPwd", isPayPwd); }
    public String getIsBindWx() { return get("isBindWx"); }
    public void setIsBindWx(String isBindWx) { set("isBindWx", isBindWx); }
    public String getRealAuth() { return get("realAuth"); }
    public void setRealAuth(String realAuth) { set("realAuth", realAuth); }
    public String getShopId() { return get("shopId"); }
    public void setShopId(String shopId) { set("shopId", shopId); }
    public String getHomeTitle() { return get("homeTitle"); }
    public void setHomeTitle(String homeTitle) { set("homeTitle", homeTitle); }
    public String getHomeSelectTop() { return get("homeSelectTop"); }
    public void setHomeSelectTop(String data) { set("homeSelectTop", data); }
    public String getHomeSelectBottom() { return get("homeSelectBottom"); }
    public void setHomeSelectBottom(String data) { set("homeSelectBottom", data); }

    /** Drops everything kept for the user: the session and the cached data. */
    public void clear() {
        // Removes every key in the file, not just the session ones, so the cached home data goes
        // too, in a single apply().
        mPreferences.edit().clear().apply();
    }
}
