/*
 * Loads the jalmefen.core namespace. It switches into that namespace, imports the RabbitMQ client
 * classes, builds a connection factory, opens a connection and one channel, declares the queues
 * player_1 and player_2, and registers a consumer on each. It also defines the MessageMetadata
 * protocol with the single method to-message-metadata and extends it to three RabbitMQ types. The
 * static initializer runs two phases in order: __init0 fills the static fields with vars,
 * keywords, classes and metadata maps, and only then does load bind the var roots and make the
 * broker calls. Var roots carry the shared state: connection is read from connection-factory,
 * channel from connection, and both consumers are built over channel through create-default.
 */
package jalmefen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds, as public static fields, the vars, keywords, classes and literals that load needs, so
 * each is resolved once in __init0 rather than on every use.
 */
public class core__init {
    public static Var NS_VAR;
    public static Var IN_NS_VAR;
    public static AFn CORE_NS_SYMBOL;
    public static Var WITH_LOADING_CONTEXT_VAR;
    public static Var FN_VAR;
    public static Var IMPORT_VAR;
    public static Var CONNECTION_FACTORY_VAR;
    public static Keyword FILE_KEYWORD;
    public static Keyword LINE_KEYWORD;
    /**
     * Line numbers are boxed Integer objects, while data values such as PERSISTENT_MODE_VALUE and
     * the guess-map keys are Long; the line numbers are used as :line values in the var metadata
     * maps.
     */
    public static Object LINE_5;
    public static AFn CONNECTION_FACTORY_META;
    public static Var DOTO_VAR;
    public static Var LET_VAR;
    public static Var CONNECTION_VAR;
    public static Object LINE_8;
    public static AFn CONNECTION_META;
    public static Var CHANNEL_VAR;
    public static Object LINE_10;
    public static AFn CHANNEL_META;
    public static Var PERSISTENT_MODE_VAR;
    public static Object LINE_16;
    public static Keyword CONST_KEYWORD;
    public static AFn PERSISTENT_MODE_META;
    public static Object PERSISTENT_MODE_VALUE;
    public static Var DEFPROTOCOL_VAR;
    public static Var DEFONCE_VAR;
    public static Var GEN_INTERFACE_VAR;
    public static Var ALTER_META_VAR;
    public static Var MESSAGE_METADATA_VAR;
    public static Var ASSOC_VAR;
    public static Keyword DOC_KEYWORD;
    public static Var ASSERT_SAME_PROTOCOL_VAR;
    public static ISeq PROTOCOL_FORM;
    public static Var ALTER_VAR_ROOT_VAR;
    public static Var MERGE_VAR;
    public static Keyword ON_KEYWORD;
    public static AFn MESSAGE_METADATA_SYMBOL;
    public static Keyword ON_INTERFACE_KEYWORD;
    public static Object MESSAGE_METADATA_CLASS;
    public static AFn PROTOCOL_INFO_MAP;
    public static Keyword SIGS_KEYWORD;
    public static AFn PROTOCOL_SIGS_MAP;
    public static Keyword VAR_KEYWORD;
    public static Keyword METHOD_MAP_KEYWORD;
    public static Keyword TO_MESSAGE_METADATA_KEYWORD;
    public static AFn METHOD_MAP;
    public static Keyword METHOD_BUILDERS_KEYWORD;
    public static Var INTERN_VAR;
    public static Var NS_STAR_VAR;
    public static Var WITH_META_VAR;
    public static AFn TO_MESSAGE_METADATA_FN_META;
    public static AFn TO_MESSAGE_METADATA_SIG_MAP;
    public static Keyword PROTOCOL_KEYWORD;
    public static Var RESET_METHODS_VAR;
    public static AFn MESSAGE_METADATA_NAME_SYMBOL;
    public static Var EXTEND_PROTOCOL_VAR;
    public static Var EXTEND_TYPE_VAR;
    public static Var EXTEND_VAR;

