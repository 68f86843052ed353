package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;

/** The handle-delivery-fn of consumer, queue player_2: prints Player 2's guess, given as decimal text, by name. */
public final class core$fn__74 extends AFunction {
    public static final Var PRINTLN_VAR = RT.var("clojure.core", "println");
    public static final Var GUESS_STRING_MAP_VAR = RT.var("jalmefen.core", "guess-string-map");

    @Override
    public Object invoke(Object channel, Object metadata, Object body) {
        Long guess = Long.parseLong(new String((byte[]) body, StandardCharsets.UTF_8));
        return ((IFn) PRINTLN_VAR.getRawRoot()).invoke("Player 2 guessed", ((IFn) GUESS_STRING_MAP_VAR.getRawRoot()).invoke(guess));
    }
}
