/*
 * Immutable holder for merged request fields, handed to each handler's resolvers.
 */
package com.github.belrelia.weixin.gateway;

import java.util.Map;

import lombok.Value;

/**
 * 微信消息: 请求参数与消息体字段
 */
@Value
public class Message {
    Map<String, Object> params;
}
