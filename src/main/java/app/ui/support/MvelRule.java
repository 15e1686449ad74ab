/*
 * Rule backed by an MVEL expression, compiled once in the constructor with an optional parser
 * context. Each evaluate call executes the compiled form against the fact set converted to a map
 * of variables.
 */
package app.ui.support;

import java.io.Serializable;

import org.mvel2.MVEL;
import org.mvel2.ParserContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MvelRule implements Rule {
    public static final Logger LOG = LoggerFactory.getLogger(MvelRule.class);

    public final String expression;
    public final Serializable compiled;

    public MvelRule(String pExpression) {
        expression = pExpression;
        compiled = MVEL.compileExpression(expression);
    }

    public MvelRule(String expression, ParserContext pParserContext) {
        this.expression = expression;
        compiled = MVEL.compileExpression(expression, pParserContext);
    }

    public final void evaluate(FactSet pFacts) {
        try {
            MVEL.executeExpression(compiled, pFacts.toMap());
        } catch (Exception ex) {
            String msg = "Unable to evaluate expression: '" + expression + "' on facts: " + pFacts;
            LOG.error(msg, ex);
            // The failure is logged with the expression and the facts, then rethrown so callers
            // still receive it.
            throw ex;
        }
    }
}
