package unnamed;

import java.io.IOException;

/**
 * Parses a shader rule's expression: numbers, the names of the rules parsed before it, the
 * operators + - * / % (the last three binding tighter), a leading minus and brackets. Every
 * expression gives a float.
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
        ProgressSource expression = this.parseSum();
        if (this.index < this.tokens.length) {
            throw new ConfigException("Unexpected " + this.tokens[this.index] + " in " + text);
        }
        return expression;
    }

    public ProgressSource parseSum() throws ConfigException {
        ProgressSource left = this.parseProduct();
        while (this.next("+") || this.next("-")) {
            left = new Expression(this.tokens[this.index++].getText().charAt(0), left, this.parseProduct());
        }
        return left;
    }

    public ProgressSource parseProduct() throws ConfigException {
        ProgressSource left = this.parseValue();
        while (this.next("*") || this.next("/") || this.next("%")) {
            left = new Expression(this.tokens[this.index++].getText().charAt(0), left, this.parseValue());
        }
        return left;
    }

    public ProgressSource parseValue() throws ConfigException {
        if (this.next("-")) {
            this.index++;
            return new Expression('n', this.parseValue(), null);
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
        if (token.getKind() == TokenKind.NAME && this.context.find(token.getText()) instanceof ProgressSource bound) {
            return bound;
        }
        if (token.getKind() == TokenKind.OPEN_BRACKET) {
            ProgressSource inner = this.parseSum();
            if (this.index >= this.tokens.length || this.tokens[this.index].getKind() != TokenKind.CLOSE_BRACKET) {
                throw new ConfigException("Missing closing bracket");
            }
            this.index++;
            return inner;
        }
        throw new ConfigException("Unexpected " + token);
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
