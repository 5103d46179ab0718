/*
 * Request body for synchronous SMS sending: message type, target mobile numbers, template
 * parameters and merchant, with accessors generated by Lombok.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.command;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brivitra.dream.common.enums.SmsEnum;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class SmsSendCommand {

	/**
	 * 短信类型
	 */
	private SmsEnum smsEnum;
	/**
	 * 手机号码集合
	 */
	private List<String> mobiles;

	/**
	 * 参数列表
	 */
	private List<String> params;

	/**
	 * 商户ID
	 */
	private Long merchantId;

	/**
	 * Builds a sample command and prints it as indented JSON. WriteMapNullValue keeps null fields
	 * in the output. The second mobile entry is an empty string.
	 */
	public static void main(String[] args) {
		SmsSendCommand command = new SmsSendCommand();
		command.setSmsEnum(SmsEnum.FESTIVAL_NATIONAL_DAY);
		command.setMobiles(Arrays.asList("13800000000", ""));
		command.setParams(Arrays.asList("668899", "20"));
		command.setMerchantId(57L);
		System.out.println(JSON.toJSONString(command, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue));
	}
}
