/*
 * Prints one line with the consumer tag once the broker confirms a consumer's registration. The
 * line goes to whatever writer *out* is bound to.
 */
package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The handle-consume-ok-fn of consumer_second: prints the consumer tag. */
public final class core$fn__79 extends AFunction {
    public static final Var PRINTLN_VAR = RT.var("clojure.core", "println");

    @Override
    public Object invoke(Object consumerTag) {
        return ((IFn) PRINTLN_VAR.getRawRoot()).invoke("Consumer registered:", consumerTag);
    }
}
