package b.c.a;

import com.udojava.evalex.Expression;
import com.udojava.evalex.Function;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Stand-in for EvalEx's Expression under its shrunk name; it hands on to com.udojava.evalex.
 */
public final class p {
    /** The MathContext that the evaluation uses. */
    public MathContext a = MathContext.DECIMAL32;

    private final Expression expression;

    public p(String expression) {
        this.expression = new Expression(expression);
    }

    /** addFunction */
    public void a(Function function) {
        expression.addFunction(function);
    }

    /** eval, its result rounded like every value that the evaluation makes */
    public BigDecimal a() {
        return expression.setPrecision(a.getPrecision()).setRoundingMode(a.getRoundingMode()).eval().round(a);
    }
}
