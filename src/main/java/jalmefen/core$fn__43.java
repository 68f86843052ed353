/*
 * Creates the connection factory for the namespace. It points the factory at the host named in the
 * RABBITMQ_HOST environment variable, or at localhost when that variable is unset.
 */
package jalmefen;

import clojure.lang.AFunction;
import com.rabbitmq.client.ConnectionFactory;

/** The root of connection-factory: (doto (ConnectionFactory.) (.setHost host)). */
public final class core$fn__43 extends AFunction {
    public static final String RABBITMQ_HOST = "RABBITMQ_HOST";
    public static final String DEFAULT_HOST = "localhost";

    @Override
    public Object invoke() {
        ConnectionFactory factory = new ConnectionFactory();
        String host = System.getenv(RABBITMQ_HOST);
        factory.setHost(host != null ? host : DEFAULT_HOST);
        return factory;
    }
}
