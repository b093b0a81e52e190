package unnamed;

import java.io.IOException;

/**
 * Parses a shader rule's or a model animation's expression: numbers, the names of the rules parsed
 * before it, the operators + - * / % (the last three binding tighter), a leading minus and
 * brackets, which give floats; the functions of the function table (Category2) called by name with
 * their arguments in brackets (pi, true and false without), comparisons (> >= < <= == !=), ! and
 * then && and || (binding loosest), which give true or false.
 */
public class ValueBuilder {
    public SymbolLookup context;
    public NamedEntry3[] tokens;
    public int index;

    public ValueBuilder(SymbolLookup context) {
        this.context = context;
    }

    public ValueProvider parse(String text) throws ConfigException {
        try {
            this.tokens = ExpressionTokenizer.tokenize(text);
        } catch (IOException | ConfigException2 e) {
            throw new ConfigException(e.getMessage());
        }
        this.index = 0;
        ValueProvider expression = this.parseOr();
        if (this.index < this.tokens.length) {
            throw new ConfigException("Unexpected " + this.tokens[this.index] + " in " + text);
        }
        return expression;
    }

    /** The expressions joined by || (then those joined by &&, each binding tighter). */
    public ValueProvider parseOr() throws ConfigException {
        ValueProvider left = this.parseAnd();
        while (this.next("||")) {
            left = this.call(Category2.byName(this.tokens[this.index++].getText()), left, this.parseAnd());
        }
        return left;
    }

    public ValueProvider parseAnd() throws ConfigException {
        ValueProvider left = this.parseComparison();
        while (this.next("&&")) {
            left = this.call(Category2.byName(this.tokens[this.index++].getText()), left, this.parseComparison());
        }
        return left;
    }

    /** A sum, or two compared by one of the table's comparisons. */
    public ValueProvider parseComparison() throws ConfigException {
        ValueProvider left = this.parseSum();
        Category2 comparison = this.index < this.tokens.length && this.tokens[this.index].getKind() == TokenKind.OPERATOR ? Category2.byName(this.tokens[this.index].getText()) : null;
        if (comparison != null && comparison.bool && comparison.arity == 2 && !this.next("&&") && !this.next("||")) {
            this.index++;
            return this.call(comparison, left, this.parseSum());
        }
        return left;
    }

    public ValueProvider parseSum() throws ConfigException {
        ValueProvider left = this.parseProduct();
        while (this.next("+") || this.next("-")) {
            left = new Expression(this.tokens[this.index++].getText().charAt(0), number(left), number(this.parseProduct()));
        }
        return left;
    }

    public ValueProvider parseProduct() throws ConfigException {
        ValueProvider left = this.parseValue();
        while (this.next("*") || this.next("/") || this.next("%")) {
            left = new Expression(this.tokens[this.index++].getText().charAt(0), number(left), number(this.parseValue()));
        }
        return left;
    }

    public ValueProvider parseValue() throws ConfigException {
        if (this.next("-")) {
            this.index++;
            return new Expression('n', number(this.parseValue()), null);
        }
        if (this.next("!")) {
            return this.call(Category2.byName(this.tokens[this.index++].getText()), this.parseValue());
        }
        if (this.index >= this.tokens.length) {
            throw new ConfigException("Missing value at the end");
        }
        NamedEntry3 token = this.tokens[this.index++];
        if (token.getKind() == TokenKind.NUMBER) {
            try {
                return new Expression(Float.parseFloat(token.getText()));
            } catch (NumberFormatException e) {
                throw new ConfigException("Invalid number: " + token);
            }
        }
        if (token.getKind() == TokenKind.NAME && this.is(TokenKind.OPEN_BRACKET)) {
            // a function call: its arguments, separated by commas, up to the closing bracket
            Category2 function = Category2.byName(token.getText());
            if (function == null) {
                throw new ConfigException("Unknown function: " + token);
            }
            java.util.List<ValueProvider> arguments = new java.util.ArrayList<>();
            this.index++;
            while (!this.is(TokenKind.CLOSE_BRACKET)) {
                if (!arguments.isEmpty()) {
                    if (!this.is(TokenKind.COMMA)) {
                        throw new ConfigException("Missing comma in the arguments of " + token);
                    }
                    this.index++;
                }
                arguments.add(this.parseOr());
            }
            this.index++;
            return this.call(function, arguments.toArray(new ValueProvider[0]));
        }
        if (token.getKind() == TokenKind.NAME && this.context != null && this.context.find(token.getText()) != null) {
            return this.context.find(token.getText());
        }
        if (token.getKind() == TokenKind.NAME && Category2.byName(token.getText()) != null) {
            return this.call(Category2.byName(token.getText()));
        }
        if (token.getKind() == TokenKind.OPEN_BRACKET) {
            ValueProvider inner = this.parseOr();
            if (!this.is(TokenKind.CLOSE_BRACKET)) {
                throw new ConfigException("Missing closing bracket");
            }
            this.index++;
            return inner;
        }
        throw new ConfigException("Unexpected " + token);
    }

    /** The call of the function with the arguments, each of the kind the function takes: a true-or-false one (Header) or a float one (WeightedEntry2). */
    public ValueProvider call(Category2 function, ValueProvider... arguments) throws ConfigException {
        if (!function.takes(arguments.length)) {
            throw new ConfigException("Wrong number of arguments for " + function.name + ": " + arguments.length);
        }
        for (int i = 0; i < arguments.length; ++i) {
            if ((arguments[i].resolve() == SettingKind.BOOL) != function.takesBool(i, arguments.length)) {
                throw new ConfigException("Argument " + (i + 1) + " of " + function.name + " is of the wrong kind");
            }
        }
        return function.bool ? new Header(function, arguments) : new WeightedEntry2(function, arguments);
    }

    /** The expression as a float one, which the arithmetic takes. */
    public static ProgressSource number(ValueProvider expression) throws ConfigException {
        if (expression instanceof ProgressSource value) {
            return value;
        }
        throw new ConfigException("Not a number: " + expression);
    }

    /** Whether the next token is of the kind. */
    public boolean is(TokenKind kind) {
        return this.index < this.tokens.length && this.tokens[this.index].getKind() == kind;
    }

    /** Whether the next token is the operator. */
    public boolean next(String operator) {
        return this.index < this.tokens.length && this.tokens[this.index].getKind() == TokenKind.OPERATOR && this.tokens[this.index].getText().equals(operator);
    }

    /** A number, or an operator over one or two expressions ('n' negates). */
    public static class Expression implements ProgressSource {
        public char operator;
        public float value;
        public ProgressSource left;
        public ProgressSource right;

        public Expression(float value) {
            this.value = value;
        }

        public Expression(char operator, ProgressSource left, ProgressSource right) {
            this.operator = operator;
            this.left = left;
            this.right = right;
        }

        @Override
        public float getProgress() {
            switch (this.operator) {
                case 'n': return -this.left.getProgress();
                case '+': return this.left.getProgress() + this.right.getProgress();
                case '-': return this.left.getProgress() - this.right.getProgress();
                case '*': return this.left.getProgress() * this.right.getProgress();
                case '/': return this.left.getProgress() / this.right.getProgress();
                case '%': return this.left.getProgress() % this.right.getProgress();
                default: return this.value;
            }
        }

        @Override
        public SettingKind resolve() {
            return this.getKind();
        }
    }
}
