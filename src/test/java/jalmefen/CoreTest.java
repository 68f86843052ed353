/*
 * Integration test against a live RabbitMQ broker. Setup requires jalmefen.core once; loading it
 * plays three rounds and leaves one consumer on each player queue, and setup then waits for the
 * guess lines those consumers print. Before that, the root of *out* is replaced with a writer that
 * gathers text into whole lines, and each test inspects that shared line list or the namespace's
 * vars. Tests that publish use the same live queues, so they compare line counts before and after
 * rather than expecting fixed totals.
 */
package jalmefen;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.QueueingConsumer;
import jalmefen.core.MessageMetadata;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** Loads jalmefen.core as require does, against the broker, and checks what it prints and returns. */
public class CoreTest {
    /**
     * This list is shared by the consumer threads and the test thread, and every access
     * synchronizes on the list itself.
     */
    static final List<String> LINES = new ArrayList<>();
    /**
     * Group 1 holds the player number and group 2 the guess name. Since nil is a word too, the
     * line printed for an unnamed guess also matches.
     */
    static final String GUESSED = "Player ([12]) guessed (\\w+)";

    @BeforeClass
    public static void loadNamespace() throws Exception {
        // Collects printed lines whole, per thread, since the consumers print beside the final step.
        RT.OUT.bindRoot(new Writer() {
            final ThreadLocal<StringBuilder> line = ThreadLocal.withInitial(StringBuilder::new);

            public void write(char[] chars, int offset, int length) {
                for (int i = offset; i < offset + length; i++) {
                    // A line is recorded only when its newline arrives. Text without a trailing
                    // newline stays in the thread's buffer and never reaches lines().
                    if (chars[i] != '\n') {
                        line.get().append(chars[i]);
                    } else {
                        synchronized (LINES) {
                            LINES.add(line.get().toString());
                        }
                        line.get().setLength(0);
                    }
                }
            }

            public void flush() {
            }

            public void close() {
            }
        });
        // Requiring runs the namespace's top-level forms, including its final step, so *out* must
        // already be rebound here for their output to be captured.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("jalmefen.core"));
        // The six guess lines, two per round, are printed by the consumers and may arrive after
        // require returns, so setup waits up to about ten seconds for them.
        awaitLines(GUESSED, 6);
    }

    static IFn var(String name) {
        return Clojure.var("jalmefen.core", name);
    }

    static Object value(String name) {
        return ((IDeref) var(name)).deref();
    }

