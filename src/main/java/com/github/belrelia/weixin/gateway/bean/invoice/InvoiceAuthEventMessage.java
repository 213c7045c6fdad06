/*
 * Holds an invoice authorization event's order ids, authorizing appid and source on top of the
 * base event fields, which Lombok includes in equals, hashCode and toString.
 */
package com.github.belrelia.weixin.gateway.bean.invoice;

import com.github.belrelia.weixin.gateway.bean.WxBaseEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 发票授权事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class InvoiceAuthEventMessage extends WxBaseEvent {
    private String succOrderId; // 授权成功的订单号
    private String failOrderId; // 授权失败的订单号
    private String authorizeAppId; // 授权方的 appid
    private String source; // 来源
}
