/*
 * Captures what SmsSendCommand.main prints by swapping System.out for an in-memory stream, then
 * checks that text for both its layout and its JSON content.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.command;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SmsSendCommandTest {

    @Test
    void mainPrintsTheSampleCommandAsPrettyJson() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            SmsSendCommand.main(new String[0]);
        } finally {
            // Restoring the stream in finally keeps later output on the console even if main
            // throws.
            System.setOut(old);
        }
        String text = out.toString();
        // A newline and tab before the key show that the JSON is pretty-printed rather than
        // compact.
        assertTrue(text.contains("\n\t\"merchantId\":57,"), text);
        JSONObject json = JSON.parseObject(text);
        // Exactly four keys means the sample prints nothing beyond the fields checked here.
        assertEquals(4, json.size());
        assertEquals("FESTIVAL_NATIONAL_DAY", json.getString("smsEnum"));
        assertEquals(Arrays.asList("13800000000", ""), json.getJSONArray("mobiles"));
        assertEquals(Arrays.asList("668899", "20"), json.getJSONArray("params"));
    }
}