    public static Object DELIVERY_CLASS;
    public static Object BASIC_PROPERTIES_CLASS;
    public static Object ENVELOPE_CLASS;

    public static Var DEFN_VAR;
    public static Var CREATE_DEFAULT_VAR;
    public static Object LINE_53;
    public static Keyword ARGLISTS_KEYWORD;
    public static Object CREATE_DEFAULT_ARGLISTS;
    public static Keyword TAG_KEYWORD;
    public static Object CONSUMER_CLASS;
    public static AFn CREATE_DEFAULT_META;
    public static Var GUESS_STRING_MAP_VAR;
    public static Object LINE_60;
    public static AFn GUESS_STRING_MAP_META;
    public static Object ONE_L;
    public static Object THREE_L;
    public static AFn GUESS_STRING_MAP;
    public static Var GET_WINNER_VAR;
    public static Object LINE_62;
    public static Object GET_WINNER_ARGLISTS;
    public static AFn GET_WINNER_META;
    public static Var CONSUMER_VAR;
    public static Object LINE_67;
    public static AFn CONSUMER_META;
    public static Keyword HANDLE_DELIVERY_FN_KEYWORD;
    public static Var CONSUMER_SECOND_VAR;
    public static Object LINE_75;
    public static AFn CONSUMER_SECOND_META;
    public static Keyword HANDLE_CONSUME_OK_FN_KEYWORD;
    public static Var DOTIMES_VAR;

    static {
        // __init0 must run before load, because load dereferences the fields it fills; a field
        // still null at that point would throw NullPointerException.
        try {
            __init0();
            // Pushes thread bindings, including this class's loader and the current namespace, so
            // that in-ns inside load can set *ns*; the finally block pops exactly these bindings.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("jalmefen.core__init").getClassLoader());
            try {
                load();
            } finally {
                // Runs even when load throws, which keeps the thread's binding stack balanced so a
                // failed load does not leave this namespace bound on the calling thread.
                Var.popThreadBindings();
            }
        } catch (Throwable e) {
            // Any throwable leaves unwrapped through sneakyThrow; the JVM wraps non-Error
            // throwables in ExceptionInInitializerError, and later uses of the class then fail.
            throw sneakyThrow(e);
        }
    }

