/*
 * Checks that the four Redis key builders prefix "mer:" and join their parts with colons; keys
 * shows that the joined form ends in a colon.
 */
package com.brivitra.merchantserver.api.common;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MerRedisConstTest {

    @Test
    void buildsKeysUnderTheModulePrefix() {
        assertEquals("mer:login_code:13800000000", MerRedisConst.loginCode("13800000000"));
        assertEquals("mer:self_reset_pwd:13800000000", MerRedisConst.selfResetPwd("13800000000"));
        assertEquals("mer:user:57:tk", MerRedisConst.userKey(57L, "tk"));
        assertEquals("mer:a:b:", MerRedisConst.keys("a", "b"));
    }
}
