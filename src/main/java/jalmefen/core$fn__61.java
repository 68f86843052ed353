/*
 * Builds the metadata of a whole delivery. It calls to-message-metadata again on the envelope and
 * on the properties, then merges the two maps. On a shared key the properties' value would win,
 * but the envelope and properties maps use disjoint keys.
 */
package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.rabbitmq.client.QueueingConsumer;

/** to-message-metadata of a QueueingConsumer$Delivery: its envelope's merged with its properties'. */
public final class core$fn__61 extends AFunction {
    public static final Var MERGE_VAR = RT.var("clojure.core", "merge");
    public static final Var TO_MESSAGE_METADATA_VAR = RT.var("jalmefen.core", "to-message-metadata");

    @Override
    public Object invoke(Object input) {
        QueueingConsumer.Delivery delivery = (QueueingConsumer.Delivery) input;
        IFn toMessageMetadata = (IFn) TO_MESSAGE_METADATA_VAR.getRawRoot();
        return ((IFn) MERGE_VAR.getRawRoot()).invoke(
                toMessageMetadata.invoke(delivery.getEnvelope()),
                toMessageMetadata.invoke(delivery.getProperties()));
    }
}
