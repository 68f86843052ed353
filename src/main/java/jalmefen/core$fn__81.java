/*
 * Plays three rounds. Each round draws two guesses from 1 to 3 and publishes each one as decimal
 * UTF-8 text, through the default exchange, to the queue named after its player. It then prints
 * the round number with getWinner's verdict. Deliveries on those queues are printed by their
 * consumers, so those lines can interleave with the round lines.
 */
package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;

import java.nio.charset.StandardCharsets;

/**
 * The final step of load: (dotimes [round 3] ...), each round publishing a random guess to each
 * player's queue and printing getWinner of the two.
 */
public final class core$fn__81 extends AFunction {
    public static final Var CHANNEL_VAR = RT.var("jalmefen.core", "channel");
    public static final Var GET_WINNER_VAR = RT.var("jalmefen.core", "getWinner");
    public static final Var RAND_INT_VAR = RT.var("clojure.core", "rand-int");
    public static final Var PRINTLN_VAR = RT.var("clojure.core", "println");
    public static final Var STR_VAR = RT.var("clojure.core", "str");
    public static final Object THREE_L = 3L;
    // persistent-mode is :const, so its value is inlined here.
    public static final Object PERSISTENT_MODE_VALUE = 2L;

    @Override
    public Object invoke() {
        try {
            Channel channel = (Channel) CHANNEL_VAR.getRawRoot();
            // Delivery mode 2 marks every message persistent, and this one properties object is
            // shared by all six publishes.
            AMQP.BasicProperties properties = new AMQP.BasicProperties.Builder()
                    .deliveryMode(RT.intCast(PERSISTENT_MODE_VALUE))
                    .build();
            for (long round = 0; round < 3; round++) {
                // rand-int 3 yields 0, 1 or 2, and inc shifts that to 1 through 3, the keys of
                // guess-string-map. For example, a draw of 2 becomes 3.
                Object guess_1 = Numbers.inc(((IFn) RAND_INT_VAR.getRawRoot()).invoke(THREE_L));
                Object guess_2 = Numbers.inc(((IFn) RAND_INT_VAR.getRawRoot()).invoke(THREE_L));
                // The empty exchange name is the default exchange, which routes straight to the
                // queue with the given name.
                channel.basicPublish("", "player_1", properties, guess_1.toString().getBytes(StandardCharsets.UTF_8));
                channel.basicPublish("", "player_2", properties, guess_2.toString().getBytes(StandardCharsets.UTF_8));
                ((IFn) PRINTLN_VAR.getRawRoot()).invoke(((IFn) STR_VAR.getRawRoot()).invoke("Round ", round + 1, ": ", ((IFn) GET_WINNER_VAR.getRawRoot()).invoke(guess_1, guess_2)));
            }
            return null;
        } catch (Throwable e) {
            // Checked IOExceptions from basicPublish are rethrown unwrapped, because invoke
            // declares none.
            throw Util.sneakyThrow(e);
        }
    }
}
