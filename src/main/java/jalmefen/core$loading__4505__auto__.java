/*
 * Refers all public clojure.core vars into the current namespace while Compiler.LOADER is bound to
 * this class's own loader. The binding is popped in finally, so it cannot leak even when refer
 * throws.
 */
package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading fn: (with-loading-context (refer 'clojure.core)). */
public final class core$loading__4505__auto__ extends AFunction {
    public static final Var REFER_VAR = RT.var("clojure.core", "refer");
    public static final Symbol CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) REFER_VAR.getRawRoot()).invoke(CLOJURE_CORE_SYMBOL);
        } finally {
            Var.popThreadBindings();
        }
    }
}
