/*
 * Adapts a RabbitMQ channel's consumer callbacks to Clojure functions passed as keyword options.
 * On each delivery, the envelope and properties become one metadata map through the
 * to-message-metadata var. The delivery fn then receives the channel, that map and the raw body
 * bytes. A consume-ok reaches the optional second fn only after the base class has stored the tag.
 */
package jalmefen;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.QueueingConsumer;

/**
 * (create-default channel & {:keys [handle-delivery-fn handle-consume-ok-fn]}): a DefaultConsumer on
 * the channel that hands each delivery and the consume-ok tag to the given fns.
 */
public final class core$create_default extends RestFn {
    public static final Keyword HANDLE_DELIVERY_FN_KEYWORD = RT.keyword(null, "handle-delivery-fn");
    public static final Keyword HANDLE_CONSUME_OK_FN_KEYWORD = RT.keyword(null, "handle-consume-ok-fn");
    public static final Var TO_MESSAGE_METADATA_VAR = RT.var("jalmefen.core", "to-message-metadata");

    @Override
    public int getRequiredArity() {
        return 1;
    }

    @Override
    protected Object doInvoke(Object channel, Object options) {
        // Without keyword arguments the rest seq is null, so the empty map is used. Otherwise the
        // flat key/value seq is built into a map, and a repeated key keeps its last value.
        Object map = options == null ? PersistentArrayMap.EMPTY : PersistentArrayMap.createAsIfByAssoc(RT.toArray(options));
        IFn handleDeliveryFn = (IFn) RT.get(map, HANDLE_DELIVERY_FN_KEYWORD);
        IFn handleConsumeOkFn = (IFn) RT.get(map, HANDLE_CONSUME_OK_FN_KEYWORD);
        return new DefaultConsumer((Channel) channel) {
            @Override
            public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) {
                // The var root is read on every delivery, so redefining to-message-metadata
                // changes the output of consumers that are already running.
                Object metadata = ((IFn) TO_MESSAGE_METADATA_VAR.getRawRoot()).invoke(new QueueingConsumer.Delivery(envelope, properties, body));
                handleDeliveryFn.invoke(channel, metadata, body);
            }

            @Override
            public void handleConsumeOk(String consumerTag) {
                super.handleConsumeOk(consumerTag);
                if (handleConsumeOkFn != null) {
                    handleConsumeOkFn.invoke(consumerTag);
                }
            }
        };
    }
}
