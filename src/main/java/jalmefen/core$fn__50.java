package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import jalmefen.core.MessageMetadata;

/**
 * The method builder of to-message-metadata: -reset-methods calls it with a MethodImplCache and
 * binds the var to the protocol fn it returns.
 */
public final class core$fn__50 extends AFunction {
    public static final Var CACHE_PROTOCOL_FN_VAR = RT.var("clojure.core", "-cache-protocol-fn");
    public static final Class<?> MESSAGE_METADATA_CLASS = MessageMetadata.class;

    @Override
    public Object invoke(Object cache) {
        IFn interf = new G__51();
        AFunction f = new to_message_metadata__52(interf);
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    /** Calls the interface method on an argument that implements MessageMetadata. */
    public static final class G__51 extends AFunction {
        @Override
        public Object invoke(Object input) {
            return ((MessageMetadata) input).to_message_metadata();
        }
    }

    /** The protocol fn: the cached implementation for the argument's class, else the lookup. */
    public static final class to_message_metadata__52 extends AFunction {
        final IFn interf;

        public to_message_metadata__52(IFn interf) {
            this.interf = interf;
        }

        @Override
        public Object invoke(Object input) {
            IFn f = __methodImplCache.fnFor(Util.classOf(input));
            if (f == null) {
                f = (IFn) ((IFn) CACHE_PROTOCOL_FN_VAR.getRawRoot()).invoke(this, input, MESSAGE_METADATA_CLASS, interf);
            }
            return f.invoke(input);
        }
    }
}
