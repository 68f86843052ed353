package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce MessageMetadata {}): binds the var's root only when it has none. */
public final class core$fn__47 extends AFunction {
    public static final Var MESSAGE_METADATA_VAR = RT.var("jalmefen.core", "MessageMetadata");

    @Override
    public Object invoke() {
        if (MESSAGE_METADATA_VAR.hasRoot()) {
            return null;
        }
        MESSAGE_METADATA_VAR.bindRoot(PersistentArrayMap.EMPTY);
        return MESSAGE_METADATA_VAR;
    }
}
