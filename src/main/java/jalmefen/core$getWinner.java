package jalmefen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (getWinner guess_1 guess_2): each guess beats the one after it in guess-string-map, and the last
 * beats the first: Paper (1) beats Rock (2), Rock (2) beats Scissors (3), Scissors (3) beats Paper (1).
 */
public final class core$getWinner extends AFunction {
    public static final Var GUESS_STRING_MAP_VAR = RT.var("jalmefen.core", "guess-string-map");
    public static final Var MOD_VAR = RT.var("clojure.core", "mod");
    public static final Var STR_VAR = RT.var("clojure.core", "str");
    public static final Object THREE_L = 3L;

    @Override
    public Object invoke(Object guess_1, Object guess_2) {
        if (Util.equiv(guess_1, guess_2)) {
            return "Draw";
        }
        Object beatenByGuess1 = Numbers.inc(((IFn) MOD_VAR.getRawRoot()).invoke(guess_1, THREE_L));
        if (Util.equiv(guess_2, beatenByGuess1)) {
            return ((IFn) STR_VAR.getRawRoot()).invoke("Player 1 wins with ", RT.get(GUESS_STRING_MAP_VAR.getRawRoot(), guess_1));
        }
        return ((IFn) STR_VAR.getRawRoot()).invoke("Player 2 wins with ", RT.get(GUESS_STRING_MAP_VAR.getRawRoot(), guess_2));
    }
}
