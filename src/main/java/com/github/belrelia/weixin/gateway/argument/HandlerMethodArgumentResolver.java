package com.github.belrelia.weixin.gateway.argument;

import com.github.belrelia.weixin.gateway.Message;

/**
 * 注解参数解析器
 *
 * @see com.github.belrelia.weixin.gateway.annotation.WxParam
 * @see com.github.belrelia.weixin.gateway.annotation.WxBody
 */
public interface HandlerMethodArgumentResolver {

    /**
     * 解析器是否支持此类型
     */
    boolean supportsParameter(Class<?> parameterType);

    /**
     * 解析参数
     * @param message 微信消息
     * @return 方法参数
     */
    Object resolveArgument(Message message);
}
