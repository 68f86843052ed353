/*
 * Turns AMQP basic properties into a map with fifteen keyword entries: fourteen property getters
 * plus a derived persistent? flag. A property that is not set appears as a nil value rather than a
 * missing key, so the map has fifteen entries whatever was set.
 */
package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.rabbitmq.client.AMQP;

/** to-message-metadata of AMQP$BasicProperties. */
public final class core$fn__63 extends AFunction {
    public static final Keyword CONTENT_TYPE_KEYWORD = RT.keyword(null, "content-type");
    public static final Keyword CONTENT_ENCODING_KEYWORD = RT.keyword(null, "content-encoding");
    public static final Keyword HEADERS_KEYWORD = RT.keyword(null, "headers");
    public static final Keyword DELIVERY_MODE_KEYWORD = RT.keyword(null, "delivery-mode");
    /**
     * This key holds a boolean derived from the delivery mode rather than a property of its own.
     */
    public static final Keyword PERSISTENT_KEYWORD = RT.keyword(null, "persistent?");
    public static final Keyword PRIORITY_KEYWORD = RT.keyword(null, "priority");
    public static final Keyword CORRELATION_ID_KEYWORD = RT.keyword(null, "correlation-id");
    public static final Keyword REPLY_TO_KEYWORD = RT.keyword(null, "reply-to");
    public static final Keyword EXPIRATION_KEYWORD = RT.keyword(null, "expiration");
    public static final Keyword MESSAGE_ID_KEYWORD = RT.keyword(null, "message-id");
    /**
     * getTimestamp yields a java.util.Date or nil, which goes into the map unchanged.
     */
    public static final Keyword TIMESTAMP_KEYWORD = RT.keyword(null, "timestamp");
    public static final Keyword TYPE_KEYWORD = RT.keyword(null, "type");
    public static final Keyword USER_ID_KEYWORD = RT.keyword(null, "user-id");
    public static final Keyword APP_ID_KEYWORD = RT.keyword(null, "app-id");
    public static final Keyword CLUSTER_ID_KEYWORD = RT.keyword(null, "cluster-id");
    // persistent-mode is :const, so its value is inlined here.
    public static final Object PERSISTENT_MODE_VALUE = 2L;

    @Override
    public Object invoke(Object input) {
        // Every getter below reads this one properties object, so the map reflects the properties
        // exactly as delivered.
        AMQP.BasicProperties properties = (AMQP.BasicProperties) input;
        // The delivery mode comes back as a boxed Integer while the mode constant is a Long.
        // Util.equiv compares numbers by value across those types, so mode 2 yields true and mode
        // 1 or null yields false.
        return RT.mapUniqueKeys(
                CONTENT_TYPE_KEYWORD, properties.getContentType(),
                CONTENT_ENCODING_KEYWORD, properties.getContentEncoding(),
                HEADERS_KEYWORD, properties.getHeaders(),
                DELIVERY_MODE_KEYWORD, properties.getDeliveryMode(),
                PERSISTENT_KEYWORD, Util.equiv(properties.getDeliveryMode(), PERSISTENT_MODE_VALUE),
                PRIORITY_KEYWORD, properties.getPriority(),
                CORRELATION_ID_KEYWORD, properties.getCorrelationId(),
                REPLY_TO_KEYWORD, properties.getReplyTo(),
                EXPIRATION_KEYWORD, properties.getExpiration(),
                MESSAGE_ID_KEYWORD, properties.getMessageId(),
                TIMESTAMP_KEYWORD, properties.getTimestamp(),
                TYPE_KEYWORD, properties.getType(),
                USER_ID_KEYWORD, properties.getUserId(),
                APP_ID_KEYWORD, properties.getAppId(),
                CLUSTER_ID_KEYWORD, properties.getClusterId());
    }
}
