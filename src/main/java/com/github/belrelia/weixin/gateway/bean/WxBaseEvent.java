/*
 * Common push fields, bound from the merged request map through a WxBody parameter.
 */
package com.github.belrelia.weixin.gateway.bean;

import lombok.Data;

/**
 * 微信事件的公共字段
 */
@Data
public class WxBaseEvent {
    private String toUserName;
    private String fromUserName;
    private Long createTime;
    private String msgType;
    private String event;
}
