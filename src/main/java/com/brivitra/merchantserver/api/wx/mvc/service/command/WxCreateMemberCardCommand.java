/*
 * Request body for createWxCard: a merchant id plus card display fields and page URLs, with Lombok
 * @Data accessors; unset fields stay null.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.Data;

@Data
public class WxCreateMemberCardCommand {

    private Long merchantId;

    private String backgroundPicUrl;

    private String logoUrl;

    private String brandName;

    private String prerogative;

    private String wxActivateAfterSubmitUrl;

    private String mbrScoreListUrl;

    private String mbrStoredUrl;

    private String mbrCouponListUrl;

    private String mbrCenterUrl;

}