    static List<String> lines(String regex) {
        List<String> found = new ArrayList<>();
        synchronized (LINES) {
            for (String line : LINES) {
                if (line.matches(regex)) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    static List<String> awaitLines(String regex, int count) throws InterruptedException {
        // Polls every 100 ms, at most 100 times, so the wait ends after about ten seconds even if
        // fewer lines arrive. The caller's assertions then see the short list.
        for (int i = 0; i < 100 && lines(regex).size() < count; i++) {
            Thread.sleep(100);
        }
        return lines(regex);
    }

    static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    @Test
    public void startDeclaresBothQueuesWithOneConsumerEach() throws Exception {
        Channel channel = (Channel) value("channel");
        assertEquals(1, channel.consumerCount("player_1"));
        assertEquals(1, channel.consumerCount("player_2"));
        // Only one of the two consumers announces its registration, and its broker-assigned tag
        // starts with amq.ctag-.
        assertEquals(1, lines("Consumer registered: amq\\.ctag-.+").size());
    }

    @Test
    public void guessesPublishedByAnotherClientArePrintedByName() throws Exception {
        // Counts are taken first because the load's random rounds may already have printed these
        // same lines.
        int before = lines("Player 1 guessed Scissors").size();
        int beforeSecond = lines("Player 2 guessed Rock").size();
        Connection connection = ((ConnectionFactory) value("connection-factory")).newConnection();
        try {
            Channel channel = connection.createChannel();
            // Bodies are decimal text, which is what the handlers parse. Here 3 names Scissors for
            // player 1 and 2 names Rock for player 2.
            channel.basicPublish("", "player_1", null, "3".getBytes(StandardCharsets.UTF_8));
            channel.basicPublish("", "player_2", null, "2".getBytes(StandardCharsets.UTF_8));
            // 4 has no entry in the name map, so the handler prints nil for it. This is the only
            // source of that line, hence the expected count of exactly one.
            channel.basicPublish("", "player_1", null, "4".getBytes(StandardCharsets.UTF_8));
        } finally {
            connection.close();
        }
        assertEquals(before + 1, awaitLines("Player 1 guessed Scissors", before + 1).size());
        assertEquals(beforeSecond + 1, awaitLines("Player 2 guessed Rock", beforeSecond + 1).size());
        assertEquals(1, awaitLines("Player 1 guessed nil", 1).size());
    }

    @Test
    public void finalStepPlaysThreeRoundsWhoseGuessesReachTheHandlers() {
        List<String> rounds = lines("Round \\d: .*");
        List<String> guessed = lines(GUESSED);
        List<Long> guesses1 = new ArrayList<>();
        List<Long> guesses2 = new ArrayList<>();
        Map<?, ?> names = (Map<?, ?>) value("guess-string-map");
        // Only the first six guess lines are used. Setup waited for them before any test ran, so
        // later publishes can only add lines after them.
        for (String line : guessed.subList(0, 6)) {
            String name = line.replaceAll(GUESSED, "$2");
            // The printed name is turned back into its number by a reverse lookup in
            // guess-string-map. For example, Rock maps back to 2.
            Long guess = names.entrySet().stream().filter(e -> e.getValue().equals(name)).map(e -> (Long) e.getKey()).findFirst().orElseThrow();
            (line.startsWith("Player 1") ? guesses1 : guesses2).add(guess);
        }
        assertEquals(3, rounds.size());
        for (int round = 0; round < 3; round++) {
            // Each round line is recomputed from the guesses the handlers printed. This holds only
            // if the n-th guess printed for each player belongs to round n.
            assertEquals("Round " + (round + 1) + ": " + var("getWinner").invoke(guesses1.get(round), guesses2.get(round)), rounds.get(round));
        }
    }

    @Test
    public void getWinnerFollowsPaperRockScissors() {
        IFn getWinner = var("getWinner");
        // Guesses 1, 2 and 3 are Paper, Rock and Scissors. Player 1 wins when guess_2 equals
        // (guess_1 mod 3) + 1. For 3 against 1: 3 mod 3 = 0, plus 1 gives 1, so player 1 wins.
        assertEquals("Draw", getWinner.invoke(2L, 2L));
        assertEquals("Player 1 wins with Paper", getWinner.invoke(1L, 2L));
        assertEquals("Player 1 wins with Scissors", getWinner.invoke(3L, 1L));
        assertEquals("Player 2 wins with Paper", getWinner.invoke(2L, 1L));
    }

    @Test
    public void toMessageMetadataOfEnvelopePropertiesAndDelivery() {
        IFn toMessageMetadata = var("to-message-metadata");
        Envelope envelope = new Envelope(7L, true, "ex", "player_1");
        Object envelopeMap = toMessageMetadata.invoke(envelope);
        assertEquals(RT.map(Keyword.intern("delivery-tag"), 7L, Keyword.intern("redelivery?"), true,
                Keyword.intern("exchange"), "ex", Keyword.intern("routing-key"), "player_1"), envelopeMap);

        AMQP.BasicProperties persistent = new AMQP.BasicProperties.Builder().deliveryMode(2).contentType("text/plain").build();
        Object persistentMap = toMessageMetadata.invoke(persistent);
        assertEquals(true, get(persistentMap, "persistent?"));
        assertEquals("text/plain", get(persistentMap, "content-type"));
        // All fifteen keys are present even though only two properties were set; the rest map to
        // nil.
        assertEquals(15, RT.count(persistentMap));
        assertEquals(false, get(toMessageMetadata.invoke(new AMQP.BasicProperties.Builder().deliveryMode(1).build()), "persistent?"));

        Object deliveryMap = toMessageMetadata.invoke(new QueueingConsumer.Delivery(envelope, persistent, new byte[0]));
        // Nineteen is the four envelope entries plus the fifteen property entries, so no key of
        // one map overwrote the other.
        assertEquals(19, RT.count(deliveryMap));
        assertEquals("player_1", get(deliveryMap, "routing-key"));
        assertEquals(true, get(deliveryMap, "persistent?"));
    }

    @Test
    public void toMessageMetadataDispatchesToTheInterfaceAndRejectsOtherClasses() {
        IFn toMessageMetadata = var("to-message-metadata");
        // A lambda implementing the protocol's interface is dispatched to its own method through
        // the protocol fn's interface fallback.
        MessageMetadata own = () -> "own";
        assertEquals("own", toMessageMetadata.invoke(own));
        try {
            // String neither implements the interface nor has an extension, so the lookup throws
            // IllegalArgumentException.
            toMessageMetadata.invoke("text");
            fail("a String has no implementation");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("No implementation of method: :to-message-metadata of protocol: #'jalmefen.core/MessageMetadata found for class: java.lang.String"));
        }
    }

    @Test
    public void createDefaultHandsDeliveriesAndConsumeOkToTheGivenFns() throws Exception {
        Channel channel = (Channel) value("channel");
        // A server-named, exclusive, auto-delete queue keeps this test's message away from the
        // player consumers.
        String queue = channel.queueDeclare().getQueue();
        BlockingQueue<Object[]> deliveries = new ArrayBlockingQueue<>(1);
        BlockingQueue<Object> tags = new ArrayBlockingQueue<>(1);
        Object consumer = var("create-default").invoke(channel,
                Keyword.intern("handle-delivery-fn"), new AFn() {
                    public Object invoke(Object ch, Object metadata, Object body) {
                        return deliveries.add(new Object[]{ch, metadata, body});
                    }
                },
                Keyword.intern("handle-consume-ok-fn"), new AFn() {
                    public Object invoke(Object tag) {
                        return tags.add(tag);
                    }
                });
        String tag = channel.basicConsume(queue, true, (com.rabbitmq.client.Consumer) consumer);
        channel.basicPublish("", queue, null, "hello".getBytes(StandardCharsets.UTF_8));
        Object[] delivery = deliveries.poll(10, TimeUnit.SECONDS);
        // Consume-ok arrives when basicConsume registers the consumer, so its tag is already
        // queued even after cancelling.
        channel.basicCancel(tag);
        assertEquals(tag, tags.poll(10, TimeUnit.SECONDS));
        assertNotNull(delivery);
        assertSame(channel, delivery[0]);
        // The default exchange routes by queue name, so the routing key in the metadata equals the
        // queue's name.
        assertEquals(queue, get(delivery[1], "routing-key"));
        assertEquals("hello", new String((byte[]) delivery[2], StandardCharsets.UTF_8));
    }
}
