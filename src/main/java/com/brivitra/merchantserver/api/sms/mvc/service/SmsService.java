package com.brivitra.merchantserver.api.sms.mvc.service;

import com.brivitra.merchantserver.api.sms.mvc.service.command.SmsSendCommand;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.SmsSendResultDTO;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发送短信
 *
 */
@RequestMapping("/mer-srv/sms")
public interface SmsService {

	/**
	 * 同步发送短信
	 *
	 * @param command 发送短信指令
	 * @return
	 */
	@PostMapping("/sync-send")
	SmsSendResultDTO syncSend(@RequestBody SmsSendCommand command);

	/**
	 * 测试
	 */
	@GetMapping("/test")
	void test();
}