    /**
     * Performs the namespace's top-level effects in source order. Each step may read var roots
     * bound by earlier steps, so statements cannot be reordered freely. It opens a real broker
     * connection, so a reachable broker is required, and a second call would open another
     * connection and register the consumers again.
     */
    public static void load() {
        try {
            ((IFn) IN_NS_VAR.getRawRoot()).invoke(CORE_NS_SYMBOL);
            new core$loading__4505__auto__().invoke();
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.Consumer"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.ConnectionFactory"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.Connection"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.Channel"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.DefaultConsumer"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.Envelope"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.AMQP$BasicProperties"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.AMQP$BasicProperties$Builder"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(Class.forName("com.rabbitmq.client.QueueingConsumer$Delivery"));
            // Metadata is attached before the root is bound, so the var already carries its :file
            // and :line when the value appears.
            CONNECTION_FACTORY_VAR.setMeta((IPersistentMap) CONNECTION_FACTORY_META);
            // Whatever core$fn__43 returns becomes the factory. Two lines below, newConnection is
            // called on it reflectively, so it must be an object with a no-argument newConnection
            // method.
            CONNECTION_FACTORY_VAR.bindRoot(new core$fn__43().invoke());
            CONNECTION_VAR.setMeta((IPersistentMap) CONNECTION_META);
            // The method is resolved reflectively at run time. This is where the broker connection
            // is attempted, and a connection failure propagates out of load and fails class
            // initialization.
            CONNECTION_VAR.bindRoot(Reflector.invokeNoArgInstanceMember(core__init.CONNECTION_FACTORY_VAR.getRawRoot(), "newConnection"));
            CHANNEL_VAR.setMeta((IPersistentMap) CHANNEL_META);
            // The channel comes from the connection bound just above, so connection must be bound
            // first. Every later broker call in load goes through this single channel.
            CHANNEL_VAR.bindRoot(Reflector.invokeNoArgInstanceMember(core__init.CONNECTION_VAR.getRawRoot(), "createChannel"));
            // The arguments follow queueDeclare(queue, durable, exclusive, autoDelete, arguments):
            // not durable, not exclusive, auto-deleted once its last consumer goes away, and no
            // extra arguments. Declaring here, before basicConsume, makes sure the queue exists
            // when the consumers attach.
            Reflector.invokeInstanceMethod(core__init.CHANNEL_VAR.getRawRoot(), "queueDeclare", new Object[]{"player_1", Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, null});
            Reflector.invokeInstanceMethod(core__init.CHANNEL_VAR.getRawRoot(), "queueDeclare", new Object[]{"player_2", Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, null});
            // The root 2L is set here, ahead of every later step in load.
            PERSISTENT_MODE_VAR.setMeta((IPersistentMap) PERSISTENT_MODE_META);
            PERSISTENT_MODE_VAR.bindRoot(PERSISTENT_MODE_VALUE);
            // Invoked for its side effects; the return value is discarded. It runs before the
            // MessageMetadata var is altered below.
            new core$fn__47().invoke();
            // defprotocol MessageMetadata: reset doc, then merge the protocol description into the var root
            ((IFn) ALTER_META_VAR.getRawRoot()).invoke(MESSAGE_METADATA_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
            ((IFn) ASSERT_SAME_PROTOCOL_VAR).invoke(MESSAGE_METADATA_VAR, PROTOCOL_FORM);
            ((IFn) ALTER_VAR_ROOT_VAR.getRawRoot()).invoke(MESSAGE_METADATA_VAR, MERGE_VAR.getRawRoot(), ((IFn) ASSOC_VAR.getRawRoot()).invoke(PROTOCOL_INFO_MAP, SIGS_KEYWORD, PROTOCOL_SIGS_MAP, VAR_KEYWORD, MESSAGE_METADATA_VAR, METHOD_MAP_KEYWORD, METHOD_MAP, METHOD_BUILDERS_KEYWORD, RT.map(((IFn) INTERN_VAR.getRawRoot()).invoke(NS_STAR_VAR.get(), ((IFn) WITH_META_VAR.getRawRoot()).invoke(TO_MESSAGE_METADATA_FN_META, ((IFn) MERGE_VAR.getRawRoot()).invoke(TO_MESSAGE_METADATA_SIG_MAP, RT.map(PROTOCOL_KEYWORD, MESSAGE_METADATA_VAR)))), new core$fn__50())));
            ((IFn) RESET_METHODS_VAR.getRawRoot()).invoke(MESSAGE_METADATA_VAR.getRawRoot());
            // extend MessageMetadata to Delivery, BasicProperties and Envelope
            ((IFn) EXTEND_VAR.getRawRoot()).invoke(DELIVERY_CLASS, MESSAGE_METADATA_VAR.getRawRoot(), RT.map(TO_MESSAGE_METADATA_KEYWORD, new core$fn__61()));
            ((IFn) EXTEND_VAR.getRawRoot()).invoke(BASIC_PROPERTIES_CLASS, MESSAGE_METADATA_VAR.getRawRoot(), RT.map(TO_MESSAGE_METADATA_KEYWORD, new core$fn__63()));
            ((IFn) EXTEND_VAR.getRawRoot()).invoke(ENVELOPE_CLASS, MESSAGE_METADATA_VAR.getRawRoot(), RT.map(TO_MESSAGE_METADATA_KEYWORD, new core$fn__65()));
            // create-default must be bound before the consumer and consumer_second roots are
            // computed below, since both call it through this var's root.
            CREATE_DEFAULT_VAR.setMeta((IPersistentMap) CREATE_DEFAULT_META);
            CREATE_DEFAULT_VAR.bindRoot(new core$create_default());
            GUESS_STRING_MAP_VAR.setMeta((IPersistentMap) GUESS_STRING_MAP_META);
            // The map itself becomes the root, so the var can be called as a function of a guess
            // number.
            GUESS_STRING_MAP_VAR.bindRoot(GUESS_STRING_MAP);
            GET_WINNER_VAR.setMeta((IPersistentMap) GET_WINNER_META);
            // Bound before the consumers are registered, so its root is already set before any
            // delivery can arrive.
            GET_WINNER_VAR.bindRoot(new core$getWinner());
            CONSUMER_VAR.setMeta((IPersistentMap) CONSUMER_META);
            // consumer is built over the shared channel with only a delivery handler. The handler
            // is passed as the keyword pair :handle-delivery-fn, matching the & {:keys ...}
            // destructuring recorded in create-default's arglists.
            CONSUMER_VAR.bindRoot(((IFn) core__init.CREATE_DEFAULT_VAR.getRawRoot()).invoke(core__init.CHANNEL_VAR.getRawRoot(), HANDLE_DELIVERY_FN_KEYWORD, new core$fn__74()));
            CONSUMER_SECOND_VAR.setMeta((IPersistentMap) CONSUMER_SECOND_META);
            // consumer_second passes a second keyword pair, :handle-consume-ok-fn, besides the
            // delivery handler. Keyword arguments come in key/value pairs, so an odd count after
            // the channel would fail the destructuring.
            CONSUMER_SECOND_VAR.bindRoot(((IFn) core__init.CREATE_DEFAULT_VAR.getRawRoot()).invoke(core__init.CHANNEL_VAR.getRawRoot(), HANDLE_DELIVERY_FN_KEYWORD, new core$fn__77(), HANDLE_CONSUME_OK_FN_KEYWORD, new core$fn__79()));
            // Note the pairing: consumer reads from player_2 and consumer_second from player_1.
            // autoAck is true, so the broker counts each message as acknowledged on delivery, and
            // a failing handler does not get it requeued.
            Reflector.invokeInstanceMethod(core__init.CHANNEL_VAR.getRawRoot(), "basicConsume", new Object[]{"player_2", Boolean.TRUE, core__init.CONSUMER_VAR.getRawRoot()});
            Reflector.invokeInstanceMethod(core__init.CHANNEL_VAR.getRawRoot(), "basicConsume", new Object[]{"player_1", Boolean.TRUE, core__init.CONSUMER_SECOND_VAR.getRawRoot()});
            // Runs last, after both consumers are registered, so deliveries may already be
            // arriving on the client's consumer threads while it executes.
            new core$fn__81().invoke();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Resolves vars with RT.var, which interns the var in the named namespace if it is absent, and
     * interns keywords and symbols. Nothing here touches the broker, but the Class.forName calls
     * require the RabbitMQ client and the MessageMetadata interface on the classpath.
     */
    public static void __init0() {
        try {
            NS_VAR = (Var) RT.var("clojure.core", "ns");
            IN_NS_VAR = (Var) RT.var("clojure.core", "in-ns");
            // A symbol with no namespace part, passed to in-ns at the start of load.
            CORE_NS_SYMBOL = Symbol.intern((String) null, "jalmefen.core");
            WITH_LOADING_CONTEXT_VAR = (Var) RT.var("clojure.core", "with-loading-context");
            FN_VAR = (Var) RT.var("clojure.core", "fn");
            IMPORT_VAR = (Var) RT.var("clojure.core", "import");
            CONNECTION_FACTORY_VAR = (Var) RT.var("jalmefen.core", "connection-factory");
            FILE_KEYWORD = (Keyword) RT.keyword((String) null, "file");
            LINE_KEYWORD = (Keyword) RT.keyword((String) null, "line");
            LINE_5 = 5;
            CONNECTION_FACTORY_META = (AFn) RT.map(LINE_KEYWORD, LINE_5, FILE_KEYWORD, "jalmefen/core.clj");
            DOTO_VAR = (Var) RT.var("clojure.core", "doto");
            LET_VAR = (Var) RT.var("clojure.core", "let");
            CONNECTION_VAR = (Var) RT.var("jalmefen.core", "connection");
            LINE_8 = 8;
            CONNECTION_META = (AFn) RT.map(LINE_KEYWORD, LINE_8, FILE_KEYWORD, "jalmefen/core.clj");
            CHANNEL_VAR = (Var) RT.var("jalmefen.core", "channel");
            LINE_10 = 10;
            CHANNEL_META = (AFn) RT.map(LINE_KEYWORD, LINE_10, FILE_KEYWORD, "jalmefen/core.clj");
            PERSISTENT_MODE_VAR = (Var) RT.var("jalmefen.core", "persistent-mode");
            LINE_16 = 16;
            CONST_KEYWORD = (Keyword) RT.keyword((String) null, "const");
            // Only this var's metadata carries :const true. That lets the Clojure compiler inline
            // the value 2 where the var is used, so changing it means recompiling those uses, not
            // just rebinding the root.
            PERSISTENT_MODE_META = (AFn) RT.map(CONST_KEYWORD, Boolean.TRUE, LINE_KEYWORD, LINE_16, FILE_KEYWORD, "jalmefen/core.clj");
            PERSISTENT_MODE_VALUE = 2L;
            DEFPROTOCOL_VAR = (Var) RT.var("clojure.core", "defprotocol");
            DEFONCE_VAR = (Var) RT.var("clojure.core", "defonce");
            GEN_INTERFACE_VAR = (Var) RT.var("clojure.core", "gen-interface");
            ALTER_META_VAR = (Var) RT.var("clojure.core", "alter-meta!");
            MESSAGE_METADATA_VAR = (Var) RT.var("jalmefen.core", "MessageMetadata");
            ASSOC_VAR = (Var) RT.var("clojure.core", "assoc");
            DOC_KEYWORD = (Keyword) RT.keyword((String) null, "doc");
            ASSERT_SAME_PROTOCOL_VAR = (Var) RT.var("clojure.core", "assert-same-protocol");
            // A one-element list holding the to-message-metadata signature symbol, with arglists
            // ([input]) and its doc string in the metadata. load passes it to assert-same-protocol
            // for the MessageMetadata var.
            PROTOCOL_FORM = (ISeq) PersistentList.create(Arrays.asList((((IObj) Symbol.intern((String) null, "to-message-metadata")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "input")}))), DOC_KEYWORD, "Turns AMQP 0.9.1 message metadata into a Clojure map")))));
            ALTER_VAR_ROOT_VAR = (Var) RT.var("clojure.core", "alter-var-root");
            MERGE_VAR = (Var) RT.var("clojure.core", "merge");
            ON_KEYWORD = (Keyword) RT.keyword((String) null, "on");
            MESSAGE_METADATA_SYMBOL = Symbol.intern((String) null, "jalmefen.core.MessageMetadata");
            ON_INTERFACE_KEYWORD = (Keyword) RT.keyword((String) null, "on-interface");
            // Loads the protocol's interface class during __init0, so the interface must be
            // loadable before any protocol setup in load. If it cannot be found,
            // ClassNotFoundException ends initialization.
            MESSAGE_METADATA_CLASS = Class.forName("jalmefen.core.MessageMetadata");
            // The base protocol map: :on holds the interface name as a symbol and :on-interface
            // holds the Class. load assocs :sigs, :var, :method-map and :method-builders into it
            // before merging the result into the var root.
            PROTOCOL_INFO_MAP = (AFn) RT.map(ON_KEYWORD, Symbol.intern((String) null, "jalmefen.core.MessageMetadata"), ON_INTERFACE_KEYWORD, Class.forName("jalmefen.core.MessageMetadata"));
            SIGS_KEYWORD = (Keyword) RT.keyword((String) null, "sigs");
            // Keyed by method keyword. Each entry repeats the doc, the arglists and the name
            // symbol also built for PROTOCOL_FORM and TO_MESSAGE_METADATA_FN_META, so all copies
            // must change together when the signature changes.
            PROTOCOL_SIGS_MAP = (AFn) RT.map(RT.keyword((String) null, "to-message-metadata"), RT.map(DOC_KEYWORD, "Turns AMQP 0.9.1 message metadata into a Clojure map", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "input")}))), RT.keyword((String) null, "name"), (((IObj) Symbol.intern((String) null, "to-message-metadata")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "input")}))), DOC_KEYWORD, "Turns AMQP 0.9.1 message metadata into a Clojure map")))));
            VAR_KEYWORD = (Keyword) RT.keyword((String) null, "var");
            METHOD_MAP_KEYWORD = (Keyword) RT.keyword((String) null, "method-map");
            TO_MESSAGE_METADATA_KEYWORD = (Keyword) RT.keyword((String) null, "to-message-metadata");
            // Maps each method keyword to the key used in extend maps. Here :to-message-metadata
            // maps to itself, which is why the extend calls in load key their implementation maps
            // by TO_MESSAGE_METADATA_KEYWORD.
            METHOD_MAP = (AFn) RT.map(RT.keyword((String) null, "to-message-metadata"), RT.keyword((String) null, "to-message-metadata"));
            METHOD_BUILDERS_KEYWORD = (Keyword) RT.keyword((String) null, "method-builders");
            INTERN_VAR = (Var) RT.var("clojure.core", "intern");
            NS_STAR_VAR = (Var) RT.var("clojure.core", "*ns*");
            WITH_META_VAR = (Var) RT.var("clojure.core", "with-meta");
            // The name symbol for the interned protocol function. In load, with-meta replaces its
            // metadata with TO_MESSAGE_METADATA_SIG_MAP merged with {:protocol
            // MessageMetadata-var}, and intern then creates the var in *ns*.
            TO_MESSAGE_METADATA_FN_META = (AFn) ((IObj) Symbol.intern((String) null, "to-message-metadata")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "input")}))), DOC_KEYWORD, "Turns AMQP 0.9.1 message metadata into a Clojure map"));
            TO_MESSAGE_METADATA_SIG_MAP = (AFn) RT.map(DOC_KEYWORD, "Turns AMQP 0.9.1 message metadata into a Clojure map", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "input")}))), RT.keyword((String) null, "name"), (((IObj) Symbol.intern((String) null, "to-message-metadata")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "input")}))), DOC_KEYWORD, "Turns AMQP 0.9.1 message metadata into a Clojure map"))));
            PROTOCOL_KEYWORD = (Keyword) RT.keyword((String) null, "protocol");
            RESET_METHODS_VAR = (Var) RT.var("clojure.core", "-reset-methods");
            MESSAGE_METADATA_NAME_SYMBOL = Symbol.intern((String) null, "MessageMetadata");
            EXTEND_PROTOCOL_VAR = (Var) RT.var("clojure.core", "extend-protocol");
            EXTEND_TYPE_VAR = (Var) RT.var("clojure.core", "extend-type");
            EXTEND_VAR = (Var) RT.var("clojure.core", "extend");
            // These three classes receive the to-message-metadata implementations in load. Each is
            // resolved by name, so if any of them cannot be found, initialization fails here.
            DELIVERY_CLASS = Class.forName("com.rabbitmq.client.QueueingConsumer$Delivery");
            BASIC_PROPERTIES_CLASS = Class.forName("com.rabbitmq.client.AMQP$BasicProperties");
            ENVELOPE_CLASS = Class.forName("com.rabbitmq.client.Envelope");
            DEFN_VAR = (Var) RT.var("clojure.core", "defn");
            CREATE_DEFAULT_VAR = (Var) RT.var("jalmefen.core", "create-default");
            LINE_53 = 53;
            ARGLISTS_KEYWORD = (Keyword) RT.keyword((String) null, "arglists");
            // The arglists ([channel & {:keys [handle-delivery-fn]}]), with channel tagged
            // Channel. The same structure is rebuilt inline in CREATE_DEFAULT_META instead of
            // reusing this field.
            CREATE_DEFAULT_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[]{(((IObj) Symbol.intern((String) null, "channel")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Channel")))), Symbol.intern((String) null, "&"), RT.map(RT.keyword((String) null, "keys"), RT.vector(new Object[]{Symbol.intern((String) null, "handle-delivery-fn")}))})));
            TAG_KEYWORD = (Keyword) RT.keyword((String) null, "tag");
            CONSUMER_CLASS = Class.forName("com.rabbitmq.client.Consumer");
            // The :tag is the Consumer class, so create-default carries a Consumer return type
            // hint for its callers.
            CREATE_DEFAULT_META = (AFn) RT.map(ARGLISTS_KEYWORD, PersistentList.create(Arrays.asList(RT.vector(new Object[]{(((IObj) Symbol.intern((String) null, "channel")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Channel")))), Symbol.intern((String) null, "&"), RT.map(RT.keyword((String) null, "keys"), RT.vector(new Object[]{Symbol.intern((String) null, "handle-delivery-fn")}))}))), LINE_KEYWORD, LINE_53, FILE_KEYWORD, "jalmefen/core.clj", TAG_KEYWORD, Class.forName("com.rabbitmq.client.Consumer"));
            GUESS_STRING_MAP_VAR = (Var) RT.var("jalmefen.core", "guess-string-map");
            LINE_60 = 60;
            GUESS_STRING_MAP_META = (AFn) RT.map(LINE_KEYWORD, LINE_60, FILE_KEYWORD, "jalmefen/core.clj");
            ONE_L = 1L;
            THREE_L = 3L;
            // A lookup table from guess number to name. For example, calling the map with 2
            // returns "Rock", and a key outside 1 to 3 returns nil.
            GUESS_STRING_MAP = (AFn) RT.map(ONE_L, "Paper", 2L, "Rock", THREE_L, "Scissors");
            GET_WINNER_VAR = (Var) RT.var("jalmefen.core", "getWinner");
            LINE_62 = 62;
            // Two positional parameters, guess_1 and guess_2. The same list is rebuilt inside
            // GET_WINNER_META rather than reusing this field.
            GET_WINNER_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "guess_1"), Symbol.intern((String) null, "guess_2")})));
            GET_WINNER_META = (AFn) RT.map(ARGLISTS_KEYWORD, PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String) null, "guess_1"), Symbol.intern((String) null, "guess_2")}))), LINE_KEYWORD, LINE_62, FILE_KEYWORD, "jalmefen/core.clj");
            CONSUMER_VAR = (Var) RT.var("jalmefen.core", "consumer");
            LINE_67 = 67;
            CONSUMER_META = (AFn) RT.map(LINE_KEYWORD, LINE_67, FILE_KEYWORD, "jalmefen/core.clj");
            HANDLE_DELIVERY_FN_KEYWORD = (Keyword) RT.keyword((String) null, "handle-delivery-fn");
            CONSUMER_SECOND_VAR = (Var) RT.var("jalmefen.core", "consumer_second");
            LINE_75 = 75;
            CONSUMER_SECOND_META = (AFn) RT.map(LINE_KEYWORD, LINE_75, FILE_KEYWORD, "jalmefen/core.clj");
            // The second keyword accepted by create-default; load uses it only when building
            // consumer_second.
            HANDLE_CONSUME_OK_FN_KEYWORD = (Keyword) RT.keyword((String) null, "handle-consume-ok-fn");
            DOTIMES_VAR = (Var) RT.var("clojure.core", "dotimes");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable unwrapped and without a throws clause at the call sites, because the
     * unchecked cast to T is erased. It never returns a value; the RuntimeException return type
     * lets callers write throw sneakyThrow(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
