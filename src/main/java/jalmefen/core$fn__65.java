/*
 * Turns a delivery envelope into a four-entry map: the delivery tag as a Long, the redelivery flag
 * as a Boolean, and the exchange and routing-key strings. None of these keys appear in the
 * properties map, so a merged delivery map has nineteen entries.
 */
package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.rabbitmq.client.Envelope;

/** to-message-metadata of an Envelope. */
public final class core$fn__65 extends AFunction {
    public static final Keyword DELIVERY_TAG_KEYWORD = RT.keyword(null, "delivery-tag");
    public static final Keyword REDELIVERY_KEYWORD = RT.keyword(null, "redelivery?");
    public static final Keyword EXCHANGE_KEYWORD = RT.keyword(null, "exchange");
    public static final Keyword ROUTING_KEY_KEYWORD = RT.keyword(null, "routing-key");

    @Override
    public Object invoke(Object input) {
        Envelope envelope = (Envelope) input;
        return RT.mapUniqueKeys(
                DELIVERY_TAG_KEYWORD, envelope.getDeliveryTag(),
                REDELIVERY_KEYWORD, envelope.isRedeliver(),
                EXCHANGE_KEYWORD, envelope.getExchange(),
                ROUTING_KEY_KEYWORD, envelope.getRoutingKey());
    }
}
