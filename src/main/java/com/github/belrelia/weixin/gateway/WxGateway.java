/*
 * Routes incoming pushes to annotated handler methods. At construction it scans beans marked
 * WxController and builds one resolver per method parameter. It then stores a dispatch function
 * under a route key: the WxMessage value as given, or the WxEvent value upper-cased. Each POST
 * merges query parameters and body into one case-insensitive map and derives the same kind of key
 * from MsgType and Event. It then invokes the matching function, falling back to the entry under
 * the empty key.
 */
package com.github.belrelia.weixin.gateway;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Function;

import com.fasterxml.jackson.databind.*;
import com.github.belrelia.weixin.gateway.annotation.*;
import com.github.belrelia.weixin.gateway.argument.*;
import org.springframework.beans.BeanUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.util.*;
import org.springframework.web.bind.annotation.*;

/**
 * 微信推送网关: POST /wx
 */
@RestController
public class WxGateway {

    private final Map<String, Function<Message, Object>> handlers = new HashMap<>();

    public WxGateway(ApplicationContext context) {
        // Fallback for unmatched keys returns null; a WxMessage handler with an empty value
        // replaces it, as the example's catch-all shows.
        handlers.put("", m -> null);
        for (Object bean : context.getBeansWithAnnotation(WxController.class).values()) {
            for (Method method : bean.getClass().getMethods()) {
                WxMessage message = method.getAnnotation(WxMessage.class);
                WxEvent event = method.getAnnotation(WxEvent.class);
                if (message != null || event != null) {
                    // Resolvers are built once here, so an unsupported parameter fails startup
                    // rather than a request.
                    List<Resolver> resolvers = Arrays.stream(method.getParameters()).map(Resolver::new).toList();
                    // Duplicate keys overwrite each other, so the last method scanned wins.
                    handlers.put(message != null ? message.value() : event.value().toUpperCase(), m -> ReflectionUtils
                            .invokeMethod(method, bean, resolvers.stream().map(r -> r.resolveArgument(m)).toArray()));
                }
            }
        }
    }

    @PostMapping("/wx")
    public Object receive(@RequestParam Map<String, Object> params, @RequestBody Map<String, Object> body) {
        // Case-insensitive keys let "msgType" and "MsgType" match alike; body entries go in
        // second, so they override query parameters with the same name.
        Map<String, Object> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        fields.putAll(params);
        fields.putAll(body);
        Object type = fields.get("MsgType");
        // MsgType "text" gives "/text"; MsgType "event" with Event "user_authorize_invoice" gives
        // "USER_AUTHORIZE_INVOICE".
        String key = "event".equals(type) ? ("" + fields.get("Event")).toUpperCase() : "/" + type;
        return handlers.getOrDefault(key, handlers.get("")).apply(new Message(fields));
    }

    /**
     * 按 @WxParam 或 @WxBody 解析参数
     */
    private static class Resolver implements HandlerMethodArgumentResolver {
        private final WxParam param;
        private final WxBody body;
        private final Class<?> type;
        private final ObjectMapper mapper;

        Resolver(Parameter parameter) {
            param = parameter.getAnnotation(WxParam.class);
            body = parameter.getAnnotation(WxBody.class);
            type = parameter.getType();
            // JSON_CAMEL binds keys like fromUserName; other types expect upper-camel keys like
            // FromUserName.
            mapper = body == null ? null : Jackson2ObjectMapperBuilder.json().propertyNamingStrategy(
                    body.value() == WxBody.Type.JSON_CAMEL ? PropertyNamingStrategies.LOWER_CAMEL_CASE
                            : PropertyNamingStrategies.UPPER_CAMEL_CASE).build();
            Assert.state(supportsParameter(type), () -> "No resolver for " + parameter + " of "
                    + parameter.getDeclaringExecutable());
        }

        @Override
        public boolean supportsParameter(Class<?> parameterType) {
            // WxParam binds only String; WxBody needs a non-simple bean type; a parameter with
            // neither annotation is rejected.
            return param != null ? parameterType == String.class
                    : body != null && !BeanUtils.isSimpleProperty(parameterType);
        }

        @Override
        public Object resolveArgument(Message message) {
            // A missing parameter yields null; a body parameter gets the whole merged map
            // converted onto its type.
            return param != null ? message.getParams().get(param.value())
                    : mapper.convertValue(message.getParams(), type);
        }
    }
}
