/*
 * Groups two enums that pair a display label with an integer code, one for the on/off-work action
 * and one for the automatic on/off switch.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

public class WorkStatusCommand {

    /**
     * 操作上下班状态
     */
    public enum StatusEnum {
        TOWORK("上班", 0), OFFWORK("下班", 1);

        /**
         * Reading this field gives the label, while the inherited name() method still returns the
         * constant identifier such as TOWORK.
         */
        public final String name;

        public final Integer value;

        StatusEnum(String name, Integer value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * 员工自动上下班状态
     */
    public enum AutoWorkStatus {
        OPEN("开启", 0), CLOSE("关闭", 1);

        public final String name;

        public final Integer value;

        AutoWorkStatus(String name, Integer value) {
            this.name = name;
            this.value = value;
        }
    }
}
