/*
 * Builds Redis key strings for the merchant module by starting each key with MODULE and a colon,
 * then appending fixed key names and caller values joined by colons. Every helper calls prefix()
 * for a fresh builder, so no buffer is shared between calls. keys() leaves a trailing colon after
 * the last part, while the three named helpers do not. MODULE is public and not final, so
 * reassigning it changes every key built afterwards.
 */
package com.brivitra.merchantserver.api.common;

/**
 * redis 常量
 */
public class MerRedisConst {

    private static final String SEPARATOR = ":";

    // ------------------------------ 项目 key定义

    public static String MODULE = "mer";

    /**
     * 登录验证码
     */
    public static final String LOGIN_CODE_KEY = "login_code";

    /**
     * 自助修改秘密的验证码
     */
    public static final String SELF_RESET_PWD_KEY = "self_reset_pwd";

    /**
     * 用户登录缓存token验证(key为token，包裹一个用户自定义对象)
     */
    public static final String USER_KEY = "user";

    // ------------------------------ 常见的Hash Key值

    public static final String USER_HASH_USER = "user";

    public static final String USER_HASH_ROLE = "role";

    public static final String USER_HASH_MENU = "menu";

    public static final String USERHASH_PERMISSION ="permission";

    public static final String MER_APP_HASHKEY = "MER_APP_HASHKEY";

    // -------------------------------------------------------

    /**
     * 获取以模块名开头的key前缀，格式为 [module:]
     */
    private static StringBuilder prefix() {
        StringBuilder sb = new StringBuilder(64);
        sb.append(MODULE).append(SEPARATOR);
        return sb;
    }

    /**
     * 获取Key字符串，拼接格式为 [module:key1:key2:]
     */
    public static final String keys(String... keys) {
        // keys("a", "b") gives "mer:a:b:"; with no arguments it gives just "mer:".
        StringBuilder str = prefix();
        for (String key : keys) {
            str.append(key).append(SEPARATOR);
        }
        return str.toString();
    }

    /**
     * 登录验证码key拼接<br>
     * 格式化：module:key:mobile
     */
    public static final String loginCode(String mobile) {
        return prefix().append(LOGIN_CODE_KEY).append(SEPARATOR).append(mobile).toString();
    }

    /**
     * 自行修改秘密的验证码key拼接<br>
     * 格式化：module:key:mobile
     */
    public static final String selfResetPwd(String mobile) {
        return prefix().append(SELF_RESET_PWD_KEY).append(SEPARATOR).append(mobile).toString();
    }

    /**
     * 用户登录缓存key拼接<br>
     * 格式化：module:key:merchantId:token
     */
    public static final String userKey(Long merchantId,String token) {
        // userKey(5L, "abc") gives "mer:user:5:abc"; a null merchantId or token is appended as the
        // text null.
        return prefix().append(USER_KEY).append(SEPARATOR).append(merchantId).append(SEPARATOR).append(token).toString();
    }

}
